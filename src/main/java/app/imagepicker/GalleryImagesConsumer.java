/*
 * Receives the image list emitted by the gallery load and swaps it into the picker fragment's
 * adapter, then asks the whole grid to redraw.
 */
package app.imagepicker;

import app.imagepicker.grid.GalleryAdapter;

import com.ralreria.photoapp.ui.imagepicker.ImagePickerFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GalleryImagesConsumer<T> implements Consumer<T> {
    public final LoadGalleryAction action;

    public GalleryImagesConsumer(LoadGalleryAction action) {
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        List<MediaItem> galleryImages = (List<MediaItem>) o;
        if (galleryImages == null) {
            Intrinsics.throwJavaNpe("galleryImages");
            throw null;
        }
        GalleryAdapter adapter = ImagePickerFragment.getAdapter(action.fragment);
        // Clearing first means a repeated load shows only the latest list instead of appending the
        // same images again.
        adapter.items.clear();
        adapter.items.addAll(galleryImages);
        adapter.notifyDataSetChanged();
    }
}
