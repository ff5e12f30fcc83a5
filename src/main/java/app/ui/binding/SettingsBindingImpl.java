/*
 * Keeps the settings screen's two switches and one TextView in step with three observables on a
 * SettingsViewModel: useOnlyWifi, currentCountry and the notifications flag. Each observable has
 * its own dirty bit (0x1, 0x2, 0x4), plus 0x8 for a new view model and 0x10 for the full rebind
 * the constructor requests. The change handlers set these bits under this object's lock. b()
 * re-reads only the observables whose masks meet the pending bits, and writes only those views, so
 * a change to one observable leaves the other views alone.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.settings.SettingsViewModel;

public class SettingsBindingImpl extends SettingsBinding  {

    /**
     * Only the three row layouts are found by id. Slot 0 is the root LinearLayout, and slots 1 to
     * 3 are the wifi switch, the notifications switch and the label, which have no map entries.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.ralreria.photoapp.R.id.enableNotificationsButton, 4);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.useOnlyWifiButton, 5);
        viewIdIndexes.put(com.ralreria.photoapp.R.id.selectCountrySettingsButton, 6);
    }

    public final android.widget.LinearLayout rootLayout;


    /**
     * Starts as all ones; the constructor then sets exactly 0x10 through markDirtyAndRebind.
     */
    public long dirtyFlags = -1;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 7, viewIdIndexes));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 matches the three observable ids, 0 to 2, handled in a(int, Object, int).
        super(bindingComponent, root, 3,
            (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        this.useOnlyWifiSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationsLabel.setTag(null);
        this.enableNotificationsSwitch.setTag(null);
        root.setTag(com.ralreria.photoapp.R.id.dataBinding, this);
        markDirtyAndRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a bit set by a change handler during the view
        // writes survives for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String settingsViewModelCurrentCountryJavaLangStringGet = null;
        boolean javaLangBooleanUseOnlyWifiVarF = false;
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        boolean settingsViewModelNotificationsEnabledFIsChecked = false;
        ObservableBoolean settingsViewModelUseOnlyWifi = null;
        ObservableField settingsViewModelCurrentCountry = null;
        ObservableBoolean settingsViewModelNotificationsEnabled = null;

        // 0x1f is the union of all five bits, so with nothing pending no observable is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is 0x1 | 0x8 | 0x10, so the wifi value is refreshed when it changed, when
                // the view model was replaced, or on a full rebind. A lone 0x2 or 0x4 skips this
                // block.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (settingsViewModel != null) {
                            // read settingsViewModel.useOnlyWifi
                            settingsViewModelUseOnlyWifi = settingsViewModel.getUseOnlyWifi();
                        }
                        // useOnlyWifi is paired with id 0 here, and null is passed when there is
                        // no model.
                        a(0, settingsViewModelUseOnlyWifi);


                        if (settingsViewModelUseOnlyWifi != null) {
                            // read settingsViewModel.useOnlyWifi.get()
                            javaLangBooleanUseOnlyWifiVarF = settingsViewModelUseOnlyWifi.get();
                        }
                }
                // 0x1a is 0x2 | 0x8 | 0x10: the country text is refreshed on its own change, on a
                // new model or on a full rebind. The observable is paired with id 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (settingsViewModel != null) {
                            // read settingsViewModel.currentCountry
                            settingsViewModelCurrentCountry = settingsViewModel.getCurrentCountry();
                        }
                        a(1, settingsViewModelCurrentCountry);


                        if (settingsViewModelCurrentCountry != null) {
                            // read settingsViewModel.currentCountry.get()
                            settingsViewModelCurrentCountryJavaLangStringGet = (java.lang.String) settingsViewModelCurrentCountry.get();
                        }
                }
                // 0x1c is 0x4 | 0x8 | 0x10 for the notifications flag, which is paired with id 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (settingsViewModel != null) {
                            // read settingsViewModel.notificationsEnabled
                            settingsViewModelNotificationsEnabled = settingsViewModel.getEnableNotifications();
                        }
                        a(2, settingsViewModelNotificationsEnabled);


                        if (settingsViewModelNotificationsEnabled != null) {
                            // read settingsViewModel.notificationsEnabled.get()
                            settingsViewModelNotificationsEnabledFIsChecked = settingsViewModelNotificationsEnabled.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model or a null observable the value stays false, so the switch is
            // turned off.
            if (this.enableNotificationsSwitch.isChecked() != settingsViewModelNotificationsEnabledFIsChecked) {
                this.enableNotificationsSwitch.setChecked(settingsViewModelNotificationsEnabledFIsChecked);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The currentCountry string goes into the TextView held in notificationsLabel; a
            // missing model or observable passes null.
            TextViewBindingAdapter.setText(this.notificationsLabel, settingsViewModelCurrentCountryJavaLangStringGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (this.useOnlyWifiSwitch.isChecked() != javaLangBooleanUseOnlyWifiVarF) {
                this.useOnlyWifiSwitch.setChecked(javaLangBooleanUseOnlyWifiVarF);
            }
        }
    }
    /**
     * Bit 0x8 is in all three masks, so a new model re-reads every observable and refreshes all
     * three views on the next b().
     */
    @Override
    public void setViewModel(SettingsViewModel settingsViewModel) {
        this.settingsViewModel = settingsViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        a(1);
        super.e();
    }

    /**
     * Routes a change by id to a bit. Id 0, paired with useOnlyWifi in b(), sets 0x1. Id 1,
     * currentCountry, sets 0x2. Id 2, the notifications flag, sets 0x4. Go by the bit each handler
     * sets rather than its name. An unknown id returns false.
     */
    @Override
    public boolean a(int __internalId, Object obj, int fieldId) {
        // each cast checks the type of the observable registered under that id
        switch (__internalId) {
            case 0 : {
                ObservableBoolean observable = (ObservableBoolean) obj;
                return onChangeViewModelNotificationsEnabled(fieldId);
            }
            case 1 : {
                ObservableField observable = (ObservableField) obj;
                return onChangeViewModelWifiOnly(fieldId);
            }
            case 2 : {
                ObservableBoolean observable = (ObservableBoolean) obj;
                return onChangeViewModelLabel(fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other field id is reported as unhandled.
     */
    public final boolean onChangeViewModelNotificationsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit tested by the currentCountry mask 0x1a.
     */
    public final boolean onChangeViewModelWifiOnly(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the bit tested by the notifications mask 0x1c.
     */
    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x10, which is part of every mask.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        e();
    }
}
