/*
 * Checks the four lock controls on MainActivity against the commands record of the first seeded
 * child. Each action is followed by saved, which polls the backend until the stored JSON text
 * equals the expected text exactly, so field order and omitted fields matter. The last test seeds
 * every lock on the backend before the screen opens. It then checks that the screen reads all of
 * them back on start, clears them for another child and restores them when the first child is
 * picked again.
 */
package com.gallafen.parent.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.gallafen.parent.Backend
import com.gallafen.parent.R
import com.gallafen.parent.openMain
import com.gallafen.parent.pickChild
import com.gallafen.parent.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainLocksTest {
    /**
     * The commands path of the first seeded child under parent p1001; each lock is a named entry
     * below it.
     */
    private val commands = "/sync/parents/p1001/children/GF-ALPHA-0001/commands"

    /**
     * Compares raw response text, so an expectation must match the backend's serialization
     * character for character. A mismatch fails only after waitUntil's default 15 s timeout.
     */
    private fun Backend.saved(name: String, expected: String) =
        waitUntil { call("GET", "$commands/$name") == expected }

    /**
     * The spinner's selection listener can run later than setSelection, so waiting on the selected
     * position lets the screen react before the next step.
     */
    private fun pick(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        waitUntil { spinner.selectedItemPosition == position }
    }

    @Test
    fun deviceLockAsksForAMessage_cancelTurnsTheSwitchBack_offSavesDisabled() {
        Backend().use { backend ->
            val b = openMain(backend).binding
            // Turning the device lock on opens a dialog asking for a message, and only the
            // dialog's lock button sends the command, together with that message.
            b.toggleDeviceLock.performClick()
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.lockMessageEditText).setText("Homework time")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.lock).performClick()
            backend.saved("deviceLock", """{"enabled":true,"message":"Homework time"}""")

            // Turning the lock off sends enabled false with no message field at all.
            b.toggleDeviceLock.performClick()
            backend.saved("deviceLock", """{"enabled":false}""")
            // Cancelling the dialog turns the switch back off and sends nothing. The 500 ms wait
            // gives any stray request time to arrive before the stored value is checked to be
            // unchanged.
            b.toggleDeviceLock.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
            assertFalse(b.toggleDeviceLock.isChecked)
            runCatching { waitUntil(500) { false } } // nothing is sent
            backend.saved("deviceLock", """{"enabled":false}""")
        }
    }

    @Test
    fun appLockListsThePhonesAppsAndSavesTheCheckedOnes() {
        Backend().use { backend ->
            val b = openMain(backend).binding
            b.toggleAppsLock.performClick()
            assertEquals(View.VISIBLE, b.containerMainAppLock.visibility)
            // Each row of appLockContainer holds one checkbox for one app that the seeded phone
            // reports; there are three here.
            val boxes = (0 until b.appLockContainer.childCount).map { b.appLockContainer.getChildAt(it).findViewById<CheckBox>(R.id.lockCheckbox) }
            assertEquals(3, boxes.size)
            boxes[0].isChecked = true
            boxes[2].isChecked = true
            b.updateAppLockValue.performClick()
            // Packages are saved in the order of the checked rows, here the first and the third.
            backend.saved("appLock", """{"enabled":true,"packages":["com.whatsapp","com.instagram.android"]}""")

            // Turning the switch off hides the list and saves enabled false without any packages.
            b.toggleAppsLock.performClick()
            assertEquals(View.GONE, b.containerMainAppLock.visibility)
            backend.saved("appLock", """{"enabled":false}""")
        }
    }

    @Test
    fun nightModeAndReminderLockSaveThePickedHours() {
        Backend().use { backend ->
            val b = openMain(backend).binding
            b.toggleNightModeLock.performClick()
            assertEquals(View.VISIBLE, b.containerMainNightMode.visibility)
            // The update button stays hidden until a start hour is picked. Spinner positions map
            // to hours, so position 22 is 22:00 and position 6 is 06:00.
            assertEquals(View.GONE, b.updateNightModeLockValue.visibility)
            pick(b.startTimeNightSpinner, 22)
            assertEquals(View.VISIBLE, b.updateNightModeLockValue.visibility)
            pick(b.endTimeNightSpinner, 6)
            b.updateNightModeLockValue.performClick()
            backend.saved("nightMode", """{"enabled":true,"start":"22:00","end":"06:00"}""")

            b.toggleReminderLock.performClick()
            assertEquals(View.VISIBLE, b.containerMainReminderLock.visibility)
            // The container has one row per weekday, starting with Monday.
            assertEquals(7, b.timePickerContainer.childCount)
            assertEquals(View.GONE, b.updateReminderLockValue.visibility)
            val monday = b.timePickerContainer.getChildAt(0)
            pick(monday.findViewById(R.id.startTimeSpinner), 16)
            assertEquals(View.VISIBLE, b.updateReminderLockValue.visibility)
            pick(monday.findViewById(R.id.endTimeSpinner), 18)
            b.updateReminderLockValue.performClick()
            // The six untouched days are still sent, in order, each with start and end both 00:00.
            val rest = listOf("Tue", "Wed", "Thu", "Fri", "Sat", "Sun").joinToString(",") { "\"$it\":{\"start\":\"00:00\",\"end\":\"00:00\"}" }
            backend.saved("reminderLock", """{"enabled":true,"days":{"Mon":{"start":"16:00","end":"18:00"},$rest}}""")
        }
    }

    @Test
    fun savedLocksShowAgainOnStartAndWhenTheChildIsSelected() {
        // Seeds all four locks as already on. Only Wednesday carries reminder hours.
        Backend().use { backend ->
            backend.call("PUT", commands, """{"deviceLock":{"enabled":true,"message":"Bed"},
                "appLock":{"enabled":true,"packages":["com.instagram.android"]},
                "nightMode":{"enabled":true,"start":"21:00","end":"07:00"},
                "reminderLock":{"enabled":true,"days":{"Wed":{"start":"15:00","end":"17:00"}}}}""")
            val main = openMain(backend)
            val b = main.binding
            val toggles = listOf(b.toggleDeviceLock, b.toggleAppsLock, b.toggleNightModeLock, b.toggleReminderLock)
            val containers = listOf(b.containerMainAppLock, b.containerMainNightMode, b.containerMainReminderLock)
            // Checks all four toggles and the three containers together; the device lock has no
            // container.
            fun check(on: Boolean) {
                assertTrue(toggles.all { it.isChecked == on })
                assertTrue(containers.all { (it.visibility == View.VISIBLE) == on })
            }
            check(true)
            // Only the third app's box is checked, matching the single seeded package.
            assertEquals(listOf(false, false, true), (0 until 3).map {
                b.appLockContainer.getChildAt(it).findViewById<CheckBox>(R.id.lockCheckbox).isChecked })
            assertEquals(listOf("21:00", "07:00"), listOf(b.startTimeNightSpinner, b.endTimeNightSpinner).map { it.selectedItem })
            // Wednesday is row 2 because the rows start at Monday.
            val wednesday = b.timePickerContainer.getChildAt(2)
            assertEquals(listOf("15:00", "17:00"), listOf(R.id.startTimeSpinner, R.id.endTimeSpinner).map {
                wednesday.findViewById<Spinner>(it).selectedItem })

            // The second child has no commands, so picking it must clear every lock. Picking the
            // first child again must restore them from its record.
            main.pickChild(1)
            check(false)
            main.pickChild(0)
            check(true)
        }
    }
}
