/*
 * Connects the navigation preferences screen to a view model, a view-actions object and an app UI
 * object. Each setter stores its variable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads only the values whose bits are set and pushes them into the toolbar,
 * theme buttons, text views, switches and the included settings row. Property changes from the
 * observed view model come in through onFieldChange, which maps each field id to its own bit. The
 * other direction runs through inverse listeners, which copy a switch's checked state back into
 * the view model, and through click and function callbacks that call view actions or set the
 * theme.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.AppUi;
import cz.obrirel.mapy.generated.callback.Function0;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.kexts.ViewExtenstionsKt;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.settings.widget.AppSettingsSwitch;
import cz.obrirel.mapy.viewbinding.AppSettingsSwitchBindingKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt;

import kotlin.Unit;

public class FragmentNavigationPreferencesBindingImpl extends FragmentNavigationPreferencesBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots cover indices 0 to 16. The LinearLayout at index 2 hosts the
        // included settings-item layout, whose binding lands in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"layout_settings_item_to_next_screen"},
            new int[] {16},
            new int[] { R.layout.layout_settings_item_to_next_screen});
        // With no id-only views, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final AppSettingsSwitch mboundView11;
    @NonNull
    private final AppSettingsSwitch mboundView12;
    @NonNull
    private final AppSettingsSwitch mboundView13;
    @NonNull
    private final AppSettingsSwitch mboundView14;
    @NonNull
    private final AppSettingsSwitch mboundView15;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LayoutSettingsItemToNextScreenBinding mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final kotlin.jvm.functions.Function0<Unit> mCallback37;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView11checkedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the switch at index 11. It reads the switch's current checked
        // state and writes it to the view model, so the switch and map3DEnabled stay two-way
        // bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.map3DEnabled
            boolean viewModelMap3DEnabled = AppSettingsSwitchBindingKt.getChecked(mboundView11);
            // Reads mViewModel into a local once so the null check and the call use the same
            // object; with no view model the toggle is not stored anywhere.
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMap3DEnabled(viewModelMap3DEnabled);
            }
        }
    };
    private InverseBindingListener mboundView12checkedAttrChanged = new InverseBindingListener() {
        // For example, the user turns this switch on, so setMapNorthAlwaysUp(true) runs. If the
        // view model then notifies field 29, bit 0x200 is set and the next binding pass writes the
        // same value back with setChecked.
        @Override
        public void onChange() {
            // Inverse of viewModel.mapNorthAlwaysUp
            boolean viewModelMapNorthAlwaysUp = AppSettingsSwitchBindingKt.getChecked(mboundView12);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMapNorthAlwaysUp(viewModelMapNorthAlwaysUp);
            }
        }
    };
    private InverseBindingListener mboundView13checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapAutoZoom
            boolean viewModelMapAutoZoom = AppSettingsSwitchBindingKt.getChecked(mboundView13);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMapAutoZoom(viewModelMapAutoZoom);
            }
        }
    };
    private InverseBindingListener mboundView14checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapAutoCenter
            boolean viewModelMapAutoCenter = AppSettingsSwitchBindingKt.getChecked(mboundView14);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMapAutoCenter(viewModelMapAutoCenter);
            }
        }
    };
    private InverseBindingListener mboundView15checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.useTrafficMap
            boolean viewModelUseTrafficMap = AppSettingsSwitchBindingKt.getChecked(mboundView15);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setUseTrafficMap(viewModelUseTrafficMap);
            }
        }
    };
    /**
     * Same two-way pattern as the numbered switches, but for the notificationSounds switch from
     * the base binding.
     */
    private InverseBindingListener notificationSoundscheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationSoundsEnabled
            boolean viewModelNotificationSoundsEnabled = AppSettingsSwitchBindingKt.getChecked(notificationSounds);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setNotificationSoundsEnabled(viewModelNotificationSoundsEnabled);
            }
        }
    };
    /**
     * Same two-way pattern for the voiceSettings switch; its separate button click goes through
     * the Function0 callback instead.
     */
    private InverseBindingListener voiceSettingscheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.voiceEnabled
            boolean viewModelVoiceEnabled = AppSettingsSwitchBindingKt.getChecked(voiceSettings);
            INavigationPreferencesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setVoiceEnabled(viewModelVoiceEnabled);
            }
        }
    };

    public FragmentNavigationPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-entry array by binding index,
        // including the included layout's binding at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the view model is registered, in slot 0.
        // The cast indices must match the layout's binding indices, or a ClassCastException
        // follows.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppSettingsSwitch) bindings[9]
            , (Toolbar) bindings[1]
            , (AppSettingsSwitch) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, now that the references are
        // held in fields.
        this.colorThemeAuto.setTag(null);
        this.colorThemeDay.setTag(null);
        this.colorThemeNight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppSettingsSwitch) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppSettingsSwitch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppSettingsSwitch) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppSettingsSwitch) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppSettingsSwitch) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutSettingsItemToNextScreenBinding) bindings[16];
        // Registers the included binding as a child so that lifecycle and rebinds can be passed on
        // to it.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notificationSounds.setTag(null);
        this.toolbar.setTag(null);
        this.voiceSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback37 = new Function0(this, 5);
        mCallback33 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 6);
        mCallback34 = new OnClickListener(this, 2);
        // Marks everything dirty so the first binding pass attaches listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value; 0x2000 is
                // part of every mask tested in executeBindings, so each branch runs.
                mDirtyFlags = 0x2000L;
        }
        // The included row has its own dirty state, so it is invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags under the same lock the setters use, then falls through to the
            // included binding, since either can hold pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not applied.
        boolean variableSet = true;
        // viewActions
        if (48 == variableId) {
            setViewActions((INavigationPreferencesViewActions) variable);
        }
        // appUi
        else if (3 == variableId) {
            setAppUi((AppUi) variable);
        }
        // viewModel
        else if (51 == variableId) {
            setViewModel((INavigationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings: the callbacks read mViewActions when the event
     * happens, so a new value takes effect without rebinding any view.
     */
    public void setViewActions(@Nullable INavigationPreferencesViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAppUi(@Nullable AppUi AppUi) {
        this.mAppUi = AppUi;
        synchronized(this) {
            // Bit 0x4 feeds the 0x2004 mask, which sets the toolbar padding and height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable INavigationPreferencesViewModel ViewModel) {
        // Swaps the observable in slot 0 for the new view model, so its property changes reach
        // onFieldChange. This must run before bit 0x1 is set so that later notifications come from
        // the new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so replacing the view model rereads all of
            // its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other local id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((INavigationPreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(INavigationPreferencesViewModel ViewModel, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // uiTheme
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // voiceEnabled
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // voiceLanguage
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // notificationSoundsEnabled
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bluetoothSettings
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // map3DEnabled
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // mapNorthAlwaysUp
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // mapAutoZoom
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // mapAutoCenter
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // useTrafficMap
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Any other field id returns false, and no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. The defaults below (0, false, null) are what gets
        // bound when appUi or the view model is null.
        AppUi appUi = mAppUi;
        INavigationPreferencesViewModel viewModel = mViewModel;
        int appUiStatusBarHeight = 0;
        int appUiToolbarHeight = 0;
        boolean viewModelMapNorthAlwaysUp = false;
        boolean viewModelNavigationRunning = false;
        float mboundView7TextSize = 0;
        float mboundView3TextSize = 0;
        float mboundView10TextSize = 0;
        boolean viewModelUseTrafficMap = false;
        boolean viewModelNotificationSoundsEnabled = false;
        boolean viewModelMap3DEnabled = false;
        boolean viewModelUiThemeAuto = false;
        boolean viewModelUiThemeDay = false;
        boolean viewModelUiThemeNight = false;
        String viewModelVoiceLanguage = null;
        boolean viewModelMapAutoZoom = false;
        boolean viewModelVoiceEnabled = false;
        String viewModelBluetoothSettings = null;
        boolean viewModelMapAutoCenter = false;

        // 0x2004 is the appUi bit plus the invalidate-all bit; a null appUi gives a padding and
        // height of 0.
        if ((dirtyFlags & 0x2004L) != 0) {
            if (appUi != null) {
                // read appUi.statusBarHeight
                appUiStatusBarHeight = appUi.getStatusBarHeight();
                // read appUi.toolbarHeight
                appUiToolbarHeight = appUi.getToolbarHeight();
            }
        }
        // 0x3ff9 ORs the view-model bit, every view-model field bit and invalidate-all, while
        // leaving out the viewActions and appUi bits, so none of these reads happen when only
        // those two changed.
        if ((dirtyFlags & 0x3ff9L) != 0) {
            if ((dirtyFlags & 0x2201L) != 0) {
                // read viewModel.mapNorthAlwaysUp
                viewModelMapNorthAlwaysUp = viewModel != null ? viewModel.getMapNorthAlwaysUp() : false;
            }
            // navigationRunning has no field bit of its own, so it is reread only when the whole
            // view model or everything is invalidated.
            if ((dirtyFlags & 0x2001L) != 0) {
                // read viewModel.navigationRunning
                viewModelNavigationRunning = viewModel == null ? false : viewModel.getNavigationRunning();
                if((dirtyFlags & 0x2001L) != 0) {
                    if(viewModelNavigationRunning) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // larger text while navigation is running
                mboundView7TextSize = viewModelNavigationRunning ? this.mboundView7.getResources().getDimension(R.dimen.TextSizeMedium) : this.mboundView7.getResources().getDimension(R.dimen.TextSizeSmall);
                // Each text view picks its own Resources, but all three take the same Medium or
                // Small dimension, so they switch size together.
                mboundView3TextSize = viewModelNavigationRunning ? this.mboundView3.getResources().getDimension(R.dimen.TextSizeMedium) : this.mboundView3.getResources().getDimension(R.dimen.TextSizeSmall);
                mboundView10TextSize = viewModelNavigationRunning ? this.mboundView10.getResources().getDimension(R.dimen.TextSizeMedium) : this.mboundView10.getResources().getDimension(R.dimen.TextSizeSmall);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.useTrafficMap
                viewModelUseTrafficMap = viewModel != null ? viewModel.getUseTrafficMap() : false;
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                // read viewModel.notificationSoundsEnabled
                viewModelNotificationSoundsEnabled = viewModel != null ? viewModel.getNotificationSoundsEnabled() : false;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                // read viewModel.map3DEnabled
                viewModelMap3DEnabled = viewModel != null ? viewModel.getMap3DEnabled() : false;
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                // read viewModel.uiTheme (0 = auto, 1 = day, 2 = night)
                int viewModelUiTheme = viewModel != null ? viewModel.getUiTheme() : 0;
                // For example, a uiTheme of 2 gives night true and auto and day false. A null view
                // model yields 0, so the auto button is selected.
                viewModelUiThemeNight = viewModelUiTheme == 2;
                viewModelUiThemeAuto = viewModelUiTheme == 0;
                viewModelUiThemeDay = viewModelUiTheme == 1;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                // read viewModel.voiceLanguage
                viewModelVoiceLanguage = viewModel != null ? viewModel.getVoiceLanguage() : null;
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                // read viewModel.mapAutoZoom
                viewModelMapAutoZoom = viewModel != null ? viewModel.getMapAutoZoom() : false;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                // read viewModel.voiceEnabled
                viewModelVoiceEnabled = viewModel != null ? viewModel.getVoiceEnabled() : false;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                // read viewModel.bluetoothSettings
                viewModelBluetoothSettings = viewModel != null ? viewModel.getBluetoothSettings() : null;
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                // read viewModel.mapAutoCenter
                viewModelMapAutoCenter = viewModel != null ? viewModel.getMapAutoCenter() : false;
            }
        }
        // Runs only on invalidate-all, because the listeners and callbacks are fixed objects that
        // never need to be reattached.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.colorThemeAuto.setOnClickListener(mCallback34);
            this.colorThemeDay.setOnClickListener(mCallback35);
            this.colorThemeNight.setOnClickListener(mCallback36);
            // Connects each switch to its inverse listener so that user toggles are written back
            // through the setters on the view model.
            AppSettingsSwitchBindingKt.setListeners(this.mboundView11, mboundView11checkedAttrChanged);
            AppSettingsSwitchBindingKt.setListeners(this.mboundView12, mboundView12checkedAttrChanged);
            AppSettingsSwitchBindingKt.setListeners(this.mboundView13, mboundView13checkedAttrChanged);
            AppSettingsSwitchBindingKt.setListeners(this.mboundView14, mboundView14checkedAttrChanged);
            AppSettingsSwitchBindingKt.setListeners(this.mboundView15, mboundView15checkedAttrChanged);
            this.mboundView21.getRoot().setOnClickListener(mCallback38);
            // The included row's title is a fixed string resource and is set only here, while its
            // subtitle follows bluetoothSettings.
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.navigation_bluetooth_prefs));
            AppSettingsSwitchBindingKt.setListeners(this.notificationSounds, notificationSoundscheckedAttrChanged);
            // Tints the navigation icon with the theme attribute iconTintColor and attaches the
            // back callback, source id 1.
            ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            this.toolbar.setNavigationOnClickListener(mCallback33);
            AppSettingsSwitchBindingKt.setListeners(this.voiceSettings, voiceSettingscheckedAttrChanged);
            // The voice row's button goes through the Function0 callback with id 5, while its
            // switch state uses the inverse listener above.
            this.voiceSettings.setOnButtonClicked(mCallback37);
        }
        // Exactly one of the three flags is true for the values 0, 1 and 2; any other theme value
        // leaves all three buttons unselected.
        if ((dirtyFlags & 0x2009L) != 0) {
                this.colorThemeAuto.setSelected(viewModelUiThemeAuto);
                this.colorThemeDay.setSelected(viewModelUiThemeDay);
                this.colorThemeNight.setSelected(viewModelUiThemeNight);
        }
        // A running navigation switches every text view and switch, and the included row, to the
        // larger font in one pass.
        if ((dirtyFlags & 0x2001L) != 0) {
                TextViewBindingAdapter.setTextSize(this.mboundView10, mboundView10TextSize);
                this.mboundView11.setBigFont(viewModelNavigationRunning);
                this.mboundView12.setBigFont(viewModelNavigationRunning);
                this.mboundView13.setBigFont(viewModelNavigationRunning);
                this.mboundView14.setBigFont(viewModelNavigationRunning);
                this.mboundView15.setBigFont(viewModelNavigationRunning);
                this.mboundView21.setIsNavigationRunning(viewModelNavigationRunning);
                TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3TextSize);
                TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7TextSize);
                this.notificationSounds.setBigFont(viewModelNavigationRunning);
                this.voiceSettings.setBigFont(viewModelNavigationRunning);
        }
        // Writes the model value into the switch. The same value coming back from the inverse
        // listener gives an identical setter call.
        if ((dirtyFlags & 0x2101L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.mboundView11, viewModelMap3DEnabled);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.mboundView12, viewModelMapNorthAlwaysUp);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.mboundView13, viewModelMapAutoZoom);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.mboundView14, viewModelMapAutoCenter);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.mboundView15, viewModelUseTrafficMap);
        }
        // A null bluetoothSettings, for example from a null view model, is passed straight to the
        // included row as its subtitle.
        if ((dirtyFlags & 0x2081L) != 0) {
                this.mboundView21.setSubtitle(viewModelBluetoothSettings);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.notificationSounds, viewModelNotificationSoundsEnabled);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
                // Top padding equals the status bar height and the layout height equals
                // toolbarHeight, both taken from appUi.
                ViewBindingAdapter.setPaddingTop(this.toolbar, appUiStatusBarHeight);
                ViewExtenstionsKt.setLayoutHeight(this.toolbar, appUiToolbarHeight);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                AppSettingsSwitchBindingKt.setChecked(this.voiceSettings, viewModelVoiceEnabled);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                // The voice language string becomes the switch's description; it is null when
                // there is no view model.
                this.voiceSettings.setDescription(viewModelVoiceLanguage);
        }
        // Runs the included binding's pending work after this layout's own views are updated.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the current variable at click time and does nothing when it is null.
        // Cases 2 to 4 write the theme codes 0, 1 and 2 that the uiTheme read in executeBindings
        // maps back to the auto, day and night buttons.
        switch (sourceId) {
            case 1: {
                // toolbar navigation
                INavigationPreferencesViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.back();
                }
                break;
            }
            case 2: {
                // auto theme
                INavigationPreferencesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setUiTheme(0);
                }
                break;
            }
            case 3: {
                // day theme
                INavigationPreferencesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setUiTheme(1);
                }
                break;
            }
            case 4: {
                // night theme
                INavigationPreferencesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setUiTheme(2);
                }
                break;
            }
            // The Bluetooth row's root view, attached on invalidate-all, opens the Bluetooth
            // settings through view actions.
            case 6: {
                INavigationPreferencesViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.onOpenBluetoothSettingsClicked();
                }
                break;
            }
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // sourceId is not checked because the voice button (id 5) is the only Function0 callback
        // this binding creates.
        INavigationPreferencesViewActions viewActions = mViewActions;
        if (viewActions != null) {
            viewActions.onOpenVoiceSelectionClicked();
        }
        // The caller gets null in place of a Unit value; the action itself is the only effect.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewActions
        0x4L: appUi
        0x8L: viewModel.uiTheme
        0x10L: viewModel.voiceEnabled
        0x20L: viewModel.voiceLanguage
        0x40L: viewModel.notificationSoundsEnabled
        0x80L: viewModel.bluetoothSettings
        0x100L: viewModel.map3DEnabled
        0x200L: viewModel.mapNorthAlwaysUp
        0x400L: viewModel.mapAutoZoom
        0x800L: viewModel.mapAutoCenter
        0x1000L: viewModel.useTrafficMap
        0x2000L: invalidate all
        0x4000L - 0x80000L: text size chosen by viewModel.navigationRunning
    flag mapping end*/
}
