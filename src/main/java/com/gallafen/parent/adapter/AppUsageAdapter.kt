/*
 * Shows one row per app usage entry, with the package name and the app's time in the foreground
 * written as hours and minutes.
 */
package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.AppUsageItem
import com.gallafen.parent.R
import java.util.concurrent.TimeUnit

class AppUsageAdapter(private val items: List<AppUsageItem>) :
    RecyclerView.Adapter<AppUsageAdapter.AppUsageViewHolder>() {

    class AppUsageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appName: TextView = itemView.findViewById(R.id.tvPackageName)
        val appUsageTime: TextView = itemView.findViewById(R.id.tvTimeUsed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppUsageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app_usage, parent, false)
        return AppUsageViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppUsageViewHolder, position: Int) {
        val item = items[position]

        holder.appName.text = item.packageName
        // The suffix is appended after formatting, giving text such as "01Hr 30Min Used".
        holder.appUsageTime.text = formatUsageTime(item.totalTimeInForeground) + " Used"
    }

    override fun getItemCount(): Int = items.size

    /**
     * Hours are not capped at 24, minutes are what remains after whole hours, and seconds are
     * dropped. For example, 5,430,000 ms gives 1 hour, and 90 minutes % 60 gives 30, so the result
     * is "01Hr 30Min".
     */
    private fun formatUsageTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        return String.format("%02dHr %02dMin", hours, minutes)
    }
}
