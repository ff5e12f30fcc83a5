/*
 * Abstract base for the login popup binding, offering only an inflate factory for the
 * fragment_popup_login layout. Its constructor accepts the popup's cards, text and two buttons but
 * keeps none of them as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class FragmentPopupLoginBinding extends ViewDataBinding {
    /**
     * Only the binding component, root and field count are passed on; the view parameters fix the
     * order a subclass must follow.
     */
    public FragmentPopupLoginBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.cardview.widget.CardView cardView7
        , @NonNull androidx.cardview.widget.CardView cardView9
        , @NonNull android.widget.TextView confirmpopupText
        , @NonNull android.widget.Button confirmpopupButtonNo
        , @NonNull android.widget.Button confirmpopupButtonYes
        ) {
        super(bindingComponent,root,localFieldCount);
    }

    @NonNull
    public static FragmentPopupLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result to this type.
        return (FragmentPopupLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_popup_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
