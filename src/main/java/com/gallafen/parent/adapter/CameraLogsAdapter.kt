package com.gallafen.parent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageRequest
import com.gallafen.parent.Model.CameraLog
import com.gallafen.parent.databinding.ItemCamerLogsBinding
import com.gallafen.parent.network.Network
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraLogsAdapter(
    private val items: List<CameraLog>,
    private val listener: OnCameraLogsClickListener
) : RecyclerView.Adapter<CameraLogsAdapter.CameraLogViewHolder>() {

    interface OnCameraLogsClickListener {
        fun onDeleteItem(item: CameraLog)
    }

    class CameraLogViewHolder(val binding: ItemCamerLogsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraLogViewHolder =
        CameraLogViewHolder(ItemCamerLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CameraLogViewHolder, position: Int) {
        val item = items[position]
        holder.binding.timeCapture.text =
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(item.timestamp))
        loadImage(item.front, holder.binding.imgFront, holder.binding.progressFront)
        loadImage(item.rear, holder.binding.imgRear, holder.binding.progressRear)
        holder.binding.ivDeleteCamera.setOnClickListener { listener.onDeleteItem(item) }
    }

    /** The progress bar shows until the image is in (or has failed to load). */
    private fun loadImage(url: String, image: ImageView, progress: ProgressBar) {
        progress.visibility = View.VISIBLE
        image.setImageDrawable(null)
        val request = ImageRequest(url, { bitmap ->
            image.setImageBitmap(bitmap)
            progress.visibility = View.GONE
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, null, {
            progress.visibility = View.GONE
        })
        Network.requestQueue(image.context).add(request)
    }
}
