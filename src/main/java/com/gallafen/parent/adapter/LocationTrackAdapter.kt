/*
 * Shows one row per interval of location logs, using only the first location in each interval. A
 * row with both coordinates shows them and a map icon that hands that location to the listener;
 * otherwise it shows a placeholder and an error label. Visibility is set in both branches because
 * recycled holders keep whatever an earlier bind set.
 */
package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.IntervalLocationItem
import com.gallafen.parent.Model.LocationLogItem
import com.gallafen.parent.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationTrackAdapter(
    private val intervals: List<IntervalLocationItem>,
    private val listener: OnLocationClickListener
) : RecyclerView.Adapter<LocationTrackAdapter.IntervalViewHolder>() {

    interface OnLocationClickListener {
        fun onLocationClicked(location: LocationLogItem)
    }

    class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCoordinates: TextView = itemView.findViewById(R.id.tvCoordinates)
        val ivOpenMap: ImageView = itemView.findViewById(R.id.ivOpenMap)
        val tvError: TextView = itemView.findViewById(R.id.tvLocationError)
        val tvTime: TextView = itemView.findViewById(R.id.tvLocationTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_location_log, parent, false)
        return IntervalViewHolder(view)
    }

    override fun getItemCount(): Int = intervals.size

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        val intervalItem = intervals[position]
        // Any later locations in the interval are ignored, and an empty list gives null here.
        val location = intervalItem.locations.firstOrNull()

        // Set time; an interval with no locations has none to show
        holder.tvTime.text = location?.let { formatTime(it.timestamp) } ?: "--"

        // Both coordinates must be present. After these checks location is smart-cast to non-null,
        // so the listener receives a non-null item.
        if (location?.latitude != null && location.longitude != null) {
            holder.tvCoordinates.text = "${location.latitude}, ${location.longitude}"
            holder.ivOpenMap.visibility = View.VISIBLE
            holder.tvError.visibility = View.GONE

            // The else branch does not clear this listener on a recycled row, but it hides the
            // icon, so the icon cannot be tapped there.
            holder.ivOpenMap.setOnClickListener {
                listener.onLocationClicked(location)
            }
        } else {
            // Invalid location
            holder.tvCoordinates.text = " - - "
            holder.ivOpenMap.visibility = View.GONE
            holder.tvError.visibility = View.VISIBLE
            holder.tvError.text = "Error"
        }
    }

    /**
     * Uses the same 12-hour "hh:mm a" format as the call log rows. If formatting throws, the
     * result is "--", the same text shown when an interval has no location.
     */
    private fun formatTime(timestamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            sdf.format(Date(timestamp))
        } catch (e: Exception) {
            "--"
        }
    }
}
