/*
 * Writes the multiselection view model into the views: the selected-items count becomes the
 * counter text, and the toolbar navigation icon gets a tint attribute. Setters and field-change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits were
 * set. The view model's ObservableInt is registered as observed field 0, so its changes come back
 * through onFieldChange.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentMymapsMultiselectionBindingImpl extends FragmentMymapsMultiselectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // items is the one view found by id, and it lands in bindings slot 3. Slots 0 to 2 hold
        // the root, toolbar and counter.
        sViewsWithIds.put(R.id.items, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMymapsMultiselectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsMultiselectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the single ObservableInt slot used by
        // executeBindings. Slot 2 is counter, slot 3 is items and slot 1 is toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags by which mapBindings located these views. items was found by id, so it
        // has no such tag to clear.
        this.counter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-refresh bit, and both masks in
                // executeBindings (0xd and 0x8) include it, so one pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the bits, and again after
            // setViewModel or a count change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 goes to setViewActions and 51 to setViewModel. Any other id changes nothing and
        // returns false, and a value of the wrong type for a known id throws ClassCastException.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions ViewActions) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewActions = ViewActions;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone is enough to recompute the counter text, because mask 0xd includes it.
            // The new model's count is registered during the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItemsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemsCount(androidx.databinding.ObservableInt ViewModelSelectedItemsCount, int fieldId) {
        // Field ids other than 0 are ignored. For 0 the count bit 0x1 is set, and returning true
        // makes the base class request a rebind.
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
            // The bits are copied and reset together under the lock. A change arriving during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedItemsCount = null;
        java.lang.String viewModelSelectedItemsCountGetJavaLangString = null;
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedItemsCount
                    viewModelSelectedItemsCount = viewModel.getSelectedItemsCount();
                }
                // With no view model this passes null, which drops any listener left on a previous
                // model's ObservableInt.
                updateRegistration(0, viewModelSelectedItemsCount);

                // Defaults to 0, so a missing model or count shows "0". A count of 3 becomes the
                // text "3".
                int viewModelSelectedItemsCountGet = 0;
                if (viewModelSelectedItemsCount != null) {
                    // read viewModel.selectedItemsCount.get()
                    viewModelSelectedItemsCountGet = viewModelSelectedItemsCount.get();
                }

                // read Integer.toString(viewModel.selectedItemsCount.get())
                viewModelSelectedItemsCountGetJavaLangString = java.lang.Integer.toString(viewModelSelectedItemsCountGet);

            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, viewModelSelectedItemsCountGetJavaLangString);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The tint attribute does not depend on the view model, so it is applied only on a
            // full refresh (bit 0x8).
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItemsCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
