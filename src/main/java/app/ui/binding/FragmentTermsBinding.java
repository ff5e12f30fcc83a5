/*
 * Abstract binding for the terms layout; its constructor receives the content web view without
 * storing it, and a static inflate entry point is provided.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

public abstract class FragmentTermsBinding extends ViewDataBinding {
    public FragmentTermsBinding(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
    }

    /**
     * Inflates fragment_terms with the default component and casts to this type.
     */
    public static FragmentTermsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentTermsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_terms, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
