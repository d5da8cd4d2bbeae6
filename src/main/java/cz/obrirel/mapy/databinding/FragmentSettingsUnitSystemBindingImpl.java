/*
 * Binds the unit system settings screen: a toolbar plus seven included rows, one each for
 * distance, speed, altitude, wind, rain, snow and temperature, where each row is a nested
 * LayoutSettingsItemToNextScreenBinding. Setters and view model change events set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, reads seven unit strings from the view model, writes titles, subtitles and click listeners
 * into the rows, and makes each row run its own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all seven rows so the parent and its
 * children stay in step. Eight OnClickListener objects pass a numeric id to
 * _internalCallbackOnClick, which dispatches to the view-actions object.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

public class FragmentSettingsUnitSystemBindingImpl extends FragmentSettingsUnitSystemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the ten bindings that mapBindings fills: index 0 is the root, 1 the
        // toolbar, 2 the row container, and 3 to 9 the included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view at index 2 (the LinearLayout) holds seven includes of the same item layout,
        // stored at binding indices 3 to 9 in the listed order. The first array gives their layout
        // tags and the last gives their layout ids.
        sIncludes.setIncludes(2, 
            new String[] {"layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen", "layout_settings_item_to_next_screen"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen, R.layout.layout_settings_item_to_next_screen});
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView21 to mboundView27 are the rows for distance, speed, altitude, wind, rain, snow
     * and temperature, in that order, as wired in executeBindings.
     */
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView21;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView22;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView23;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView24;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView25;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView26;
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    public FragmentSettingsUnitSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This requests 10 binding slots, the same count as sIncludes, so indices 3 to 9 come back
        // as nested binding objects instead of plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUnitSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[3];
        // Each row becomes a child of this binding, so its own rebind requests are routed through
        // this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[5];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[6];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[7];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[8];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[9];
        setContainedBinding(this.mboundView27);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 6);
        mCallback176 = new OnClickListener(this, 4);
        mCallback174 = new OnClickListener(this, 2);
        mCallback180 = new OnClickListener(this, 8);
        mCallback179 = new OnClickListener(this, 7);
        mCallback177 = new OnClickListener(this, 5);
        mCallback175 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 1);
        // This must run after all seven rows are assigned, because invalidateAll also invalidates
        // each row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits with 0x4 alone. That bit passes both the 0x4
                // and the 0x5 tests, so one pass rebinds every part of this screen.
                mDirtyFlags = 0x4L;
        }
        // Each row keeps its own dirty state, so it must be invalidated too; otherwise its views
        // would not refresh on the next pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row may have pending work even when this binding has no bits set, so each row is asked
        // in turn and the first true ends the check.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 48 and 51 return false and leave every field unchanged.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.settings.view.IAppSettingsViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.settings.view.IAppSettingsViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x2 causes no view updates in executeBindings, because clicks read mViewActions
            // directly when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel) {
        // Slot 0 is the only observed field, matching the local field count of 1 passed to the
        // base constructor. Notifications from the new view model arrive through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner as the parent, so anything a row observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel, int fieldId) {
        // Only field id 0 counts as a change here. With bit 0x1 set, the next pass reloads all
        // seven unit strings, not just one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means bits set while binding runs
            // lead to a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetUnitSystemDistance = null;
        java.lang.String viewModelGetUnitSystemSpeed = null;
        java.lang.String viewModelGetUnitSystemWind = null;
        java.lang.String viewModelGetUnitSystemAltitude = null;
        cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelGetUnitSystemSnow = null;
        java.lang.String viewModelGetUnitSystemTemperature = null;
        java.lang.String viewModelGetUnitSystemRain = null;

        // Example: after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x5 is 0x4, so the strings
        // are read. With only 0x2 set by setViewActions, 0x2 & 0x5 is 0, so the view model is not
        // called.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model, the seven strings stay null and the rows get null
                // subtitles below.
                if (viewModel != null) {
                    // read viewModel.getUnitSystem(UnitSystemType.Altitude)
                    viewModelGetUnitSystemAltitude = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Altitude);
                    // read viewModel.getUnitSystem(UnitSystemType.Distance)
                    viewModelGetUnitSystemDistance = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Distance);
                    // read viewModel.getUnitSystem(UnitSystemType.Snow)
                    viewModelGetUnitSystemSnow = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Snow);
                    // read viewModel.getUnitSystem(UnitSystemType.Speed)
                    viewModelGetUnitSystemSpeed = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Speed);
                    // read viewModel.getUnitSystem(UnitSystemType.Rain)
                    viewModelGetUnitSystemRain = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Rain);
                    // read viewModel.getUnitSystem(UnitSystemType.Wind)
                    viewModelGetUnitSystemWind = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Wind);
                    // read viewModel.getUnitSystem(UnitSystemType.Temperature)
                    viewModelGetUnitSystemTemperature = viewModel.getUnitSystem(cz.obrirel.mapy.settings.UnitSystemType.Temperature);
                }
        }
        // The listeners, the navigation-running flag and the resource titles depend on no
        // variable, so they are set only on a full invalidation and not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set on the row's root view, so a tap anywhere on the row reaches
            // _internalCallbackOnClick with that row's id, here 2 for distance.
            this.mboundView21.getRoot().setOnClickListener(mCallback174);
            this.mboundView21.setIsNavigationRunning(false);
            // Titles are read from the root view's resources on each full rebind.
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_distance));
            this.mboundView22.getRoot().setOnClickListener(mCallback175);
            this.mboundView22.setIsNavigationRunning(false);
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_speed));
            this.mboundView23.getRoot().setOnClickListener(mCallback176);
            this.mboundView23.setIsNavigationRunning(false);
            this.mboundView23.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_altitude));
            this.mboundView24.getRoot().setOnClickListener(mCallback177);
            this.mboundView24.setIsNavigationRunning(false);
            this.mboundView24.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_wind));
            this.mboundView25.getRoot().setOnClickListener(mCallback178);
            this.mboundView25.setIsNavigationRunning(false);
            this.mboundView25.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_rain));
            this.mboundView26.getRoot().setOnClickListener(mCallback179);
            this.mboundView26.setIsNavigationRunning(false);
            this.mboundView26.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_snow));
            this.mboundView27.getRoot().setOnClickListener(mCallback180);
            this.mboundView27.setIsNavigationRunning(false);
            this.mboundView27.setTitle(getRoot().getResources().getString(R.string.app_settings_app_unit_system_temperature));

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, (int)R.attr.iconTintColor);
            this.toolbar.setNavigationOnClickListener(mCallback173);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The row and unit type pairs must match the titles and click ids above: 21 distance,
            // 22 speed, 23 altitude, 24 wind, 25 rain, 26 snow, 27 temperature.
            this.mboundView21.setSubtitle(viewModelGetUnitSystemDistance);
            this.mboundView22.setSubtitle(viewModelGetUnitSystemSpeed);
            this.mboundView23.setSubtitle(viewModelGetUnitSystemAltitude);
            this.mboundView24.setSubtitle(viewModelGetUnitSystemWind);
            this.mboundView25.setSubtitle(viewModelGetUnitSystemRain);
            this.mboundView26.setSubtitle(viewModelGetUnitSystemSnow);
            this.mboundView27.setSubtitle(viewModelGetUnitSystemTemperature);
        }
        // This runs each row's pending bindings after the parent has pushed its values in, so the
        // values set above are applied now instead of waiting for a separate pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }
    // listener impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = null;
        // viewActions
        viewActions = mViewActions;



        // Each case repeats the null check, and an id outside 1 to 8 does nothing. Example: a tap
        // on the wind row goes through mCallback177 with id 5 and calls
        // openUnitSystemClicked(Wind).
        switch(sourceId) {
            case 1: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    // Id 1 comes only from the toolbar navigation button.
                    viewActions.back();
                }
                break;
            }
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Distance);
                }
                break;
            }
            case 3: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Speed);
                }
                break;
            }
            case 4: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Altitude);
                }
                break;
            }
            case 5: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Wind);
                }
                break;
            }
            case 6: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Rain);
                }
                break;
            }
            case 7: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Snow);
                }
                break;
            }
            case 8: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.openUnitSystemClicked(cz.obrirel.mapy.settings.UnitSystemType.Temperature);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
