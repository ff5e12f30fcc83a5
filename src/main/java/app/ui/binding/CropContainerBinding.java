/*
 * Abstract data binding that exposes one view of its layout, a CardView, as a final field set once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CropContainerBinding extends ViewDataBinding {
    public final CardView cardView;

    public CropContainerBinding(Object obj, View view, int i, FrameLayout frameLayout, CardView cardView2) {
        super(obj, view, i);
        this.cardView = cardView2;
    }
}
