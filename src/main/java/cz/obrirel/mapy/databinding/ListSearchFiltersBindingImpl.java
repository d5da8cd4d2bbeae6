/*
 * Feeds a SearchFilterWidget with the list held in the view model's LiveData and with the view
 * actions. It observes one field: executeBindings registers the view model's LiveData in slot 0.
 * Each value that LiveData emits comes back through onFieldChange, sets bit 0x1 and leads to a
 * rebind that reads the list again. Setters and invalidateAll mark bits, and executeBindings
 * consumes them under the lock and calls only the widget setters they cover.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListSearchFiltersBindingImpl extends ListSearchFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final cz.obrirel.mapy.search.view.SearchFilterWidget filterWidget;

    public ListSearchFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the widget is the root, at bindings[0], found without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            );
        this.filterWidget = (cz.obrirel.mapy.search.view.SearchFilterWidget) bindings[0];
        this.filterWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and both masks tested below (0xd and 0xa) contain
                // it.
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
        // Id 48 goes to the view actions setter and id 51 to the view model setter. Other ids
        // return false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.filter.SearchFiltersViewModel) variable);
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
            // 0x2 passes only the 0xa test, so setting view actions re-runs just
            // filterWidget.setViewActions.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.filter.SearchFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes the 0xd test, so a new view model re-registers its LiveData and reads the
            // list again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, so this cast
                // matches it.
                return onChangeViewModelViewModels((androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModels(androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel>> ViewModelViewModels, int fieldId) {
        // For a LiveData, a value change is reported with fieldId 0, meaning the whole object
        // changed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        cz.obrirel.mapy.search.filter.SearchFiltersViewModel viewModel = mViewModel;
        java.util.List<cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel> viewModelViewModelsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel>> viewModelViewModels = null;

        // Mask 0xd is viewModel.viewModels 0x1, viewModel 0x4 and full rebind 0x8. Example: a
        // LiveData emission sets 0x1, and 0x1 & 0xd is nonzero, so the list is read again.
        // setViewActions alone sets 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModels
                    viewModelViewModels = viewModel.getViewModels();
                }
                // Registers or replaces the observed LiveData in slot 0. Passing null, when there
                // is no view model or no LiveData, stops observing the earlier one so its updates
                // no longer arrive.
                updateLiveDataRegistration(0, viewModelViewModels);


                // A LiveData with no value yet yields null, and the widget receives that null.
                if (viewModelViewModels != null) {
                    // read viewModel.viewModels.getValue()
                    viewModelViewModelsGetValue = viewModelViewModels.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.filterWidget.setFilters(viewModelViewModelsGetValue);
        }
        // Mask 0xa is viewActions 0x2 plus full rebind 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.filterWidget.setViewActions(viewActions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModels
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
