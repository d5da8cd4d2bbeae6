/*
 * Binds a search-picker screen's views to a search view model and a view-actions object. It shows
 * or hides a progress bar and three included state layouts: error, empty, and empty-with-filters.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the
 * view-model values whose bits are set, and applies visibility. LiveData slots 0 to 3, registered
 * during binding, feed onFieldChange, which maps each slot back to its bit. The included bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPoipickerBindingImpl extends FragmentPoipickerBinding {

    /**
     * Describes the three layouts included under view index 0, which land in binding slots 2, 3
     * and 4 of the seven-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views with ids to fixed slots 5 and 6, which the private constructor then
     * passes to the superclass as the list and search input.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_search_error", "layout_search_empty", "layout_search_empty_filters"},
            new int[] {2, 3, 4},
            new int[] {cz.obrirel.mapy.R.layout.layout_search_error, cz.obrirel.mapy.R.layout.layout_search_empty, cz.obrirel.mapy.R.layout.layout_search_empty_filters});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.searchView, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.searchList, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final cz.obrirel.mapy.databinding.LayoutSearchErrorBinding mboundView01;
    private final cz.obrirel.mapy.databinding.LayoutSearchEmptyBinding mboundView02;
    private final cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBinding mboundView03;
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings walks the root once and fills a 7-element array whose index layout matches
     * sIncludes and sViewsWithIds plus slot 0 (root) and slot 1 (progress bar).
     */
    public FragmentPoipickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPoipickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that executeBindings registers through
        // updateLiveDataRegistration, indices 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cz.obrirel.mapy.widget.SearchInputView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.obrirel.mapy.databinding.LayoutSearchErrorBinding) bindings[2];
        // Registering each included binding ties its rebinds to this parent binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (cz.obrirel.mapy.databinding.LayoutSearchEmptyBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x40, so the first executeBindings runs every branch and the whole screen
        // is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 is contained in every branch mask used by
                // executeBindings (0x6f, 0x63, 0x64, 0x68, 0x50, 0x60), so any other bits would be
                // redundant.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately or
        // they would not rebind fully.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters and executeBindings use; the included
        // bindings are checked afterwards, and any one pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 51 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id leaves state untouched and returns false so the caller knows the variable does not
        // belong to this layout.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.ISearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the actions object, flags bit 0x10 and schedules a rebind; null is accepted and is
     * handed on as null to the three included layouts.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Flag 0x20 makes the next executeBindings re-read every LiveData from the new model (it is
     * inside masks 0x63, 0x64 and 0x68) and re-register the observers, dropping those of the old
     * model.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.ISearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so their LiveData observers follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 hasFilters, 1
        // isNoResultsFound, 2 error, 3 isLoading; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchFiltersHasFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoResultsFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all), the kind LiveData reports, marks the field dirty; any
     * other fieldId returns false and no rebind follows.
     */
    private boolean onChangeViewModelSearchFiltersHasFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchFiltersHasFilters, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoResultsFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNoResultsFound, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> ViewModelError, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while
        // binding is under way sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent if a setter swaps the fields on another thread
        // mid-way.
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        cz.obrirel.mapy.search.viewmodel.ISearchViewModel viewModel = mViewModel;
        boolean viewModelSearchFiltersHasFiltersGetValue = false;
        boolean notViewModelSearchFiltersHasFiltersGetValue = false;
        boolean viewModelErrorStatusCodeNotZero = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsNoResultsFoundGetValue = false;
        boolean viewModelSearchFiltersHasFiltersNoResults = false;
        boolean notViewModelSearchFiltersHasFiltersNoResults = false;

        // 0x6f groups hasFilters, isNoResultsFound, error, isLoading, viewModel and the
        // invalidate-all bit; if none is set no view-model value is read.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Computes hasFilters and its negation, then sets exactly one of 0x400/0x200 and one
            // of 0x100/0x80. One of 0x400 or 0x100 is therefore always set here, so the
            // isNoResultsFound read below also runs. Example: hasFilters true gives 0x400 | 0x80,
            // which matches 0x500.
            if ((dirtyFlags & 0x63L) != 0) {
                cz.obrirel.mapy.search.filter.ISearchFiltersViewModel viewModelSearchFilters = null;
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchFiltersHasFilters = null;
                if (viewModel != null) {
                    // read viewModel.searchFilters
                    viewModelSearchFilters = viewModel.getSearchFilters();
                }
                if (viewModelSearchFilters != null) {
                    // read viewModel.searchFilters.hasFilters
                    viewModelSearchFiltersHasFilters = viewModelSearchFilters.getHasFilters();
                }
                // Re-registering slot 0 on every pass swaps the observer when the model or its
                // searchFilters object changes; a null LiveData counts as no value.
                updateLiveDataRegistration(0, viewModelSearchFiltersHasFilters);

                // read safeUnbox(viewModel.searchFilters.hasFilters.value)
                viewModelSearchFiltersHasFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelSearchFiltersHasFilters != null ? viewModelSearchFiltersHasFilters.getValue() : null);
                // A null model, null filters or a null value all unbox to false, so the no-filters
                // branch is taken.
                dirtyFlags |= viewModelSearchFiltersHasFiltersGetValue ? 0x400L : 0x200L;

                // read !safeUnbox(viewModel.searchFilters.hasFilters.value)
                notViewModelSearchFiltersHasFiltersGetValue = !viewModelSearchFiltersHasFiltersGetValue;
                dirtyFlags |= notViewModelSearchFiltersHasFiltersGetValue ? 0x100L : 0x80L;
            }
            // Also reached when the model or invalidate-all bit is set, since 0x64 includes 0x20
            // and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> viewModelError = null;
                cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData viewModelErrorGetValue = null;
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // The error layout is shown only for a non-zero statusCode, and a null error value
                // is treated as status 0, i.e. hidden.
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    // read viewModel.error.value
                    viewModelErrorGetValue = viewModelError.getValue();
                }

                // read (viewModel.error.value.statusCode) != (0)
                viewModelErrorStatusCodeNotZero = (viewModelErrorGetValue != null ? viewModelErrorGetValue.getStatusCode() : 0) != 0;
            }
            // A missing model or a null value unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);

                // read safeUnbox(viewModel.isLoading.value)
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                        viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // Reached only through the 0x400/0x100 bits set just above, i.e. whenever the filters
        // block ran in this pass.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNoResultsFound = null;
            if (viewModel != null) {
                // read viewModel.isNoResultsFound
                viewModelIsNoResultsFound = viewModel.isNoResultsFound();
            }
            updateLiveDataRegistration(1, viewModelIsNoResultsFound);

            // read safeUnbox(viewModel.isNoResultsFound.value)
            viewModelIsNoResultsFoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelIsNoResultsFound != null ? viewModelIsNoResultsFound.getValue() : null);
        }
        // Splits the no-results state between the two empty layouts. Example: hasFilters true and
        // noResults true gives empty-with-filters visible and plain empty hidden. With noResults
        // false both stay hidden.
        if ((dirtyFlags & 0x63L) != 0) {
            // read (safeUnbox(viewModel.searchFilters.hasFilters.value)) ? (safeUnbox(viewModel.isNoResultsFound.value)) : (false)
            viewModelSearchFiltersHasFiltersNoResults = viewModelSearchFiltersHasFiltersGetValue ? viewModelIsNoResultsFoundGetValue : false;
            // read (!safeUnbox(viewModel.searchFilters.hasFilters.value)) ? (safeUnbox(viewModel.isNoResultsFound.value)) : (false)
            notViewModelSearchFiltersHasFiltersNoResults = notViewModelSearchFiltersHasFiltersGetValue ? viewModelIsNoResultsFoundGetValue : false;
        }

        // 0x50 means viewActions changed or all bindings were invalidated; all three included
        // layouts receive the same actions object.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView01.setViewActions(viewActions);
            this.mboundView02.setViewActions(viewActions);
            this.mboundView03.setViewActions(viewActions);
        }
        // Only the error layout is given the view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // Each setVisible call runs only when its inputs may have changed, so unchanged views are
        // not touched.
        if ((dirtyFlags & 0x64L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView01.getRoot(), viewModelErrorStatusCodeNotZero);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView02.getRoot(), notViewModelSearchFiltersHasFiltersNoResults);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView03.getRoot(), viewModelSearchFiltersHasFiltersNoResults);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView1, viewModelIsLoadingGetValue);
        }
        // Runs any bindings pending in the included layouts, including the variables just set on
        // them, in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchFilters.hasFilters
        flag 1 (0x2L): viewModel.isNoResultsFound
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings invalidated
        flag 7 (0x80L): !viewModel.searchFilters.hasFilters is false
        flag 8 (0x100L): !viewModel.searchFilters.hasFilters is true
        flag 9 (0x200L): viewModel.searchFilters.hasFilters is false
        flag 10 (0x400L): viewModel.searchFilters.hasFilters is true
    flag mapping end*/
}
