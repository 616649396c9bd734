/*
 * Loads one child's logged locations for a single date key through the activity's view model and
 * shows them in a list. load suspends until the fetch returns, then changes views, so it must
 * resume on the main thread. The loading view is swapped for the date slider, and either the empty
 * view or the list is shown. Tapping a row opens that point in Google Maps.
 */
package com.gallafen.parent.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.LocationLogItem
import com.gallafen.parent.adapter.LocationTrackAdapter

class LoadLocationsForDate(
    private val activity: MainActivity,
    private val userId: String,
    private val childId: String,
    private val dateKey: String,
    private val isLoading: View,
    private val dateSlider: RecyclerView,
    private val layoutEmpty: View,
    private val locationRecycler: RecyclerView
) {
    suspend fun load() {
        val locationList = activity.viewModel.fetchLocationIntervals(userId, childId, dateKey)

        isLoading.visibility = View.GONE
        dateSlider.visibility = View.VISIBLE

        // An empty result shows the empty layout and hides the list; the slider is shown in both
        // branches so another date can still be picked.
        if (locationList.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
            locationRecycler.visibility = View.GONE
        } else {
            layoutEmpty.visibility = View.GONE
            locationRecycler.visibility = View.VISIBLE

            // Each non-empty load builds a new adapter, which replaces any earlier one on the
            // recycler.
            val adapter = LocationTrackAdapter(locationList, object : LocationTrackAdapter.OnLocationClickListener {
                override fun onLocationClicked(location: LocationLogItem) {
                    val lat = location.latitude
                    val lng = location.longitude

                    // If either coordinate is missing no map can be opened, so a toast is shown
                    // instead.
                    if (lat != null && lng != null) {
                        // Latitude 12.5 and longitude 77.25 give
                        // "geo:12.5,77.25?q=12.5,77.25(Location)", which centres the map and drops
                        // a pin labelled Location.
                        val uri = "geo:$lat,$lng?q=$lat,$lng(Location)"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // Binding the intent to one package means no other app is offered; if that
                        // app is absent, startActivity throws and the catch below shows a toast.
                        intent.setPackage("com.google.android.apps.maps")

                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(activity, "Google Maps not available", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(activity, "Location data not available", Toast.LENGTH_SHORT).show()
                    }
                }
            })

            locationRecycler.adapter = adapter
        }
    }

}
