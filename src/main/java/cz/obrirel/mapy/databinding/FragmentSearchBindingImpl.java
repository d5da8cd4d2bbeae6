/*
 * Binds the search fragment layout to a search view model and a view-actions object, turning
 * LiveData values into visibility of a divider, the map-controls card, a progress bar and three
 * included layouts (error, empty, empty with filters). Setters and LiveData observers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only
 * the values whose bits are set, re-registers their observers and applies visibility. The three
 * included bindings receive invalidation, pending checks, the lifecycle owner and viewActions from
 * this one, while viewModel goes only to the error layout, and their own passes run at the end of
 * this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Root slot 0 includes three layouts whose bindings land in slots 4, 5 and 6 of the 11-slot
     * array; the index array and the layout array must stay in the same order as the names.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"layout_search_error", "layout_search_empty", "layout_search_empty_filters"},
                new int[] {4, 5, 6},
                new int[] {cz.obrirel.mapy.R.layout.layout_search_error,
                        cz.obrirel.mapy.R.layout.layout_search_empty, cz.obrirel.mapy.R.layout.layout_search_empty_filters});
        // Views referenced only by id take slots 7 to 10; slots 1 to 3 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.showButton, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.closeButton, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.searchList, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.emptyGuideline, 10);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final cz.obrirel.mapy.databinding.LayoutSearchErrorBinding mboundView01;
    @Nullable
    private final cz.obrirel.mapy.databinding.LayoutSearchEmptyBinding mboundView02;
    @Nullable
    private final cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBinding mboundView03;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * Maps the inflated tree into an 11-slot array using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching ids 0 to 4 in onFieldChange; each
        // cast relies on the slot numbers fixed by the static tables, so moving a view to another
        // slot breaks the cast.
        super(bindingComponent, root, 5
                , (android.widget.ImageButton) bindings[8]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.obrirel.mapy.databinding.LayoutSearchErrorBinding) bindings[4];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (cz.obrirel.mapy.databinding.LayoutSearchEmptyBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (cz.obrirel.mapy.databinding.LayoutSearchEmptyFiltersBinding) bindings[6];
        setContainedBinding(this.mboundView03);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.searchCardMapControls.setTag(null);
        // Ties this binding to the root view, then marks everything dirty so the first pass binds
        // every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is replaced rather than ORed: 0x80 alone appears in every group mask (0xdf,
        // 0xc6, 0xc1, 0xc8, 0xd0, 0xa0, 0xc0), so every value is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has work; its
        // own flags are read under the same lock the setters use.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so all four share the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case sets the one dirty bit the flag mapping gives for that source, and any unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPresentableOnMap((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchFiltersHasFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoResultsFound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPresentableOnMap(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPresentableOnMap, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false without dirtying anything, and
        // the four handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchFiltersHasFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchFiltersHasFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoResultsFound(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNoResultsFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 51 are the ids this binding passes to notifyPropertyChanged for viewActions and
        // viewModel; any other id leaves state untouched and returns false.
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

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        // The field is written before the bit is set, so the next executeBindings, which reads
        // mViewActions after taking the flags, sees the new object.
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x20 drives only the push to the included layouts (mask 0xa0) and is outside
            // 0xdf, so swapping the actions re-reads no LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.ISearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model group mask, so a new view model re-reads and
            // re-registers all five LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below start as null, false or 0, so a null view model or a null LiveData
        // value ends with false passed to every visibility adapter it feeds.
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        cz.obrirel.mapy.search.filter.ISearchFiltersViewModel viewModelSearchFilters = null;
        java.lang.Boolean viewModelIsNoResultsFoundGetValue = null;
        cz.obrirel.mapy.search.viewmodel.ISearchViewModel viewModel = mViewModel;
        cz.obrirel.mapy.search.viewmodel.NativeSearchViewModel.ErrorData viewModelErrorGetValue = null;
        boolean viewModelIsNoResultsFound = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPresentableOnMap = null;
        int viewModelErrorModelStatusCode = 0;
        boolean viewModelSearchFiltersHasFilters = false;
        boolean viewModelSearchFiltersHasFilters_1 = false;
        boolean viewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchFiltersHasFilters1 = null;
        java.lang.Boolean viewModelIsPresentableOnMapGetValue = null;
        boolean viewModelErrorModelStatusCode0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNoResultsFound1 = null;
        boolean viewModelIsPresentableOnMap_1 = false;
        boolean viewModelIsLoadingGetValue_1 = false;
        java.lang.Boolean viewModelSearchFiltersHasFiltersGetValue = null;
        boolean viewModelIsNoResultsFoundViewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound = false;

        // Mask 0xdf is every low bit except viewActions (0x20), so a change of viewActions alone
        // skips all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Mask 0xc6 covers hasFilters (0x2), isNoResultsFound (0x4), a new viewModel (0x40)
            // and invalidate-all (0x80).
            if ((dirtyFlags & 0xc6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchFilters
                        viewModelSearchFilters = viewModel.getSearchFilters();
                    }

                if (viewModelSearchFilters != null) {
                    // read viewModel.searchFilters.hasFilters
                    viewModelSearchFiltersHasFilters1 = viewModelSearchFilters.getHasFilters();
                }
                // Re-registering on each pass points the observer in slot 1 at whatever LiveData
                // the chain yields now.
                updateLiveDataRegistration(1, viewModelSearchFiltersHasFilters1);


                if (viewModelSearchFiltersHasFilters1 != null) {
                    // read viewModel.searchFilters.hasFilters.getValue()
                    viewModelSearchFiltersHasFiltersGetValue = viewModelSearchFiltersHasFilters1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchFilters.hasFilters.getValue())
                viewModelSearchFiltersHasFilters = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchFiltersHasFiltersGetValue);
                // hasFilters true sets 0x800 and false sets 0x400; together with the 0x200/0x100
                // pair below, every run of this block sets either 0x800 or 0x200, so the 0xa00
                // block that reads isNoResultsFound always runs after it.
                if((dirtyFlags & 0xc6L) != 0) {
                    if(viewModelSearchFiltersHasFilters) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchFilters.hasFilters.getValue())
                viewModelSearchFiltersHasFilters_1 = !viewModelSearchFiltersHasFilters;
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (viewModelSearchFiltersHasFilters_1) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0xc1 covers isPresentableOnMap (0x1) plus viewModel and invalidate-all.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPresentableOnMap
                        viewModelIsPresentableOnMap = viewModel.isPresentableOnMap();
                    }
                updateLiveDataRegistration(0, viewModelIsPresentableOnMap);


                if (viewModelIsPresentableOnMap != null) {
                    // read viewModel.isPresentableOnMap.getValue()
                    viewModelIsPresentableOnMapGetValue = viewModelIsPresentableOnMap.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPresentableOnMap.getValue())
                viewModelIsPresentableOnMap_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPresentableOnMapGetValue);
            }
            // Mask 0xc8 covers error (0x8) plus viewModel and invalidate-all.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                updateLiveDataRegistration(3, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }


                    // A null ErrorData leaves the status code at 0, which gives false; for example
                    // status 404 gives true and status 0 gives false.
                    if (viewModelErrorGetValue != null) {
                        // read viewModel.error.getValue().getStatusCode()
                        viewModelErrorModelStatusCode = viewModelErrorGetValue.getStatusCode();
                    }


                // read viewModel.error.getValue().getStatusCode() != 0
                viewModelErrorModelStatusCode0 = viewModelErrorModelStatusCode != 0;
            }
            // Mask 0xd0 covers isLoading (0x10) plus viewModel and invalidate-all.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                updateLiveDataRegistration(4, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // isNoResultsFound is only read when one of the empty layouts can become visible
        if ((dirtyFlags & 0xa00L) != 0) {

                // Bits 0x200 and 0x800 are set only in this local copy by the hasFilters block
                // above, so this read, and the refresh of the observer in slot 2, happen only in a
                // pass that ran that block.
                if (viewModel != null) {
                    // read viewModel.isNoResultsFound
                    viewModelIsNoResultsFound1 = viewModel.isNoResultsFound();
                }
            updateLiveDataRegistration(2, viewModelIsNoResultsFound1);


            if (viewModelIsNoResultsFound1 != null) {
                // read viewModel.isNoResultsFound.getValue()
                viewModelIsNoResultsFoundGetValue = viewModelIsNoResultsFound1.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoResultsFound.getValue())
            viewModelIsNoResultsFound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoResultsFoundGetValue);
        }

        // Example: hasFilters false and isNoResultsFound true give the plain empty layout true and
        // the filters layout false; hasFilters true and isNoResultsFound true give false and true;
        // isNoResultsFound false gives false to both. The inner 0xc6 check is always true inside
        // this block.
        if ((dirtyFlags & 0xc6L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchFilters.hasFilters.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoResultsFound.getValue()) : false
                viewModelIsNoResultsFoundViewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound = ((dirtyFlags & 0xc6L) != 0) ? ((viewModelSearchFiltersHasFilters_1) ? viewModelIsNoResultsFound : false) : false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchFilters.hasFilters.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoResultsFound.getValue()) : false
                viewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound = ((dirtyFlags & 0xc6L) != 0) ? ((viewModelSearchFiltersHasFilters) ? viewModelIsNoResultsFound : false) : false;
        }
        // The divider and the map-controls card both follow isPresentableOnMap.
        if ((dirtyFlags & 0xc1L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider, viewModelIsPresentableOnMap_1);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.searchCardMapControls, viewModelIsPresentableOnMap_1);
        }
        // A new viewActions or invalidate-all passes the actions object to all three included
        // layouts.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.mboundView01.setViewActions(viewActions);
                this.mboundView02.setViewActions(viewActions);
                this.mboundView03.setViewActions(viewActions);
        }
        // Only the error layout receives the view model; the two empty layouts get viewActions
        // alone.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.mboundView01.setViewModel(viewModel);
        }
        // The error layout's root gets true only for a non-zero status code.
        if ((dirtyFlags & 0xc8L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView01.getRoot(), viewModelErrorModelStatusCode0);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView02.getRoot(), viewModelIsNoResultsFoundViewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView03.getRoot(), viewModelSearchFiltersHasFiltersInvViewModelIsNoResultsFound);
        }
        // The progress bar follows isLoading; a null value becomes false through safeUnbox.
        if ((dirtyFlags & 0xd0L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView3, viewModelIsLoadingGetValue_1);
        }
        // The included bindings run after this pass has handed them viewActions and viewModel, so
        // they bind the new values in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPresentableOnMap
        flag 1 (0x2L): viewModel.searchFilters.hasFilters
        flag 2 (0x4L): viewModel.isNoResultsFound
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewActions
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): !hasFilters is false
        flag 9 (0x200L): !hasFilters is true
        flag 10 (0x400L): hasFilters is false
        flag 11 (0x800L): hasFilters is true
    flag mapping end*/
}
