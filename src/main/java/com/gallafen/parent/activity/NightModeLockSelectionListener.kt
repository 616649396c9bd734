package com.gallafen.parent.activity

import android.view.View
import android.widget.AdapterView

internal class NightModeLockSelectionListener(private val activity: MainActivity) :
    AdapterView.OnItemSelectedListener {

    /**
     * Position is ignored; any pick reveals the night mode update control.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.binding.updateNightModeLockValue.visibility = View.VISIBLE
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }
}
