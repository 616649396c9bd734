/*
 * Lists saved geofences with their name, coordinates and radius. Taps on a row's map icon or
 * delete icon are passed to the listener given at construction. The adapter never changes its list
 * itself; the listener only receives the tapped item.
 */
package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallafen.parent.Model.GeoFenceItem
import com.gallafen.parent.R

class GeoFenceAdapter(
    private val items: List<GeoFenceItem>,
    private val listener: OnGeoFenceClickListener,
) : RecyclerView.Adapter<GeoFenceAdapter.GeoFenceViewHolder>() {

    inner class GeoFenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCoords: TextView = itemView.findViewById(R.id.tvCoords)
        val tvRadius: TextView = itemView.findViewById(R.id.tvRadius)
        val openInMap: View = itemView.findViewById(R.id.ivOpenMap)
        val deleteInMap: View = itemView.findViewById(R.id.ivDeleteMap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoFenceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_geofence, parent, false)
        return GeoFenceViewHolder(view)
    }

    override fun onBindViewHolder(holder: GeoFenceViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.name
        holder.tvCoords.text = "Lat: ${item.latitude}, Lng: ${item.longitude}"
        holder.tvRadius.text = "Radius: ${item.radius}".replace("f", " meter")

        // Both callbacks get the bound GeoFenceItem itself rather than its adapter position.
        holder.openInMap.setOnClickListener { listener.onGeoFenceClicked(item) }
        holder.deleteInMap.setOnClickListener { listener.onGeoFenceDelete(item) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Callbacks for the two row icons, one for opening a fence on the map and one for deleting it.
     * Each receives the item of the tapped row.
     */
    interface OnGeoFenceClickListener {
        fun onGeoFenceClicked(item: GeoFenceItem)
        fun onGeoFenceDelete(item: GeoFenceItem)
    }
}
