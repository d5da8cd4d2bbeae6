/*
 * Keeps the COVID settings screen in step with an IAppSettingsViewModel. Changes are recorded as
 * bits in mDirtyFlags, requestRebind schedules a pass, and executeBindings clears the bits and
 * updates only the views whose masks match. setViewModel stores the model and observes it in slot
 * 1. executeBindings reads settings.isCovidTrackerEnabled and observes that LiveData in slot 0, so
 * later changes come back through onFieldChange and set bits again. Bit 0x8 means a full refresh,
 * which also applies the fixed setBigFont values.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class CovidSettingsBindingImpl extends CovidSettingsBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots 3 to 7 in the
        // bindings array, so mapBindings puts each view in a known place; slots 0 to 2 hold the
        // root and the two bound switches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.covidSettingsTitle, 3);
        sViewsWithIds.put(R.id.licenceButton, 4);
        sViewsWithIds.put(R.id.helpButton, 5);
        sViewsWithIds.put(R.id.userAppIdButton, 6);
        sViewsWithIds.put(R.id.healButton, 7);
    }

    public CovidSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 8: three tagged views (0 to 2) plus the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CovidSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the tracker LiveData and slot 1 for
        // the view model. The casts must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 2
            , (cz.obrirel.mapy.settings.widget.AppSettingsSwitch) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.settings.widget.AppSettingsSwitch) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.covidPanelVisibility.setTag(null);
        this.covidSettings.setTag(null);
        this.covidSharingSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every binding, including the fixed
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 is part of every mask tested
                // in executeBindings, so any bit it overwrites is still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.settings.view.IAppSettingsViewActions ViewActions) {
        // Sets no dirty bit and requests no rebind, because nothing in executeBindings reads
        // mViewActions.
        this.mViewActions = ViewActions;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel) {
        // Observes the new model in slot 1, replacing the previous registration, so its property
        // changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0xb and 0xa. For example, flags of 0x2 rerun the settings read,
            // bindPreference and setVisible, but skip setBigFont, which needs 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. Returning true tells the base
        // class that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsCovidTrackerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSettingsCovidTrackerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettingsCovidTrackerEnabled, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 then reruns the visibility branch (mask
        // 0xb) but not bindPreference (mask 0xa).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel, int fieldId) {
        // Sets the same bit as replacing the model, so the settings and the tracker LiveData are
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSettingsCovidTrackerEnabledGetValue = null;
        cz.obrirel.mapy.settings.IAppSettings viewModelSettings = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSettingsCovidTrackerEnabled = null;
        cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel = mViewModel;
        boolean viewModelSettingsCovidTrackerEnabledValueUnboxed = false;

        // Each step checks for null. A null viewModel, settings, LiveData or value falls through
        // to false.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }


                if (viewModelSettings != null) {
                    // read viewModel.settings.covidTrackerEnabled
                    viewModelSettingsCovidTrackerEnabled = viewModelSettings.isCovidTrackerEnabled();
                }


                // Registers slot 0 again on every pass, so if settings returns a different
                // LiveData, the old one stops triggering rebinds; passing null clears the slot.
                updateLiveDataRegistration(0, viewModelSettingsCovidTrackerEnabled);


                if (viewModelSettingsCovidTrackerEnabled != null) {
                    // read viewModel.settings.covidTrackerEnabled.getValue()
                    viewModelSettingsCovidTrackerEnabledGetValue = viewModelSettingsCovidTrackerEnabled.getValue();
                }


                // read viewModel.settings.covidTrackerEnabled.getValue().booleanValue()
                viewModelSettingsCovidTrackerEnabledValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingsCovidTrackerEnabledGetValue);
        }
        // Runs only on a full refresh, because these constant values depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

                this.covidPanelVisibility.setBigFont(false);
                this.covidSharingSwitch.setBigFont(false);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Runs only for bits 0x2 or 0x8. A change to the tracker flag alone (0x1) leaves
                // this binding as it is.
                cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt.bindPreference(this.covidPanelVisibility, "covid_panel_visible", (cz.obrirel.mapy.settings.IAppSettings) viewModelSettings, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // For example, a LiveData value of true shows covidSettings, while false, a null
                // value or a null model hides it.
                ViewBindAdaptersViewKt.setVisible(this.covidSettings, viewModelSettingsCovidTrackerEnabledValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
