/*
 * Binds the menu drawer layout to an IMenuViewModel and an IMenuDrawerViewActions, unpacking 25
 * view slots into fields, including an included menu header binding and a scroll view. Setters and
 * observed changes set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The visibility
 * of the account and main menu panels, the two migration containers and the debug entries follows
 * the view model's state, and the header binding receives the same view model and actions. Taps
 * and the switch's checked change go through numbered listeners into two dispatch methods, which
 * forward to the view model or the view actions and do nothing while that target is null.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnCheckedChangeListener;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

/**
 * Implements both listener callback interfaces so the numbered listeners built in the constructor
 * can call back into this binding.
 */
public class MenuDrawerBindingImpl extends MenuDrawerBinding  implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener, cz.obrirel.mapy.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_menu_header, and that header's binding lands in slot
        // 23 of the bindings array; 25 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_menu_header"},
            new int[] {23},
            new int[] {cz.obrirel.mapy.R.layout.layout_menu_header});
        // scrollView is located by its id and stored in slot 24, which the constructor casts to
        // CustomScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.scrollView, 24);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x20; the bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reachable only through this class; the number in each name is the view's slot in the
     * bindings array.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView15;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView18;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Listeners are created once in the constructor and attached in executeBindings only on a full
     * invalidation; they read mViewModel or mViewActions at tap time, so replacing either needs no
     * reattachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    /**
     * The only checked-change listener, attached to the switch in slot 16.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public MenuDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 25-slot array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MenuDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases of onFieldChange; the
        // slots are passed to the superclass fields in its parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (cz.obrirel.mapy.databinding.LayoutMenuHeaderBinding) bindings[23]
            , (cz.obrirel.mapy.widget.CustomScrollView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing each tag after mapping releases the tag mapBindings used to find that view.
        this.accountContent.setTag(null);
        this.containerMigrated.setTag(null);
        this.containerNotMigrated.setTag(null);
        this.facebook.setTag(null);
        this.instagram.setTag(null);
        this.mainMenuContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.SwitchCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.menuHeader);
        this.twitter.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback205 = new OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on; for
        // example, 5 here ends in viewModel.openOfflineCatalogue, and mCallback201's 3 ends in
        // viewActions.showMigration.
        mCallback203 = new OnClickListener(this, 5);
        mCallback215 = new OnClickListener(this, 17);
        mCallback201 = new OnClickListener(this, 3);
        mCallback213 = new OnClickListener(this, 15);
        mCallback211 = new OnClickListener(this, 13);
        mCallback209 = new OnClickListener(this, 11);
        mCallback207 = new OnClickListener(this, 9);
        mCallback206 = new OnClickListener(this, 8);
        mCallback214 = new OnClickListener(this, 16);
        mCallback204 = new OnClickListener(this, 6);
        mCallback212 = new OnClickListener(this, 14);
        mCallback202 = new OnClickListener(this, 4);
        mCallback199 = new OnClickListener(this, 1);
        // Id 12 goes to _internalCallbackOnCheckedChanged instead of the click dispatcher.
        mCallback210 = new OnCheckedChangeListener(this, 12);
        mCallback200 = new OnClickListener(this, 2);
        mCallback208 = new OnClickListener(this, 10);
        // Marks everything dirty, so the first executeBindings attaches listeners and fills all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: 0x20 is included in every mask that executeBindings tests, so
        // one full pass redoes all work and any single bits still pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well so that it rebinds in full when executeBindingsOn
        // reaches it.
        menuHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the header has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 48 goes to setViewActions and 51 to setViewModel, the same ids those setters
        // announce; any other id returns false because this layout has no such variable, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions ViewActions) {
        // Sets the 0x8 bit, which only the 0x28 branch of executeBindings tests, so new actions
        // are passed only to the header; the click listeners read this field directly.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel ViewModel) {
        // 0x10 is part of every view-model mask (0x30, 0x31, 0x32), so a new view model rereads
        // debug visibility, dark mode, the migration flow and account visibility, and reregisters
        // both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so both bindings observe with the same owner; data binding's
        // StateFlow observation depends on a lifecycle owner being set.
        super.setLifecycleOwner(lifecycleOwner);
        menuHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings (0 for the
        // flow, 1 for the ObservableBoolean); returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWindyMigrated((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMenuHeader((cz.obrirel.mapy.databinding.LayoutMenuHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWindyMigrated(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsWindyMigrated, int fieldId) {
        // Only a fieldId of 0, a change to the whole value, sets the 0x1 bit, so that the next
        // pass recomputes the migration containers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountContentVisible(androidx.databinding.ObservableBoolean ViewModelAccountContentVisible, int fieldId) {
        // Sets 0x2, which the 0x32 masks test, so that accountContent and mainMenuContent are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuHeader(cz.obrirel.mapy.databinding.LayoutMenuHeaderBinding MenuHeader, int fieldId) {
        // Sets 0x4, which no mask in executeBindings tests; the header's own changes are applied
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies, so one pass works on one consistent pair even if a setter runs at the same
        // time.
        cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions viewActions = mViewActions;
        cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
        boolean viewModelIsWindyMigratedGetValue = false;
        boolean viewModelIsWindyMigratedGetValueInverted = false;
        boolean viewModelAccountContentVisibleGet = false;
        boolean viewModelAccountContentVisibleGetHidden = false;
        boolean viewModelDarkModeEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsWindyMigrated = null;
        boolean viewModelDebugUtilsVisible = false;
        androidx.databinding.ObservableBoolean viewModelAccountContentVisible = null;
        java.lang.Boolean viewModelIsWindyMigratedValue = null;

        // 0x33 is the union of the three view-model masks below; nothing is read from viewModel
        // when none of those inputs changed.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null viewModel each value keeps its false default, which hides the debug
                // entries and unchecks the switch.
                if (viewModel != null) {
                    // read viewModel.debugUtilsVisible
                    viewModelDebugUtilsVisible = viewModel.getDebugUtilsVisible();
                    // read viewModel.isDarkModeEnabled()
                    viewModelDarkModeEnabled = viewModel.isDarkModeEnabled();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWindyMigrated
                    viewModelIsWindyMigrated = viewModel.isWindyMigrated();
                }
                // Registration runs even for a null flow, which replaces any observer left on the
                // previous view model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsWindyMigrated);

                if (viewModelIsWindyMigrated != null) {
                    // read viewModel.isWindyMigrated.value
                    viewModelIsWindyMigratedValue = viewModelIsWindyMigrated.getValue();
                }
                // read safeUnbox(viewModel.isWindyMigrated.value)
                viewModelIsWindyMigratedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWindyMigratedValue);
                // read !safeUnbox(viewModel.isWindyMigrated.value)
                viewModelIsWindyMigratedGetValueInverted = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsWindyMigratedGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.accountContentVisible
                    viewModelAccountContentVisible = viewModel.getAccountContentVisible();
                }
                // Moves observation to the current ObservableBoolean, or drops it when that is
                // null, so its changes reach onFieldChange as slot 1.
                updateRegistration(1, viewModelAccountContentVisible);


                if (viewModelAccountContentVisible != null) {
                    // read viewModel.accountContentVisible.get()
                    viewModelAccountContentVisibleGet = viewModelAccountContentVisible.get();
                }
                // read !viewModel.accountContentVisible.get()
                viewModelAccountContentVisibleGetHidden = !viewModelAccountContentVisibleGet;
            }
        }
        // The values computed in the read block are applied here in the same pass, under the same
        // mask.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.accountContent, viewModelAccountContentVisibleGet);
            // mainMenuContent shows exactly when accountContent is hidden, so only one of the two
            // panels is visible at a time.
            ViewBindAdaptersViewKt.setVisible(this.mainMenuContent, viewModelAccountContentVisibleGetHidden);
        }
        // Only on a full invalidation: listeners, icon tints and the two subtitle texts depend on
        // no variable, so they are set once and not again on each change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.containerMigrated.setOnClickListener(mCallback202);
            this.containerNotMigrated.setOnClickListener(mCallback201);
            this.facebook.setOnClickListener(mCallback213);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.facebook, R.attr.iconTintColor);
            this.instagram.setOnClickListener(mCallback215);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.instagram, R.attr.iconTintColor);
            this.mboundView10.setOnClickListener(mCallback204);
            this.mboundView11.setOnClickListener(mCallback205);
            this.mboundView12.setOnClickListener(mCallback206);
            this.mboundView13.setOnClickListener(mCallback207);
            this.mboundView14.setOnClickListener(mCallback208);
            this.mboundView15.setOnClickListener(mCallback209);
            // The switch's checked changes go to mCallback210; no inverse listener is given, so
            // checked is not bound two-way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, mCallback210, (androidx.databinding.InverseBindingListener)null);
            this.mboundView18.setOnClickListener(mCallback211);
            this.mboundView19.setOnClickListener(mCallback212);
            this.mboundView2.setOnClickListener(mCallback199);
            this.mboundView3.setOnClickListener(mCallback200);
            // Each subtitle's string resource is read from that view's own resources and passed to
            // setHtmlText.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.mboundView6, this.mboundView6.getResources().getString(cz.obrirel.mapy.R.string.menu_migration_request_subtitle));
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.mboundView8, this.mboundView8.getResources().getString(cz.obrirel.mapy.R.string.menu_migration_successful_subtitle));
            this.mboundView9.setOnClickListener(mCallback203);
            this.twitter.setOnClickListener(mCallback214);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.twitter, R.attr.iconTintColor);
        }
        // For example, a flow emission sets only 0x1, so this branch runs while the 0x30 branch
        // below is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.containerMigrated, viewModelIsWindyMigratedGetValue);
            ViewBindAdaptersViewKt.setVisible(this.containerNotMigrated, viewModelIsWindyMigratedGetValueInverted);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.mboundView14, viewModelDebugUtilsVisible);
            ViewBindAdaptersViewKt.setVisible(this.mboundView15, viewModelDebugUtilsVisible);
            // Sets the switch from the view model; a user toggle goes back through
            // setDarkModeEnabled in _internalCallbackOnCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewModelDarkModeEnabled);
            ViewBindAdaptersViewKt.setVisible(this.mboundView16, viewModelDebugUtilsVisible);
            ViewBindAdaptersViewKt.setVisible(this.mboundView17, viewModelDebugUtilsVisible);
            // The header receives the view model whenever it is replaced, and on a full
            // invalidation.
            this.menuHeader.setViewModel(viewModel);
        }
        // 0x28 matches a new viewActions or a full invalidation.
        if ((dirtyFlags & 0x28L) != 0) {

            this.menuHeader.setViewActions(viewActions);
        }
        // Runs the header's pending bindings after this binding's own, including changes the
        // header tracked itself.
        executeBindingsOn(menuHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor; each case copies
        // the field to a local and does nothing while it is null, and an id with no case is
        // ignored.
        switch(sourceId) {
            // Id 7 comes from mCallback205 on mboundView11.
            case 7: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMyMaps();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openOfflineCatalogue();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openInstagram();
                }
                break;
            }
            // Ids 3 and 4 are the only click cases that call viewActions; this one is
            // containerNotMigrated's tap.
            case 3: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.showMigration();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFacebook();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSystemReport();
                }
                break;
            }
            // Id 11 comes from mboundView15, a debug entry visible only when debugUtilsVisible is
            // true.
            case 11: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.exportMyMapsDatabase();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAppSettings();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFirstAid();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAbout();
                }
                break;
            }
            // Id 1 comes from mCallback199 on mboundView2.
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openMyProfile();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTwitter();
                }
                break;
            }
            // Id 4 is containerMigrated's tap, shown only when the migration flow holds true.
            case 4: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.openGooglePlay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openRoutePlanner();
                }
                break;
            }
            // Id 2 comes from mCallback200 on mboundView3.
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.logOut();
                }
                break;
            }
            // Id 10 comes from mboundView14, visible only when debugUtilsVisible is true.
            case 10: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTrackerDebugger();
                }
                break;
            }
        }
    }
    /**
     * Only id 12 reaches this method, so sourceId is not tested; isChecked is passed unchanged to
     * the view model and dropped while the view model is null.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean isChecked) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setDarkModeEnabled(isChecked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isWindyMigrated
        flag 1 (0x2L): viewModel.accountContentVisible
        flag 2 (0x4L): menuHeader
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
