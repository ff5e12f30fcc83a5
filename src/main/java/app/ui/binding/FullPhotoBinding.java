/*
 * Abstract binding for a single-image layout; its constructor passes only the base arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FullPhotoBinding extends ViewDataBinding {
    public FullPhotoBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
    }
}
