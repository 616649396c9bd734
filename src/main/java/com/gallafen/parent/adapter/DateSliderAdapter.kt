/*
 * Shows a row of date chips and tracks the single selected one. A chip is enabled only when its
 * key is in availableKeys, and tapping a chip moves the selection and passes that chip's key to
 * onDateSelected.
 */
package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.DateItem
import com.gallafen.parent.R
import com.google.android.material.chip.Chip

class DateSliderAdapter(
    private val dates: List<DateItem>,
    private val availableKeys: List<String>,
    private val onDateSelected: (String) -> Unit
) : RecyclerView.Adapter<DateSliderAdapter.ViewHolder>() {

    /**
     * The first date is shown checked before any tap, whether or not its chip is enabled.
     */
    private var selectedPosition = 0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chip: Chip = view.findViewById(R.id.chipDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_date_chip, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dates[position]
        holder.chip.text = item.label
        holder.chip.isEnabled = availableKeys.contains(item.key)
        holder.chip.isChecked = selectedPosition == position

        holder.chip.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = position
            // Rebinding both the old and the new position keeps exactly one chip checked. The
            // position used here was captured when the chip was bound.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            onDateSelected(item.key)
        }
    }
}
