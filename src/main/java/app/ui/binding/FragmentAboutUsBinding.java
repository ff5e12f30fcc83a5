/*
 * Abstract binding for the about-us layout that offers a static inflate entry point; its
 * constructor forwards only the base binding arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
    public FragmentAboutUsBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
    }

    /**
     * Inflates fragment_about_us with the default component and casts the result, so that layout's
     * binder must produce this type.
     */
    public static FragmentAboutUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_about_us, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
