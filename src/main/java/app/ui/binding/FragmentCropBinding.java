/*
 * Abstract binding for the crop screen that keeps the crop button, its label, the CropView and the
 * portrait and landscape image buttons as final fields filled by the constructor, and declares
 * setViewState for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.feature.crop.cropview.CropView;
import com.ralreria.photoapp.feature.crop.state.CropFragmentViewState;

public abstract class FragmentCropBinding extends ViewDataBinding {
    public final Button cropButton;
    public final TextView cropPhotoLabel;
    public final CropView cropView;
    public final AppCompatImageView landscapeButton;
    public final AppCompatImageView portraitButton;

    /**
     * The first image-view argument becomes landscapeButton and the second portraitButton, so
     * callers must pass landscape before portrait.
     */
    public FragmentCropBinding(Object obj, View view, int i, Button button, TextView textView, CropView cropView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, i);
        this.cropButton = button;
        this.cropPhotoLabel = textView;
        this.cropView = cropView2;
        this.landscapeButton = appCompatImageView;
        this.portraitButton = appCompatImageView2;
    }

    public abstract void setViewState(CropFragmentViewState cropFragmentViewState);
}
