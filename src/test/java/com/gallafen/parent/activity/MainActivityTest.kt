/*
 * Drives MainActivity end to end through openMain, which signs a seeded parent in on a fresh
 * backend and passes through Splash. The tests check the key and child status panels against the
 * backend's seeded records, switch children with pickChild, and check that every panel follows the
 * new selection. They also cover the layouts for a parent with no key and a parent with no
 * children, and follow the buttons that start AddChild, refresh the data, or sign out through the
 * profile dialog. Expected texts and flags are the seeded values as the screen formats them.
 */
package com.gallafen.parent.activity

import android.view.View
import com.gallafen.parent.Backend
import com.gallafen.parent.databinding.DialogProfileBinding
import com.gallafen.parent.next
import com.gallafen.parent.openMain
import com.gallafen.parent.pickChild
import com.gallafen.parent.util.AppPreferences
import com.gallafen.parent.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun visible(view: View) = view.visibility == View.VISIBLE

    @Test
    fun keysAndChildStatusFollowTheSelectedChild() {
        Backend().use { backend ->
            val main = openMain(backend)
            val b = main.binding
            waitUntil { b.parentKeyRem.text.isNotEmpty() }
            // The remaining days are counted in UTC from today to the key's end date, so the
            // expectation stays correct whichever day the test runs.
            val days = ChronoUnit.DAYS.between(LocalDate.now(ZoneOffset.UTC), LocalDate.of(2030, 12, 31))
            assertEquals("$days days remaining", b.parentKeyRem.text.toString())
            assertEquals("Valid until 2030-12-31", b.parentKeyValidity.text.toString())
            // The spinner lists the children in the order the backend returns them, and the child
            // at position 0 is shown without any pick.
            assertEquals(listOf("Mira", "Ravi"), (0 until b.childSpinner.count).map { b.childSpinner.getItemAtPosition(it) })
            assertEquals("Mira (Mira's Pixel)", b.childName.text.toString())
            assertTrue(b.childLastActive.text.startsWith("Last active: "))
            assertEquals("82%", b.statusBattery.text.toString())
            val icons = listOf(b.setupDoneIcon, b.statusWifiData, b.statusMobileData, b.statusLocationData, b.statusLockData)
            // Each icon's activated state follows one flag of the selected child's record; the
            // second child gives a different pattern below.
            assertEquals(listOf(true, true, false, true, false), icons.map { it.isActivated })
            assertEquals("Airtel", b.simStatusText.text.toString())
            assertEquals("Camera ready", b.cameraStatus.text.toString())
            assertEquals("Wallpaper", b.wallpaperStatus.text.toString())
            assertEquals("School, Home", b.goeFenceLocation.text.toString())
            val cards = listOf(b.isAccessibilityEnable, b.isAdminEnable, b.isAppearOnTopEnable, b.isCameraGranted,
                b.isLocationGranted, b.isPhoneLogsGranted, b.isUsageAccessGranted)
            // Only the phone-logs card shows for the first child, while the second shows four of
            // the seven cards.
            assertEquals(listOf(false, false, false, false, false, true, false), cards.map(::visible))

            main.pickChild(1)
            // The second child's key is past its end date, and the text shows 0 days rather than a
            // negative count.
            waitUntil { b.parentKeyRem.text.toString() == "0 days remaining" }
            assertEquals("Valid until 2025-06-30", b.parentKeyValidity.text.toString())
            assertEquals("Ravi (Ravi's Galaxy)", b.childName.text.toString())
            assertEquals("35%", b.statusBattery.text.toString())
            assertEquals(listOf(false, false, true, false, true), icons.map { it.isActivated })
            assertEquals("No SIM", b.simStatusText.text.toString())
            assertEquals("No wallpaper reported", b.wallpaperStatus.text.toString())
            assertEquals("No geofence set", b.goeFenceLocation.text.toString())
            assertEquals(listOf(true, false, true, false, true, false, true), cards.map(::visible))
        }
    }

    @Test
    fun noKeyShowsNoKeyLayout_noChildShowsLayoutEmptyWhoseButtonAddsAChild() {
        Backend().use { backend ->
            val chen = openMain(backend, "chen@example.com", "nokeys123")
            // A parent without a key sees noKeyLayout instead of the child panel.
            assertTrue(visible(chen.binding.noKeyLayout))
            assertFalse(visible(chen.binding.layoutChild))

            // A second parent is opened on the same backend, and its stored token replaces the
            // first one. This parent has a key but no children, so layoutEmpty shows, and its add
            // button starts AddChild with this parent's id.
            val ben = openMain(backend, "ben@example.com", "letmein99")
            assertTrue(visible(ben.binding.layoutEmpty))
            assertFalse(visible(ben.binding.dataLayout))
            ben.binding.addChildE.performClick()
            val intent = shadowOf(ben).nextStartedActivity
            assertEquals(AddChild::class.java.name, intent.component!!.className)
            assertEquals("p1002", intent.getStringExtra("userId"))
        }
    }

    @Test
    fun addChildOpensPairingAndRefreshShowsTheNewRecord() {
        Backend().use { backend ->
            val main = openMain(backend)
            // Only the started intent is checked. AddChild is never brought up, so main stays in
            // front for the refresh.
            main.binding.addChild.performClick()
            assertEquals("p1001", shadowOf(main).nextStartedActivity.getStringExtra("userId"))

            // Writes straight to the device record as the child's phone would; refresh must fetch
            // it again and show the new values.
            backend.call("PUT", "/sync/devices/GF-ALPHA-0001/battery", "15")
            backend.call("PUT", "/sync/devices/GF-ALPHA-0001/wifi", "false")
            main.binding.refresh.performClick()
            waitUntil { main.binding.statusBattery.text.toString() == "15%" }
            assertFalse(main.binding.statusWifiData.isActivated)
        }
    }

    @Test
    fun profileShowsTheParentAndSignOutClearsTheLogin() {
        Backend().use { backend ->
            val main = openMain(backend)
            main.binding.menu.performClick()
            // The dialog binding is built from the parent view of the sign_out button, which
            // serves as the profile layout's root.
            val profile = DialogProfileBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(com.gallafen.parent.R.id.sign_out).parent as View)
            assertEquals("Asha Rao", profile.userFullName.text.toString())
            assertEquals("asha@example.com", profile.userEmailID.text.toString())
            assertEquals("Mira", profile.childNameTextView.text.toString())

            // Signing out must start Login and remove the stored token, so a fresh Splash also
            // routes to Login.
            profile.signOut.performClick()
            assertTrue(next(main) is LoginActivity)
            assertNull(AppPreferences(RuntimeEnvironment.getApplication()).getString("token", null))
            assertTrue(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) is LoginActivity)
        }
    }
}
