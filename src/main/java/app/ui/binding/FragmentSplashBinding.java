/*
 * Abstract binding for the splash layout with a static inflate entry point; its constructor
 * receives two image views and passes only the base arguments on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralreria.photoapp.R;

import com.ralreria.photoapp.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Public, and never assigned in this class, so it reads null until another class writes it.
     */
    public SplashViewModel photoRepository;

    public FragmentSplashBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
    }

    public static FragmentSplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentSplashBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_splash, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
