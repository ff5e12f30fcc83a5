package app.imagepicker;

import com.ralreria.photoapp.ui.imagepicker.ImagePickerFragment;

import j.l_2;
import j.r.c.i_2;
import j.r.c.j_2;

import java.util.List;

/**
 * Loads the device images and hands them to the picker's gallery adapter.
 */
public final class LoadGalleryAction extends j_2 implements j.r.b.a_2 {
    public final ImagePickerFragment fragment;

    public LoadGalleryAction(ImagePickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        MediaLoader.Companion loader = MediaLoader.Companion;
        // requireActivity throws if the fragment is not attached to an activity, so invoke must
        // run while it is.
        final h.n.a.d_2 activity = this.fragment.requireActivity();
        i_2.a(activity, "requireActivity()");
        // Only images are requested; videos never reach this gallery.
        loader.loadMedia(activity, MediaType.IMAGE).b(i.a.p.b.a()).a(i.a.j.a.a_2.a()).a(new GalleryImagesConsumer<List<? extends MediaItem>>(this));
        return l_2.a;
    }
}
