/*
 * Binds one MaterialButton to a select-box filter view model. The button's text comes from the
 * view model's label, its activated state comes from whether the view model's filter is active,
 * and a click passes the view model to the view actions to open the filter dialog. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views they cover. The click path reads the
 * current fields when the click happens, which is why executeBindings never tests the view-actions
 * bit.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the listener made in the constructor with source id
 * 1 calls back into _internalCallbackOnClick.
 */
public class ListSearchFilterSelectboxBindingImpl extends ListSearchFilterSelectboxBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id; the one bound view is the root, at bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton filterButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListSearchFilterSelectboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 1 slot, and the private constructor unpacks
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchFilterSelectboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.filterButton = (com.google.android.material.button.MaterialButton) bindings[0];
        // Clears the view tag once mapBindings has used it to find the button.
        this.filterButton.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks tested in
                // executeBindings (0x6 and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 goes to setViewActions and id 51 goes to setViewModel. Any other id returns false
        // so the caller knows this layout has no such variable. An object of the wrong type fails
        // at the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests. A new view actions value takes
            // effect on the next click, because the click handler reads mViewActions directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the label and activated-state block, whose mask is 0x6 (view model
            // 0x2 plus full rebind 0x4).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during binding sets
            // fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterIsActive = false;
        cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel viewModel = mViewModel;
        java.lang.CharSequence filterLabelFilter = null;
        // Example: after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the
        // label and state are read again. After setViewActions alone, 0x1 & 0x6 is 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel != null ? viewModel.getLabel(context) : null
            java.lang.CharSequence viewModelLabelContext = null;
            // read viewModel.filter
            cz.obrirel.mapy.search.filter.SearchFilter viewModelFilter = null;
            // read viewModel.filter.isActive()
            boolean viewModelFilterIsActive = false;
            // read context
            android.content.Context context = null;


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model the label stays null and activated stays false, so the button
            // is cleared rather than left with old values.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.filter
                viewModelFilter = viewModel.getFilter();
                // read context
                context = getRoot().getContext();

                // The label is built with the root view's context.
                viewModelLabelContext = viewModel.getLabel(context);
            }
            // A view model whose filter is null leaves activated false.
            if ((viewModelFilter) != (null)) {
                // read viewModel.filter.isActive()
                viewModelFilterIsActive = viewModelFilter.isActive();
            }

            filterIsActive = viewModelFilterIsActive;
            filterLabelFilter = viewModelLabelContext;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setActivated exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.filterButton.setActivated(filterIsActive);
            }
            // TextViewBindingAdapter.setText skips the update when the text content has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, filterLabelFilter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because mCallback1 never changes after construction.
            this.filterButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // When no view actions are set, the click does nothing. A null view model is still passed
        // on when view actions exist.
        if (viewActionsJavaLangObjectNull) {




            // sourceId is not checked, because this layout has only one click source.
            viewActions.openSelectBoxFilterDialog(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
