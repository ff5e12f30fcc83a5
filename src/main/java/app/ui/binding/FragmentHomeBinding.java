/*
 * Abstract binding for the home layout built around a drawer. Of the seven views passed to the
 * constructor, only the drawer layout is kept. A public settings view model field is available for
 * callers to assign.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralreria.photoapp.R;
import com.google.android.material.navigation.NavigationView;

import app.ui.settings.SettingsViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until another class writes it.
     */
    public SettingsViewModel settingsViewModel;
    public final DrawerLayout drawerLayout;

    public FragmentHomeBinding(Object obj, View view, int i, FrameLayout frameLayout, DrawerLayout drawerLayout2, AppCompatImageView appCompatImageView, NavigationView navigationView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout2;
    }

    /**
     * Inflates fragment_home with the default component; the cast needs that layout's binder to
     * return this type.
     */
    public static FragmentHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
