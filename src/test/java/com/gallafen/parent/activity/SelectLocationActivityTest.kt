/*
 * Drives SelectLocationActivity under Robolectric against a Backend test server, starting it with
 * the parent, the child and the child's existing geofence code. Mocks stand in for the location
 * client and GoogleMap, and the map's click listener is captured so a tap can be replayed. The
 * checks cover the save button against the name's length, the refusal when no point is tapped, the
 * radius label, and the geofence value the backend stores.
 */
package com.gallafen.parent.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.gallafen.parent.Backend
import com.gallafen.parent.R
import com.gallafen.parent.waitUntil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelectLocationActivityTest {
    @Test
    fun tappedPointRadiusAndNameAreAppendedToTheChildsGeofenceCode() {
        Backend().use { backend ->
            backend.useForApp()
            val intent = Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity::class.java)
                .putExtra("childName", "Mira").putExtra("userId", "p1001").putExtra("childId", "GF-ALPHA-0001")
                .putExtra("current_geo_code", "School-12.9716-77.5946-300f")
            val activity = Robolectric.buildActivity(SelectLocationActivity::class.java, intent).setup().get()
            // Granted after setup() but before the click, so the permission is already held when
            // the my-location button is pressed.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val fix = Location("gps").apply { latitude = 1.5; longitude = 2.5 }
            val client = mock(FusedLocationProviderClient::class.java)
            `when`(client.lastLocation).thenReturn(Tasks.forResult(fix))
            // Swaps the activity's private location client for the mock, whose last location is a
            // completed fix at 1.5, 2.5.
            SelectLocationActivity::class.java.getDeclaredField("fusedLocationClient").apply { isAccessible = true }.set(activity, client)
            activity.findViewById<View>(R.id.fabMyLocation).performClick() // before the map has loaded
            shadowOf(Looper.getMainLooper()).idle()

            val map = mock(GoogleMap::class.java)
            `when`(map.uiSettings).thenReturn(mock(UiSettings::class.java))
            activity.onMapReady(map)
            val clicks = ArgumentCaptor.forClass(GoogleMap.OnMapClickListener::class.java)
            verify(map).setOnMapClickListener(clicks.capture())

            val name = activity.findViewById<TextView>(R.id.locationNameEditText)
            val save = activity.findViewById<TextView>(R.id.done)
            name.text = "Par"
            assertFalse(save.isEnabled)
            name.text = "Park Gate"
            assertTrue(save.isEnabled)
            save.performClick()
            // The earlier my-location fix does not count as a selected point, so saving is refused
            // with a toast and the activity stays open.
            assertEquals("Please select a location", ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)

            activity.findViewById<SeekBar>(R.id.radiusSeekBar).progress = 1500
            // Progress is in metres: 1500 is shown as 1.5 km and saved as 1500f.
            assertEquals("Radius: 1.5 km", activity.findViewById<TextView>(R.id.tvRadius).text.toString())
            clicks.value.onMapClick(LatLng(-33.86, 151.2))
            save.performClick()
            assertTrue(activity.isFinishing)
            val path = "/sync/parents/p1001/children/GF-ALPHA-0001/geoFence"
            // The new entry follows a comma. The space in the name becomes an underscore, and the
            // negative latitude after the separator gives the double dash.
            val expected = "\"School-12.9716-77.5946-300f,Park_Gate--33.86-151.2-1500f\""
            waitUntil { backend.call("GET", path) == expected }
        }
    }
}
