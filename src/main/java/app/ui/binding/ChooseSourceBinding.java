/*
 * Abstract binding for the choose-source layout, exposing the camera, SD card and cancel views
 * from the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class ChooseSourceBinding extends ViewDataBinding {

    public final LinearLayout cameraButton;
    public final CardView cancelButton;
    public final LinearLayout sdCardButton;

    public ChooseSourceBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout cameraButton,
        CardView cancelButton,
        LinearLayout sdCardButton,
        CardView sourceContainer) {
        super(bindingComponent, root, localFieldCount);
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.sdCardButton = sdCardButton;
    }

    /**
     * Inflates fragment_choose_source through the default binding component; the cast holds only
     * if that layout's binding class extends this one, as ChooseSourceBindingImpl does.
     */
    public static ChooseSourceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ChooseSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_source, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
