/*
 * Binds the settings-content screen, wiring the toolbar, three text links and the included
 * covid-settings binding to the view model and view actions set on it. Setters set dirty bits and
 * request a rebind. executeBindings then forwards the view model and actions to the included
 * binding, points two links at other settings layouts, and attaches fixed click listeners on the
 * first pass. Clicks on the toolbar navigation and on the navigation-settings text reach
 * _internalCallbackOnClick by source id and go to the view actions when any are set.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt;

public class FragmentSettingsContentBindingImpl extends FragmentSettingsContentBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The LinearLayout at slot 2 includes covid_settings, whose binding
        // sits at slot 6 and is handed to the base class as covidSettings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"covid_settings"},
            new int[] {6},
            new int[] {cz.obrirel.mapy.R.layout.covid_settings});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback132;

    public FragmentSettingsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array laid out as in the static include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for covidSettings and 1 for the view model.
        super(bindingComponent, root, 2
            , (cz.obrirel.mapy.databinding.CovidSettingsBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Links the included covid-settings binding as a child of this one.
        setContainedBinding(this.covidSettings);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 2);
        // The int is the source id seen in _internalCallbackOnClick: 2 for the navigation-settings
        // text and 1 for the toolbar navigation.
        mCallback132 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask checked in executeBindings (0xa, 0xc and 0x8), so this
                // single bit forces a full pass.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it is invalidated too.
        covidSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in covidSettings also counts as pending here.
        if (covidSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two variable ids to their typed setters, and any other id returns false.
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
            // 0x4 lies only in mask 0xc, so new actions reach covidSettings and both settings
            // links.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel) {
        // Runs before the assignment and moves the observer from the old view model to the new one
        // as local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies only in mask 0xa, so a new view model is just forwarded to covidSettings;
            // no view in this layout reads it directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        covidSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true, which requests a rebind, only for a known local id whose change is acted
        // on.
        switch (localFieldId) {
            case 0 :
                return onChangeCovidSettings((cz.obrirel.mapy.databinding.CovidSettingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCovidSettings(cz.obrirel.mapy.databinding.CovidSettingsBinding CovidSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is not part of any mask below, so a pass triggered by it only runs
                    // executeBindingsOn(covidSettings).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel, int fieldId) {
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
            // Snapshots and clears the flags under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = mViewActions;
        cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel = mViewModel;

        // For example, dirtyFlags 0x2 gives 0x2 & 0xa = 0x2, so this block runs, while 0x2 & 0xc =
        // 0 skips the next block.
        if ((dirtyFlags & 0xaL) != 0) {

            // Forwarded as is, null included.
            this.covidSettings.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.covidSettings.setViewActions(viewActions);
            // Each text link gets the current actions and the layout id of the settings screen it
            // leads to: the map settings for slot 3 and the app settings for slot 5.
            AppSettingsBindAdaptersKt.openSettings(this.mboundView3, viewActions, cz.obrirel.mapy.R.layout.fragment_settings_map);
            AppSettingsBindAdaptersKt.openSettings(this.mboundView5, viewActions, cz.obrirel.mapy.R.layout.fragment_settings_app);
        }
        // First pass only: sets listeners and the icon tint, which depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback133);
            ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            this.toolbar.setNavigationOnClickListener(mCallback132);
        }
        // Runs the child's pending bindings, including the values just set on it, within this same
        // pass.
        executeBindingsOn(covidSettings);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewActionsNonNull = false;
        // mViewActions is read at click time, so the latest actions are used, and a click is
        // ignored while none are set.
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = mViewActions;
            // viewActions != null
            viewActionsNonNull = (viewActions) != (null);
        switch(sourceId) {
            case 2: {
                // viewActions.openNavigationSettings()
                if (viewActionsNonNull) {
                    viewActions.openNavigationSettings();
                }
                break;
            }
            case 1: {
                // viewActions.back()
                if (viewActionsNonNull) {
                    viewActions.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): covidSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): null
    flag mapping end*/
}
