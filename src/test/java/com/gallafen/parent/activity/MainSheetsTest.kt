/*
 * Opens each sheet or link on MainActivity for the first seeded child, after writing that child's
 * data to the backend, and reads the shown rows back. day builds a local Calendar a given number
 * of days back at a set hour and minute. key formats such a day as the yyyy-MM-dd path segment
 * under which day-based data is stored. sheet returns the dialog shown most recently, and rows
 * waits for a RecyclerView to show items before reading one text view from each row. Empty states
 * are checked by switching to the second child, who has none of this data.
 */
package com.gallafen.parent.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Backend
import com.gallafen.parent.R
import com.gallafen.parent.openMain
import com.gallafen.parent.pickChild
import com.gallafen.parent.waitUntil
import com.google.android.material.chip.Chip
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainSheetsTest {
    /**
     * The backend path of the first child's data. Each kind of data is a subpath, and the
     * day-based kinds add a date key.
     */
    private val child = "/sync/parents/p1001/children/GF-ALPHA-0001"

    /**
     * Subtracting from DAY_OF_YEAR rolls across month and year ends. Seconds and milliseconds keep
     * their current values.
     */
    private fun day(daysAgo: Int, hour: Int = 12, minute: Int = 0): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device's default locale is.
     */
    private fun key(daysAgo: Int) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day(daysAgo).time)

    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Reads only the child views the RecyclerView has laid out, so rows beyond the visible area
     * are not included.
     */
    private fun rows(recycler: RecyclerView, id: Int): List<String> {
        waitUntil { recycler.visibility == View.VISIBLE && recycler.childCount > 0 }
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    @Config(qualifiers = "w800dp") // room for all 7 chips
    fun appUsageSheetShowsTheWeekAndLoadsTodayThenAPickedDay() {
        Backend().use { backend ->
            backend.call("PUT", "$child/appUsage/${key(0)}", """[{"packageName":"com.whatsapp","totalTimeInForeground":5400000}]""")
            backend.call("PUT", "$child/appUsage/${key(2)}", """[{"packageName":"com.spotify.music","totalTimeInForeground":90000000}]""")
            // Yesterday gets an entry that is an empty list, not a missing one.
            backend.call("PUT", "$child/appUsage/${key(1)}", "[]")
            val main = openMain(backend)
            main.binding.appUsagesOpen.performClick()
            val slider = sheet().findViewById<RecyclerView>(R.id.dateSlider)
            val usage = sheet().findViewById<RecyclerView>(R.id.appUsageRecycler)
            assertEquals(listOf("com.whatsapp"), rows(usage, R.id.tvPackageName))
            assertEquals("01Hr 30Min Used", rows(usage, R.id.tvTimeUsed)[0])
            waitUntil { slider.childCount == 7 }
            val chips = (0 until 7).map { slider.getChildAt(it) as Chip }
            assertEquals(SimpleDateFormat("EEE d", Locale.getDefault()).format(day(0).time), chips[0].text.toString())
            assertTrue(chips[0].isChecked)
            // Chips run from today backwards. Only the days that have an entry on the backend are
            // enabled, including yesterday's empty list.
            assertEquals(listOf(true, true, true, false, false, false, false), chips.map { it.isEnabled })

            chips[1].performClick() // a day with no usage: the other days can still be picked
            waitUntil { sheet().findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, slider.visibility)
            chips[2].performClick()
            waitUntil { rows(usage, R.id.tvPackageName) == listOf("com.spotify.music") }
            assertEquals("25Hr 00Min Used", rows(usage, R.id.tvTimeUsed)[0])
        }
    }

    @Test
    fun callLogSheetShowsTodaysCalls() {
        Backend().use { backend ->
            val at = day(0, 9, 5).timeInMillis
            backend.call("PUT", "$child/callLogs/${key(0)}", """[{"number":"5550123","type":"INCOMING","timestamp":$at,"duration":125}]""")
            val main = openMain(backend)
            main.binding.callLogsOpen.performClick()
            val calls = sheet().findViewById<RecyclerView>(R.id.appUsageRecycler)
            assertEquals(listOf("5550123"), rows(calls, R.id.tvCallerNumber))
            assertEquals(listOf("INCOMING"), rows(calls, R.id.tvCallType))
            assertEquals(listOf("09:05 AM"), rows(calls, R.id.tvCallTime))
            assertEquals(listOf("02:05"), rows(calls, R.id.tvCallDuration))
        }
    }

    @Test
    fun locationSheetShowsAnHourARowWithErrorRowsAndAMapLink() {
        Backend().use { backend ->
            val points = """[{"latitude":12.5,"longitude":77.25,"timestamp":${day(0, 9, 40).timeInMillis}},
                {"latitude":12.4,"longitude":77.2,"timestamp":${day(0, 9, 5).timeInMillis}},
                {"latitude":null,"longitude":null,"timestamp":${day(0, 11, 0).timeInMillis}}]"""
            backend.call("PUT", "$child/locations/${key(0)}", points)
            val main = openMain(backend)
            // Both views open the same sheet. Each pass dismisses it so the next lookup gets the
            // newly shown dialog.
            for (opener in listOf(main.binding.locationTrack, main.binding.viewLocationIcon)) {
                opener.performClick()
                val list = sheet().findViewById<RecyclerView>(R.id.locationRecycler)
                assertEquals(listOf("09:05 AM", "11:00 AM"), rows(list, R.id.tvLocationTime))
                assertEquals(listOf("12.4, 77.2", " - - "), rows(list, R.id.tvCoordinates))
                assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.tvLocationError).visibility)
                list.getChildAt(0).findViewById<View>(R.id.ivOpenMap).performClick()
                // The map link is a geo URI that carries the coordinates twice, the second time
                // with the label Location.
                assertEquals("geo:12.4,77.2?q=12.4,77.2(Location)", shadowOf(main).nextStartedActivity.dataString)
                sheet().dismiss()
            }
        }
    }

    @Test
    fun cameraSheetShowsCapturesNewestFirstAndDeletesAfterConfirming() {
        Backend().use { backend ->
            val main = openMain(backend)
            main.binding.capturePhotoOpen.performClick()
            val cameraSheet = sheet()
            val list = cameraSheet.findViewById<RecyclerView>(R.id.recyclerViewCameraLogs)
            assertEquals(2, rows(list, R.id.time_capture).size)
            val first = list.getChildAt(0)
            // Waits on each image's progress spinner, so that both captured images have loaded
            // before their drawables are checked.
            waitUntil { first.findViewById<View>(R.id.progressFront).visibility == View.GONE }
            waitUntil { first.findViewById<View>(R.id.progressRear).visibility == View.GONE }
            assertNotNull(first.findViewById<ImageView>(R.id.imgFront).drawable)
            assertNotNull(first.findViewById<ImageView>(R.id.imgRear).drawable)

            first.findViewById<View>(R.id.ivDeleteCamera).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "Deleted" }
            assertFalse(cameraSheet.isShowing)
            assertEquals(listOf("log1"), JSONObject(backend.call("GET", "$child/cameraLogs")).keys().asSequence().toList())

            // The second child has no captures, so the sheet opens on its empty layout.
            main.pickChild(1)
            main.binding.capturePhotoOpen.performClick()
            waitUntil { sheet().findViewById<View>(R.id.layoutEmpty).visibility == View.VISIBLE }
        }
    }

    @Test
    fun captureRequestAndWallpaper() {
        Backend().use { backend ->
            val main = openMain(backend)
            // Taken before the click, so the capture-request timestamp stored by the screen must
            // be at least this value.
            val before = System.currentTimeMillis()
            main.binding.capturePhotoRefresh.performClick()
            waitUntil { backend.call("GET", "$child/commands/capturePhoto") != "null" }
            assertTrue(backend.call("GET", "$child/commands/capturePhoto").toLong() >= before)

            // The wallpaper button opens the file's backend URL with ACTION_VIEW. For the second
            // child, who has no wallpaper, it shows a toast instead of starting anything.
            main.binding.wallpaperOpen.performClick()
            val view = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("${backend.url}/files/wallpaper.png", view.dataString)
            main.pickChild(1)
            main.binding.wallpaperOpen.performClick()
            assertEquals("No wallpaper reported", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun geofencesOpenTheMapScreenListAndDelete() {
        Backend().use { backend ->
            val main = openMain(backend)
            main.binding.addGeofence.performClick()
            val add = shadowOf(main).nextStartedActivity
            // current_geo_code joins each geofence as name, latitude, longitude and radius with an
            // f suffix, separated by dashes, with commas between geofences; the order matches the
            // listed rows.
            assertEquals(listOf("Mira", "p1001", "GF-ALPHA-0001", "School-12.9716-77.5946-300f,Home-12.9352-77.6245-150f"),
                listOf("childName", "userId", "childId", "current_geo_code").map { add.getStringExtra(it) })

            main.binding.mangeGeofence.performClick()
            val list = sheet().findViewById<RecyclerView>(R.id.geoFenceRecycler)
            assertEquals(listOf("School", "Home"), rows(list, R.id.tvName))
            assertEquals("Lat: 12.9716, Lng: 77.5946", rows(list, R.id.tvCoords)[0])
            assertEquals("Radius: 300 meter", rows(list, R.id.tvRadius)[0])
            list.getChildAt(0).findViewById<View>(R.id.ivOpenMap).performClick()
            assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("geo:12.9716,77.5946"))
            // Deleting the first geofence leaves only the second in the stored string, and the
            // main screen's geofence text follows.
            list.getChildAt(0).findViewById<View>(R.id.ivDeleteMap).performClick()
            waitUntil { backend.call("GET", "$child/geoFence") == "\"Home-12.9352-77.6245-150f\"" }
            assertEquals("Home", main.binding.goeFenceLocation.text.toString())

            main.pickChild(1)
            main.binding.mangeGeofence.performClick()
            // The second child has no geofences, so the sheet shows layoutEmpty as soon as it
            // opens, without any wait.
            assertEquals(View.VISIBLE, sheet().findViewById<View>(R.id.layoutEmpty).visibility)
        }
    }
}
