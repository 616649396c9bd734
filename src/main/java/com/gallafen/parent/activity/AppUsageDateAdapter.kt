package com.gallafen.parent.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.adapter.AppUsageAdapter
import kotlinx.coroutines.launch

// ── Date adapters ────────────────────────────────────────────────────────────
//
// Loaders run when a date is picked in a bottom sheet's date slider. Each one
// fetches that day's data and shows either the list or the empty state.

internal val loadUsageForDate: MainActivity.(
    isLoading: View, dateSlider: RecyclerView,
    usageRecycler: RecyclerView, layoutEmpty: View,
    userId: String, childId: String, dateKey: String,
) -> Unit = { isLoading, dateSlider, usageRecycler, layoutEmpty, userId, childId, dateKey ->
    lifecycleScope.launch {
        val usageList = viewModel.fetchAppUsageData(userId, childId, dateKey)

        // The spinner hides before either branch, so it is gone once the fetch returns with any
        // result.
        isLoading.visibility = View.GONE
        // The slider stays visible even on an empty day, so another date can still be picked.
        if (usageList.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
            dateSlider.visibility = View.VISIBLE
            usageRecycler.visibility = View.GONE
        } else {
            layoutEmpty.visibility = View.GONE
            dateSlider.visibility = View.VISIBLE
            usageRecycler.visibility = View.VISIBLE
            // Each picked date gets a new adapter instead of updating the old one.
            usageRecycler.adapter = AppUsageAdapter(usageList)
        }
    }
}
