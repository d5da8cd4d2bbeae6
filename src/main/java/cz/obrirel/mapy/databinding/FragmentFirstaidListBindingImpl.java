/*
 * Binds the first-aid list layout to its view model and view actions. A long dirty mask records
 * which inputs changed: setting a variable, or an emission from one of three observed StateFlows,
 * ORs a bit into it. executeBindings then swaps the mask for zero and updates only the views those
 * bits cover. The view model's phone-visibility, search-visibility and emergency-number flows are
 * registered as local slots 0, 1 and 2, so their emissions come back through onFieldChange. Clicks
 * on the two buttons go through callback listeners with ids 1 and 2 into _internalCallbackOnClick,
 * which forwards them to whatever view actions are set at that moment.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentFirstaidListBindingImpl extends FragmentFirstaidListBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the scroll view slot 4 and the help list slot 5 in the bindings array, which
        // matches the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.helpList, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener is created once, so executeBindings always attaches the same instance to its
     * button.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentFirstaidListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views of root into an array with indices 0 to 5. The
        // private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFirstaidListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three StateFlow slots (0, 1, 2) that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (cz.obrirel.mapy.widget.CustomScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.phoneButton.setTag(null);
        this.searchHelpButton.setTag(null);
        this.toolbar.setTag(null);
        // Links root to this binding so that a later lookup from the view finds this binding.
        setRootTag(root);
        // listeners
        mCallback52 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback53 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // The first executeBindings then attaches listeners and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every section mask (0x31, 0x32, 0x34 and its own test), so a
                // full invalidation runs all of them. For example, 0x20 & 0x31 = 0x20, which is
                // not zero.
                mDirtyFlags = 0x20L;
        }
        // This schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those used in notifyPropertyChanged. Any other id returns false, which
        // tells the caller this binding has no such variable.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No section of executeBindings tests bit 0x8. The click handler reads mViewActions
            // when the click happens, so a new value takes effect without a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside masks 0x31, 0x32 and 0x34, so a new view model makes all three
            // flows be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPhoneButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSearchHelpButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmergencyNumber((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPhoneButtonVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 for phone visibility. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchHelpButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSearchHelpButtonVisible, int fieldId) {
        // The same rule applies here, and it sets bit 0x2 for search-button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmergencyNumber(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelEmergencyNumber, int fieldId) {
        // The same rule applies here, and it sets bit 0x4 for the emergency number.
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
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmergencyNumberGetValue = null;
        // These defaults stay in place when the view model or a flow is null: both visibility
        // values stay false and the number stays null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchHelpButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPhoneButtonVisible = null;
        cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel viewModel = mViewModel;
        java.lang.String phoneButtonAndroidStringHelpCallEmergencyNumberAndroidDatabindingViewDataBindingSafeUnboxViewModelEmergencyNumberGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSearchHelpButtonVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneButtonVisibleGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelEmergencyNumber = null;

        // 0x37 covers bits 0x1, 0x2, 0x4, 0x10 and 0x20. A mask of only 0x8, from a view-actions
        // change, skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // This section runs after a phone-flow emission (0x1), a new view model (0x10) or a
            // full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhoneButtonVisible
                        viewModelIsPhoneButtonVisible = viewModel.isPhoneButtonVisible();
                    }
                    // Registration happens even when the flow is null, so slot 0 always tracks the
                    // flow of the current view model.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPhoneButtonVisible);


                    if (viewModelIsPhoneButtonVisible != null) {
                        // read viewModel.isPhoneButtonVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneButtonVisible.getValue());
                    }
            }
            // This section runs on bit 0x2, 0x10 or 0x20, and it manages slot 1 in the same way as
            // slot 0 above.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchHelpButtonVisible
                        viewModelIsSearchHelpButtonVisible = viewModel.isSearchHelpButtonVisible();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSearchHelpButtonVisible);


                    if (viewModelIsSearchHelpButtonVisible != null) {
                        // read viewModel.isSearchHelpButtonVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchHelpButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchHelpButtonVisible.getValue());
                    }
            }
            // This section runs on bit 0x4, 0x10 or 0x20, and it manages slot 2 for the emergency
            // number.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmergencyNumber()
                        viewModelEmergencyNumber = viewModel.getEmergencyNumber();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmergencyNumber);


                    if (viewModelEmergencyNumber != null) {
                        // read viewModel.getEmergencyNumber().getValue()
                        viewModelEmergencyNumberGetValue = viewModelEmergencyNumber.getValue();
                    }


                    // format the help_call_emergency_number string with viewModel.emergencyNumber.getValue()
                    phoneButtonAndroidStringHelpCallEmergencyNumberAndroidDatabindingViewDataBindingSafeUnboxViewModelEmergencyNumberGetValue = phoneButton.getResources().getString(R.string.help_call_emergency_number, viewModelEmergencyNumberGetValue);
            }
        }
        // Listeners and the toolbar tint depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.phoneButton.setOnClickListener(mCallback52);
            this.searchHelpButton.setOnClickListener(mCallback53);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // This uses the same 0x34 mask as the section that formats the text, so the text is
            // applied only when it was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneButton, phoneButtonAndroidStringHelpCallEmergencyNumberAndroidDatabindingViewDataBindingSafeUnboxViewModelEmergencyNumberGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A mask of 0x31 means the visibility value was computed in the matching section
            // above.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.phoneButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.searchHelpButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchHelpButtonVisibleGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is mCallback52 on the phone button, and 2 is mCallback53 on the search-help
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions viewActions = mViewActions;


                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onCallButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions viewActions = mViewActions;


                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onSearchHelpButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneButtonVisible
        flag 1 (0x2L): viewModel.isSearchHelpButtonVisible
        flag 2 (0x4L): viewModel.emergencyNumber
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
