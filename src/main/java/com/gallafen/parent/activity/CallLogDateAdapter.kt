package com.gallafen.parent.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.adapter.CallLogsAdapter
import kotlinx.coroutines.launch

// ── Call logs ────────────────────────────────────────────────────────────────

internal val loadCallsForDate: MainActivity.(
    isLoading: View, dateSlider: RecyclerView,
    callRecycler: RecyclerView, layoutEmpty: View,
    userId: String, childId: String, dateKey: String,
) -> Unit = { isLoading, dateSlider, callRecycler, layoutEmpty, userId, childId, dateKey ->
    lifecycleScope.launch {
        val logs = viewModel.fetchCallLogData(userId, childId, dateKey)

        isLoading.visibility = View.GONE
        // The slider stays visible even on an empty day, so another date can still be picked.
        dateSlider.visibility = View.VISIBLE
        if (logs.isEmpty()) {
            layoutEmpty.visibility = View.VISIBLE
            // On an empty day the previous adapter stays attached, only hidden.
            callRecycler.visibility = View.GONE
        } else {
            layoutEmpty.visibility = View.GONE
            callRecycler.visibility = View.VISIBLE
            callRecycler.adapter = CallLogsAdapter(logs)
        }
    }
}
