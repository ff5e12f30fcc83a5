/*
 * Binds a list of print sizes to rows, one row per size, and forwards each tap with the tapped
 * PhotoSize.
 */
package com.ralreria.photoapp.ui.photosformat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreria.photoapp.R
import com.ralreria.photoapp.data.model.response.PhotoSize
import common.util.round

/** The print formats: "W x H" and the price in [currency]; a tap tells the [listener]. */
class PhotoSizeAdapter : RecyclerView.Adapter<PhotoSizeAdapter.ViewHolder>() {
    /**
     * Filled by the owner, which must call a notify method after changing it.
     */
    val items = ArrayList<PhotoSize>()
    var currency = ""
    var listener: PhotosFormatListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sizeLabel: TextView = view.findViewById(R.id.sizeLabelTextView)
        val priceLabel: TextView = view.findViewById(R.id.priceLabelTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_photo_size_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val size = items[position]
        holder.sizeLabel.text = "${size.width} x ${size.height}"
        // Example: price 0.49 with currency EUR shows "0.49 EUR", and price 1.5 shows "1.5 EUR"
        // with no trailing zero.
        holder.priceLabel.text = "${size.price.round(2)} $currency"
        // listener is read at tap time, so setting it after binding still works; if it is null,
        // taps are ignored.
        holder.itemView.setOnClickListener { listener?.onPhotoSizeSelected(size) }
    }

    override fun getItemCount() = items.size
}
