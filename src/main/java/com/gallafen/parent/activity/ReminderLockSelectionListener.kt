package com.gallafen.parent.activity

import android.view.View
import android.widget.AdapterView

// ── Lock UI ──────────────────────────────────────────────────────────────────
//
// Picking an entry in a lock dropdown reveals the matching update control.

internal class ReminderLockSelectionListener(private val activity: MainActivity) :
    AdapterView.OnItemSelectedListener {

    /**
     * Any position reveals the update control, and nothing here hides it again.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.binding.updateReminderLockValue.visibility = View.VISIBLE
    }

    /**
     * Clearing the selection leaves the control as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }
}
