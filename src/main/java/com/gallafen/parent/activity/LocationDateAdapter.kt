package com.gallafen.parent.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.adapter.MonthlyLocationAdapter
import kotlinx.coroutines.launch

// ── Location history ─────────────────────────────────────────────────────────

internal val loadLocationsForDate: MainActivity.(
    isLoading: View, dateSlider: RecyclerView,
    locationRecycler: RecyclerView, layoutEmpty: View,
    userId: String, childId: String, dateKey: String,
) -> Unit = { isLoading, dateSlider, locationRecycler, layoutEmpty, userId, childId, dateKey ->
    lifecycleScope.launch {
        val locations = viewModel.fetchLocationHistoryData(userId, childId, dateKey)

        isLoading.visibility = View.GONE
        // An empty day neither shows nor hides the slider or list, unlike the other loaders, so
        // they keep their earlier state.
        if (locations.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
        } else {
            dateSlider.visibility = View.VISIBLE
            locationRecycler.visibility = View.VISIBLE
            // A new adapter replaces any earlier day's list.
            locationRecycler.adapter = MonthlyLocationAdapter(locations)
        }
    }
}
