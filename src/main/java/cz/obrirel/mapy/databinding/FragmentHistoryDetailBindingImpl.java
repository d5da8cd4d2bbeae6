/*
 * Concrete binding for the history detail layout that shows either the empty-state texts or the
 * item list, depending on the view model's empty LiveData. Setting the view model marks a dirty
 * bit and requests a rebind. executeBindings then registers that LiveData as observed field 0, so
 * later changes to it set bit 0 through onFieldChange and cause another pass. Bit 3, set by
 * invalidateAll, also applies the toolbar navigation icon tint. All dirty state lives in
 * mDirtyFlags, guarded by synchronizing on this binding.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.viewbinding.ViewBindAdapters;
import cz.obrirel.mapy.viewbinding.ViewBindAdaptersKt;
import cz.obrirel.mapy.widget.ToolbarShadow;

public class FragmentHistoryDetailBindingImpl extends FragmentHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 and 6 are mapped by id here, and slots 0 to 4 are the root and the views
        // the constructor untags.
        sViewsWithIds.put(R.id.deleteAllButton, 5);
        sViewsWithIds.put(cz.obrirel.windymaps.R.id.toolbarShadow, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observed-field slot, which holds the empty
        // LiveData.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            , (ToolbarShadow) bindings[6]
            );
        this.emptyStateMessage.setTag(null);
        this.emptyStateTitle.setTag(null);
        // The item list's tag is set to a string rather than cleared, so any code reading that tag
        // will find it.
        this.itemList.setTag("scrollable");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but it is also inside the 0xd mask, so a full invalidate
                // rebinds both visibility and the toolbar tint. For example, 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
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
        // Id 49 goes to setViewCallbacks and 51 to setViewModel; any other id returns false.
        if (49 == variableId) {
            setViewCallbacks((ITrackerOverviewViewCallbacks) variable);
        }
        else if (51 == variableId) {
            setViewModel((ISearchHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallbacks(@Nullable ITrackerOverviewViewCallbacks ViewCallbacks) {
        this.mViewCallbacks = ViewCallbacks;
    }
    @Override
    public void setViewModel(@Nullable ISearchHistoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 lies within mask 0xd, so the next executeBindings rereads the empty LiveData
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Id 51 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one updateLiveDataRegistration uses for the empty LiveData, and any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        // Field id 0 means the whole value changed. It sets bit 0, and returning true lets the
        // base schedule a rebind.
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
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLifecycleLiveDataBooleanValueNull = false;
        Boolean viewModelEmptyGetValue = false;
        LiveData<Boolean> viewModelEmpty = null;
        ISearchHistoryDetailViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValueViewModelEmptyBooleanFalseViewModelEmptyBooleanTrueFalse = false;

        // 0xd combines bits 0, 2 and 3: a LiveData change, a new view model or a full invalidate.
        // A change to bit 1 alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // This runs even when viewModelEmpty is null, so switching models drops the
                // observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelEmpty);

                // read ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                androidxLifecycleLiveDataBooleanValueNull = (viewModelEmpty) != (null);
                if (androidxLifecycleLiveDataBooleanValueNull) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the empty texts are hidden and the list is shown. For example, a value of true
                // makes both texts visible and hides the list.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                // read !safeUnbox(viewModel.empty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValueViewModelEmptyBooleanFalseViewModelEmptyBooleanTrueFalse = !(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindAdapters.setVisible(this.emptyStateMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
            ViewBindAdapters.setVisible(this.emptyStateTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
            ViewBindAdapters.setVisible(this.itemList, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValueViewModelEmptyBooleanFalseViewModelEmptyBooleanTrueFalse);
        }
        // Only bit 3, set by invalidateAll, applies the tint. It runs on the first pass but not on
        // view-model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindAdaptersKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewCallbacks
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
