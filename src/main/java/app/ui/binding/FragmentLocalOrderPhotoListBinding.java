/*
 * Gives the fragment typed access to the views of fragment_local_order_photo_list.
 * FragmentLocalOrderPhotoListBindingImpl looks the views up and passes them to this constructor,
 * and inflate creates that subclass through the data binding runtime with the default binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

/**
 * Base binding for fragment_local_order_photo_list. It keeps the add button, the done button and
 * the photo list as non-null fields.
 */
public abstract class FragmentLocalOrderPhotoListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final Button mAddButton;

    @androidx.annotation.NonNull
    public final Button mDoneButton;

    @androidx.annotation.NonNull
    public final RecyclerView mPhotoListRecycler;

    /**
     * Receives seven views in slot order from the subclass but stores only three of them.
     */
    public FragmentLocalOrderPhotoListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout childFragmentContainer, TextView chooseSizeLabel, Button localOrderDoneButton, Button localOrderPhotosAddButton, LinearLayout photoListButtonsContainer, RecyclerView photoListRecyclerView, View photoToolbar) {
        // localFieldCount is 0 from the subclass, since the layout observes no fields.
        super(bindingComponent, root, localFieldCount);
        // Parameters are named after layout ids and fields after their role: localOrderDoneButton
        // becomes mDoneButton, localOrderPhotosAddButton becomes mAddButton, and
        // photoListRecyclerView becomes mPhotoListRecycler.
        this.mDoneButton = localOrderDoneButton;
        this.mAddButton = localOrderPhotosAddButton;
        this.mPhotoListRecycler = photoListRecyclerView;
    }

    /**
     * root may be null; with attachToRoot false, the caller adds the returned root itself.
     */
    @androidx.annotation.NonNull
    public static FragmentLocalOrderPhotoListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only while the binding built for this layout extends this class.
        return (FragmentLocalOrderPhotoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_order_photo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
