package com.gallafen.parent.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

// ── Location history ─────────────────────────────────────────────────────────

internal val loadLocationsForDate: MainActivity.(
    isLoading: View, dateSlider: RecyclerView,
    locationRecycler: RecyclerView, layoutEmpty: View,
    userId: String, childId: String, dateKey: String,
) -> Unit = { isLoading, dateSlider, locationRecycler, layoutEmpty, userId, childId, dateKey ->
    // Joined to the home screen's fuller loader: one row an hour, with a map link for each point.
    val activity = this
    lifecycleScope.launch {
        LoadLocationsForDate(activity, userId, childId, dateKey, isLoading, dateSlider, layoutEmpty, locationRecycler).load()
    }
}
