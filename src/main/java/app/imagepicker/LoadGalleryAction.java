/*
 * Starts an asynchronous load of image media for the picker fragment and routes the result to its
 * gallery adapter. The query is subscribed on the io scheduler and its result is delivered on the
 * main thread, where GalleryImagesConsumer replaces the adapter items. The consumer reaches the
 * fragment through this action's field.
 */
package app.imagepicker;

import com.ralreria.photoapp.ui.imagepicker.ImagePickerFragment;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Loads the device images and hands them to the picker's gallery adapter.
 */
public final class LoadGalleryAction extends Lambda<Unit> implements Function0<Unit> {
    public final ImagePickerFragment fragment;

    public LoadGalleryAction(ImagePickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        MediaLoader.Companion loader = MediaLoader.Companion;
        // requireActivity throws when the fragment is not attached, so this must be invoked while
        // the fragment has an activity.
        final FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        loader.loadMedia(activity, MediaType.IMAGE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GalleryImagesConsumer<List<? extends MediaItem>>(this));
        return Unit.INSTANCE;
    }
}
