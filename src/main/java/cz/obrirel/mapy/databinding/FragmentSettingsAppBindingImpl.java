/*
 * Binds the app-settings screen to an IAppSettingsViewModel and an IAppSettingsViewActions.
 * Setters and observed changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads those bits, pulls only the values it needs from the view model, and pushes them into the
 * toolbar, the included next-screen item, a text view and four AppSettingsSwitch views. The two
 * StateFlows are registered again on each pass that reads them, so their emissions come back
 * through onFieldChange. Clicks on the toolbar and the language item reach the view actions by
 * source id.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.settings.widget.AppSettingsBindAdaptersKt;
import cz.obrirel.mapy.settings.widget.AppSettingsSwitch;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentSettingsAppBindingImpl extends FragmentSettingsAppBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots. The LinearLayout at slot 2 hosts an included
        // next-screen item, and that item's binding is stored at slot 8, which the constructor
        // casts to LayoutSettingsItemToNextScreenBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"layout_settings_item_to_next_screen"},
            new int[] {8},
            new int[] {cz.obrirel.mapy.R.layout.layout_settings_item_to_next_screen});
        // No views are collected by id alone, so every bound view comes from its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The included item keeps its own dirty state, so invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final AppSettingsSwitch mboundView4;
    @NonNull
    private final AppSettingsSwitch mboundView5;
    @NonNull
    private final AppSettingsSwitch mboundView6;
    @NonNull
    private final AppSettingsSwitch mboundView7;
    // listeners
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback41;

    public FragmentSettingsAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, indexed as in the
        // static include table, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is the isReviewRequestEnabled flow, 1 is the
        // view model and 2 is the isReviewRequestVisible flow, matching the cases in
        // onFieldChange. Slot 1 of the array is the toolbar held by the base class.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cz.obrirel.mapy.databinding.LayoutSettingsItemToNextScreenBinding) bindings[8];
        // Registers the included item's binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppSettingsSwitch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppSettingsSwitch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppSettingsSwitch) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppSettingsSwitch) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        // The int is the source id handed back to _internalCallbackOnClick: 2 for the language
        // item and 1 for the toolbar navigation.
        mCallback41 = new OnClickListener(this, 1);
        // Sets the one-time flag so the first executeBindings pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it in. Because 0x10 is part of every mask tested
                // in executeBindings, this alone makes the next pass refresh every view; for
                // example, 0x10 & 0x13 and 0x10 & 0x18 are both non-zero.
                mDirtyFlags = 0x10L;
        }
        // The included item keeps separate flags, so it is invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two variable ids to their typed setters, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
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
        // Stored without observation, so changes inside the actions object trigger no rebind; only
        // a new call to this setter does.
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Flag 0x8 lies only in mask 0x18, so new actions rebind just the unit-system text
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel) {
        // Runs before the field assignment and moves the observer, as local field 1, from the old
        // view model to the new one, or drops it on null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in masks 0x17, 0x13, 0x12 and 0x16, so a new view model refreshes every
            // view-model-driven view but not the unit-system link.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed local field reports a change; returning true requests a rebind.
        // Unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReviewRequestEnabled((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsReviewRequestVisible((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewRequestEnabled(StateFlow<java.lang.Boolean> ViewModelIsReviewRequestEnabled, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects only the 0x17 and 0x13 blocks. For example, dirtyFlags 0x1 gives
                    // 0x1 & 0x12 = 0, so an emission updates just the review switch's checked
                    // state and listener.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses the same bit as a new view model, so every value derived from it is
                    // read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewRequestVisible(StateFlow<java.lang.Boolean> ViewModelIsReviewRequestVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 reaches only the 0x16 blocks, which recompute the review switch's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or false when the view model is null, so the views are bound to
        // empty values rather than skipped.
        java.lang.Boolean viewModelIsReviewRequestEnabledGet = null;
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = mViewActions;
        cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelAppLanguageGet = null;
        StateFlow<java.lang.Boolean> viewModelIsReviewRequestVisible = null;
        java.lang.Boolean viewModelIsReviewRequestVisibleGet = null;
        StateFlow<java.lang.Boolean> viewModelIsReviewRequestEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReviewRequestVisibleGet = false;
        cz.obrirel.mapy.settings.IAppSettings viewModelSettingsGet = null;
        cz.obrirel.mapy.settings.widget.OnCheckedChangedListener viewModelSetReviewReviewRequestListener = null;

        // Mask 0x17 joins every flag that requires reading the view model (0x1, 0x2, 0x4 and
        // 0x10), so a change to the view actions alone (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReviewRequestEnabled
                        viewModelIsReviewRequestEnabled = viewModel.isReviewRequestEnabled();
                        // read viewModel.setReviewReviewRequestListener
                        viewModelSetReviewReviewRequestListener = viewModel.getSetReviewReviewRequestListener();
                    }
                    // Called even when the flow is null, which drops any earlier registration; a
                    // non-null flow's emissions come back as local field 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsReviewRequestEnabled);


                    if (viewModelIsReviewRequestEnabled != null) {
                        // read viewModel.isReviewRequestEnabled.getValue()
                        viewModelIsReviewRequestEnabledGet = viewModelIsReviewRequestEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settings
                        viewModelSettingsGet = viewModel.getSettings();
                        // read viewModel.appLanguage
                        viewModelAppLanguageGet = viewModel.getAppLanguage();
                    }
            }
            // With dirtyFlags 0x4, only this read block and the visibility binding below run.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReviewRequestVisible
                        viewModelIsReviewRequestVisible = viewModel.isReviewRequestVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsReviewRequestVisible);


                    // A null flow or a null value leaves the Boolean null, and safeUnbox then
                    // turns it into false for the visibility call.
                    if (viewModelIsReviewRequestVisible != null) {
                        // read viewModel.isReviewRequestVisible.getValue()
                        viewModelIsReviewRequestVisibleGet = viewModelIsReviewRequestVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReviewRequestVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsReviewRequestVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReviewRequestVisibleGet);
            }
        }
        // Runs only after invalidateAll, and sets values and listeners that depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            // The whole included row is clickable and reports source id 2.
            this.mboundView21.getRoot().setOnClickListener(mCallback42);
            this.mboundView21.setIsNavigationRunning(false);
            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.app_settings_app_language));
            this.mboundView4.setBigFont(false);
            this.mboundView5.setBigFont(false);
            this.mboundView6.setBigFont(false);
            this.mboundView7.setBigFont(false);
            ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            this.toolbar.setNavigationOnClickListener(mCallback41);
        }
        // The three preferences are bound by key with defaults of false, true and true, using
        // whatever settings object was read, including null.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView21.setSubtitle(viewModelAppLanguageGet);
            AppSettingsBindAdaptersKt.bindPreference(this.mboundView4, "displayLock", viewModelSettingsGet, false);
            AppSettingsBindAdaptersKt.bindPreference(this.mboundView5, "compactSearch", viewModelSettingsGet, true);
            AppSettingsBindAdaptersKt.bindPreference(this.mboundView6, "trackerButtonOnMapAllowed", viewModelSettingsGet, true);
        }
        // Passes the current actions and the unit-system layout id to openSettings whenever the
        // actions change.
        if ((dirtyFlags & 0x18L) != 0) {

            AppSettingsBindAdaptersKt.openSettings(this.mboundView3, viewActions, cz.obrirel.mapy.R.layout.fragment_settings_unit_system);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsReviewRequestVisibleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The checked state and the listener come from the same read block, so they are always
            // updated together.
            AppSettingsBindAdaptersKt.onSwitchChanged(this.mboundView7, viewModelIsReviewRequestEnabledGet, viewModelSetReviewReviewRequestListener);
        }
        // Runs the included item's pending bindings after this binding's own, so the subtitle set
        // above is applied in this same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewActionsNonNull = false;
        // mViewActions is read at click time, so the most recently set actions are used without
        // reattaching listeners, and a click with no actions set is ignored.
        cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions = mViewActions;
            // viewActions != null
            viewActionsNonNull = (viewActions) != (null);
        // Source ids come from the OnClickListener instances built in the constructor.
        switch(sourceId) {
            case 2: {
                // viewActions.openUserLanguageClicked()
                if (viewActionsNonNull) {
                    viewActions.openUserLanguageClicked();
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
        flag 0 (0x1L): viewModel.isReviewRequestEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isReviewRequestVisible
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): null
    flag mapping end*/
}
