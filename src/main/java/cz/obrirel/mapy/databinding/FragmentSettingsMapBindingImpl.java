/*
 * Binds the map settings screen: a toolbar and three switch widgets take their values from an app
 * settings view model, and clicks go to a view-actions object. Setters and view model change
 * events record what changed as bits in mDirtyFlags and then ask for a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and updates only the views that the set bits
 * cover. The toolbar navigation click goes through mCallback163 to _internalCallbackOnClick, which
 * calls back() on the view-actions object set at the time of the click.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

public class FragmentSettingsMapBindingImpl extends FragmentSettingsMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views that are looked
        // up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cz.obrirel.mapy.settings.widget.AppSettingsSwitch mboundView2;
    @NonNull
    private final cz.obrirel.mapy.settings.widget.AppSettingsSwitch mboundView3;
    @NonNull
    private final cz.obrirel.mapy.settings.widget.AppSettingsSwitch mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentSettingsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with 5 slots. The private constructor reads index 0 as the
        // root layout, index 1 as the toolbar and indices 2 to 4 as the three switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the views during mapBindings, so each one is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (cz.obrirel.mapy.settings.widget.AppSettingsSwitch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.obrirel.mapy.settings.widget.AppSettingsSwitch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.obrirel.mapy.settings.widget.AppSettingsSwitch) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        // This runs after every field is assigned, because a rebind touches the views and
        // mCallback163.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The 0x4 bit alone passes both the 0x4 and the 0x5
                // checks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 48 (view actions) or 51 (view model) returns false, which tells the
        // caller that the variable does not belong to this layout.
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
            // executeBindings never tests bit 0x2. The new object is picked up only when a click
            // reads mViewActions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel) {
        // The new view model is registered in observation slot 0 before it is stored, so its
        // change notifications arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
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
        // Only field id 0 marks the view model dirty. Any other id returns false, and this binding
        // requests no rebind for it.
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
            // Reading and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits that trigger another pass, so those changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel = mViewModel;
        cz.obrirel.mapy.settings.IAppSettings viewModelSettings = null;
        // Example: after setViewModel alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the
        // settings are read again and the switches are rebound, while 0x1 & 0x4 is zero, so the
        // toolbar is left alone. A null view model gives null settings, and those still go to the
        // switches.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.settings
            viewModelSettings = (((dirtyFlags & 0x5L) != 0) && viewModel != null) ? viewModel.getSettings() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setBigFont(false);
            this.mboundView3.setBigFont(false);
            this.mboundView4.setBigFont(false);

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, (int)R.attr.iconTintColor);
            this.toolbar.setNavigationOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each switch receives its own preference key, the settings object (which may be null)
            // and a boolean argument: true, false and true for the three rows.
            cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt.bindPreference(this.mboundView2, "hillShadeEnabled", viewModelSettings, (boolean) true);
            cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt.bindPreference(this.mboundView3, "hillSlopeEnabled", viewModelSettings, (boolean) false);
            cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt.bindPreference(this.mboundView4, "manualMapRotation", viewModelSettings, (boolean) true);
        }
    }
    // listener impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = mViewActions;



        // mViewActions is read when the click happens, so a click before setViewActions is called,
        // or after it is set to null, does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            viewActions.back();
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
