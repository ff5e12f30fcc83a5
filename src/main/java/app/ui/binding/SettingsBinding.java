/*
 * Abstract binding for the settings layout. It holds the SettingsViewModel slot and stores six
 * views as final fields: three LinearLayout rows, two SwitchCompat toggles and a TextView. The
 * static inflate method builds fragment_settings with the default data binding component.
 * setViewModel is left to a subclass, which reads settingsViewModel when it refreshes the switches
 * and the text.
 */
package app.ui.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * While this is null, the subclass's refresh leaves both switches unchecked and sets the text
     * to null.
     */
    public SettingsViewModel settingsViewModel;

    public SettingsBinding(Object component, android.view.View androidXViewRoot, int int_,
        android.widget.LinearLayout enableNotificationsLayout,
        androidx.appcompat.widget.SwitchCompat useOnlyWifiSwitch,
        android.widget.LinearLayout selectCountryLayout, android.widget.TextView notificationsLabel,
        android.widget.LinearLayout useOnlyWifiLayout,
        androidx.appcompat.widget.SwitchCompat enableNotificationsSwitch) {
        super(component, androidXViewRoot, int_);
        this.enableNotificationsLayout = enableNotificationsLayout;
        this.useOnlyWifiSwitch = useOnlyWifiSwitch;
        this.selectCountryLayout = selectCountryLayout;
        this.notificationsLabel = notificationsLabel;
        this.useOnlyWifiLayout = useOnlyWifiLayout;
        this.enableNotificationsSwitch = enableNotificationsSwitch;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public final  android.widget.LinearLayout enableNotificationsLayout;
    public final   androidx.appcompat.widget.SwitchCompat useOnlyWifiSwitch;
    public final  android.widget.LinearLayout selectCountryLayout;
    public final  android.widget.TextView notificationsLabel;
    public final  android.widget.LinearLayout useOnlyWifiLayout;
    public final   androidx.appcompat.widget.SwitchCompat enableNotificationsSwitch;

    /**
     * The cast throws ClassCastException if fragment_settings yields a binding of another class.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, com.ralreria.photoapp.R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
