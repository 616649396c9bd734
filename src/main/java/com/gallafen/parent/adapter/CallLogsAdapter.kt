/*
 * Lists call log entries. Each row shows the number, the type text as given, the time of day of
 * the call and its duration as minutes and seconds.
 */
package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.CallLogItem
import com.gallafen.parent.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallLogsAdapter(private val items: List<CallLogItem>) :
    RecyclerView.Adapter<CallLogsAdapter.CallLogViewHolder>() {

    class CallLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val number: TextView = itemView.findViewById(R.id.tvCallerNumber)
        val type: TextView = itemView.findViewById(R.id.tvCallType)
        val time: TextView = itemView.findViewById(R.id.tvCallTime)
        val duration: TextView = itemView.findViewById(R.id.tvCallDuration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_log, parent, false)
        return CallLogViewHolder(view)
    }

    override fun onBindViewHolder(holder: CallLogViewHolder, position: Int) {
        val item = items[position]

        holder.number.text = item.number
        holder.type.text = item.type
        holder.time.text = formatDate(item.timestamp)
        holder.duration.text = formatDuration(item.duration)
    }

    override fun getItemCount() = items.size

    /**
     * The input is in seconds, and minutes are not split into hours. For example, 3725 s gives
     * 3725 / 60 = 62 and 3725 % 60 = 5, shown as "62:05".
     */
    private fun formatDuration(seconds: Long): String {
        val mins = seconds / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", mins, secs)
    }

    /**
     * The timestamp is read as milliseconds since the epoch, as Date expects. Only the hour,
     * minute and AM/PM in the default time zone are shown, so calls on different days at the same
     * time look alike.
     */
    private fun formatDate(timestamp: Long): String {
        // A new formatter is built on every bind.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
