/*
 * Writes the places view model and screen actions into the views. Visibility of the empty view
 * follows the view model's empty LiveData. On a full refresh the toolbar gets a title and the
 * pager gets a page margin, and the toolbar binding also receives the same view model and actions.
 * Setters and field callbacks only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then applies the changes and runs the toolbar binding's own pass in the
 * same call.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentMymapsPlacesBindingImpl extends FragmentMymapsPlacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 2 (content) contains the layout_mymaps_toolbar include, whose binding goes into
        // slot 4. The other slots are the root FrameLayout at 0, the pager at 1, emptyView at 3
        // and itemList at 5, which is found by id.
        sIncludes.setIncludes(2
            , new String[] {"layout_mymaps_toolbar"}
            , new int[] {4}
            , new int[] {R.layout.layout_mymaps_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemList, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMymapsPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the view model's empty LiveData and slot 1 for the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.content.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mymapsToolbar);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings (0x19, 0x14 and
                // 0x18) includes it. The toolbar binding keeps its own bits, so it is invalidated
                // separately.
                mDirtyFlags = 0x10L;
        }
        mymapsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here, because its pass is run from
        // executeBindings.
        if (mymapsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 goes to setViewActions and 51 to setViewModel, and any other id returns false. These
        // are the same ids the setters pass to notifyPropertyChanged.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.ScreenViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.ScreenViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new actions to the toolbar binding through mask
            // 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x18. A new model therefore both recomputes emptyView
            // visibility and is passed on to the toolbar binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar binding's LiveData registrations use the same owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mymapsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMymapsToolbar((cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMymapsToolbar(cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding MymapsToolbar, int fieldId) {
        // Same pattern as the empty callback, using bit 0x2 for the toolbar binding.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset under one lock, so changes that arrive during the pass
            // start a later pass.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.mvvm.ScreenViewActions viewActions = mViewActions;
        java.lang.Boolean viewModelEmptyGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel viewModel = mViewModel;
        // Mask 0x19 covers a change in the empty LiveData (0x1), a new model (0x8) and a full
        // refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Rebinds slot 0 to the current model's LiveData. With no model it passes null,
                // which drops any observer left on an old one.
                updateLiveDataRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
        }
        // safeUnbox turns a null Boolean into false, so setVisible gets false when there is no
        // model, no LiveData or no value yet. Only a LiveData holding true passes true.
        if ((dirtyFlags & 0x19L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.emptyView, androidDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The title and page margin come from resources and depend on no variable, so they are
            // set only on a full refresh.
            this.mymapsToolbar.setTitle(getRoot().getResources().getString(R.string.mymaps_placesandroutes));
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewPagerKt.setPageMargin(this.pager, this.pager.getResources().getDimension(R.dimen.myitem_page_margin));
        }
        // The toolbar binding receives the actions when they change or on a full refresh; the view
        // model follows the same rule under mask 0x18.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mymapsToolbar.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mymapsToolbar.setViewModel(viewModel);
        }
        // Runs the toolbar binding's pending pass right after its variables were set, so it
        // applies them in this same call.
        executeBindingsOn(mymapsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): mymapsToolbar
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
