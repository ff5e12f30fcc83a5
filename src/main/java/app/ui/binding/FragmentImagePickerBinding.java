/*
 * Abstract binding for the image picker layout that keeps only the done button from the four views
 * its constructor receives, and offers a static inflate entry point.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralreria.photoapp.R;

public abstract class FragmentImagePickerBinding extends ViewDataBinding {
    public final Button doneButton;

    public FragmentImagePickerBinding(Object obj, View view, int i, TextView textView, Button button, RecyclerView recyclerView, View view2) {
        super(obj, view, i);
        this.doneButton = button;
    }

    /**
     * Inflates fragment_image_picker with the default component and casts the result to this type.
     */
    public static FragmentImagePickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentImagePickerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image_picker, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
