/*
 * Abstract binding for the choose-product layout: it exposes three container rows whose visibility
 * the concrete subclass drives from a SettingsViewModel held in a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;

public abstract class ChooseProductBinding extends ViewDataBinding {

    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;

    public ChooseProductBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout firstContainer,
                                    CardView chooseProductCancelButton,
                                    LinearLayout secondContainer,
                                    LinearLayout thirdContainer,
                                    CardView loginContainer) {
        super(bindingComponent, root, localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
    }

    /**
     * The subclass reads this at the start of each executeBindings pass; when it is null, every
     * container is hidden.
     */
    public SettingsViewModel viewModel;

}
