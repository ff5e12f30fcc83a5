/*
 * A grid cell that toggles selection on tap and opens a full-screen viewer on long press. Both
 * handlers act on the MediaItem last bound by the adapter and do nothing when no item or no
 * listener is set. The listener is cast to the fragment's click listener type to reach the
 * fragment, its selectedPhotos map and its adapter.
 */
package app.imagepicker.grid;

import app.imagepicker.MediaItem;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.ui.imagepicker.FullPhotoViewerActivity;
import com.ralreria.photoapp.ui.imagepicker.ImagePickerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public MediaItem media;
    public final GalleryItemListener listener;

    public GalleryViewHolder(View itemView, GalleryItemListener listener) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.throwJavaNpe("itemView");
            throw null;
        }
        this.listener = listener;
        ((View)itemView).setOnClickListener(this);
        ((View)itemView).setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MediaItem media = this.media;
        if (media != null) {
            GalleryItemListener listener = this.listener;
            if (listener != null) {
                int position = this.getAdapterPosition();
                // The map is keyed by title, and the item's flag is changed together with it so
                // that the rebind draws the border to match the map.
                if (((ImagePickerFragment.GalleryClickListener)listener).fragment.selectedPhotos.containsKey(media.title)) {
                    ((ImagePickerFragment.GalleryClickListener)listener).fragment.selectedPhotos.remove(media.title);
                    media.setSelected(false);
                } else {
                    ((ImagePickerFragment.GalleryClickListener)listener).fragment.selectedPhotos.put(media.title, media);
                    media.setSelected(true);
                }

                // Rebinds only this cell so onBindViewHolder redraws its border; the position was
                // read from getAdapterPosition before the change.
                ImagePickerFragment.getAdapter(((ImagePickerFragment.GalleryClickListener)listener).fragment).notifyItemRangeChanged(position, 1);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        MediaItem media = this.media;
        if (media != null) {
            GalleryItemListener listener = this.listener;
            if (listener != null) {
                Uri uri = media.uri;
                Intent intent = new Intent(((ImagePickerFragment.GalleryClickListener) listener).fragment.requireContext(), FullPhotoViewerActivity.class);
                // The viewer receives the media uri under the extra key "uri".
                intent.putExtra("uri", uri);
                ((ImagePickerFragment.GalleryClickListener) listener).fragment.startActivity(intent);
            }
            // Returning true consumes the long press; with no bound item it returns false, leaving
            // the press unhandled.
            return true;
        }
        return false;
    }

}
