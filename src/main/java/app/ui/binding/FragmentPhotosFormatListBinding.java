/*
 * Abstract base for the photo-format list binding, declaring the PhotoFormatViewModel variable and
 * an inflate factory for the fragment_photos_format_list layout. Its constructor accepts the
 * layout's views but stores none of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.photosformat.PhotoFormatViewModel;

import com.ralreria.photoapp.R;

public abstract class FragmentPhotosFormatListBinding extends ViewDataBinding {
    // variables
    @Nullable
    public PhotoFormatViewModel mViewModel;
    /**
     * Parameter order fixes how the subclass passes slots; only the binding component, root and
     * field count reach the parent.
     */
    public FragmentPhotosFormatListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull FrameLayout childFragmentContainer
        , @NonNull TextView chooseSizeLabel
        , @NonNull RecyclerView photoSizeRecyclerView
        , @NonNull View view
        ) {
        super(bindingComponent,root,localFieldCount);
    }

    @NonNull
    public static FragmentPhotosFormatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component and casts the result to this base type.
        return (FragmentPhotosFormatListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photos_format_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
