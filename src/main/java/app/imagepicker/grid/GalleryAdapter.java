/*
 * Backs the picker grid with a list of MediaItem that other code replaces in bulk; the item count
 * is the list size. Each new holder gets the listener held at creation time. Binding stores the
 * item on the holder, shows the border only when it is selected, and loads the image through
 * Glide, center-cropped.
 */
package app.imagepicker.grid;

import app.imagepicker.MediaItem;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final List<MediaItem> items = new ArrayList<>();
    /**
     * Read only when holders are created, so it must be set before the first holders are built;
     * later changes do not reach existing holders.
     */
    public GalleryItemListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder holder_ = (GalleryViewHolder) holder;
        if (holder_ == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        }
        MediaItem media = this.items.get(position);
        if (media == null) {
            Intrinsics.throwJavaNpe("media");
            throw null;
        }

        // The holder's click handlers act on this field, so it is refreshed on every bind,
        // including when a holder is recycled for another position.
        holder_.media = media;

        ImageView imageView = holder_.itemView.findViewById(R.id.galleryItemImageView);
        View selectedBorder = holder_.itemView.findViewById(R.id.selectImageBorder);
        boolean selected = media.selected;
        Intrinsics.checkExpressionValueIsNotNull(selectedBorder, "selectedBorder");
        // Set both ways on every bind because a recycled holder may still show the border from a
        // previously selected item.
        selectedBorder.setVisibility(selected ? View.VISIBLE : View.GONE);

        final RequestBuilder<Drawable> requestBuilder = Glide.with(holder_.itemView).load(media.uri).centerCrop();
        requestBuilder.into(imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }

        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_gallery_media_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        GalleryItemListener listener = this.listener;

        GalleryViewHolder viewHolder = new GalleryViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
