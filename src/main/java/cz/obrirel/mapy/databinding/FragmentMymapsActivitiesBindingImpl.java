/*
 * Binds the My Maps activities list screen, wiring a root FrameLayout, a CoordinatorLayout, the
 * pager, list and empty state to three included layouts (toolbar, activities overview, header). It
 * keeps them in step with a view model and an actions object. Setters and observed fields each OR
 * a bit into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-reads only the view model parts whose bits are set, writes views and child bindings, and then
 * runs the children's pending passes. hasActivities decides which container is visible and the
 * list background, and the overview LiveData feeds the included overview layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;

public class FragmentMymapsActivitiesBindingImpl extends FragmentMymapsActivitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Index 2 (content) includes the toolbar layout in slot 7, index 3
        // (empty) includes the overview layout in slot 8, and index 5 (app bar) includes the
        // header layout in slot 9. The compose view is found by id into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_mymaps_toolbar"},
            new int[] {7},
            new int[] {cz.obrirel.mapy.R.layout.layout_mymaps_toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_activities_overview"},
            new int[] {8},
            new int[] {cz.obrirel.mapy.R.layout.layout_activities_overview});
        sIncludes.setIncludes(5, 
            new String[] {"layout_activities_header"},
            new int[] {9},
            new int[] {cz.obrirel.mapy.R.layout.layout_activities_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * An included overview binding with no field in the base class. It receives the current value
     * of the view model's overview LiveData, which may be null.
     */
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBinding mboundView3;
    /**
     * Shown when hasActivities is true, always opposite to the empty container.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView4;

    public FragmentMymapsActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the header binding, 1 the toolbar binding, 2 the
        // hasActivities ObservableBoolean and 3 the overview LiveData. These ids must match the
        // cases in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (cz.obrirel.mapy.databinding.LayoutActivitiesHeaderBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.appBar.setTag(null);
        this.content.setTag(null);
        this.empty.setTag(null);
        // Links the included header binding to this one as its container; the toolbar and overview
        // bindings are linked the same way below.
        setContainedBinding(this.header);
        this.itemList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBinding) bindings[8];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.mymapsToolbar);
        this.pager.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 header, 0x2 toolbar, 0x4 hasActivities, 0x8 overview, 0x10
                // actions, 0x20 view model. 0x40 means full refresh and is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they are invalidated too. This lets
        // the next pass refresh the views inside them as well.
        mymapsToolbar.invalidateAll();
        mboundView3.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, because executeBindings runs their passes
        // at its end.
        if (mymapsToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Sets only the actions bit. The next pass then pushes actions to the header and
            // toolbar (mask 0x50) without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x20 is in every view model mask, so a new view model re-reads
            // hasActivities and overview and re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so their LiveData-backed expressions observe
        // with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mymapsToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed local field to the handler for its slot. A true return
        // means the change was recorded as a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cz.obrirel.mapy.databinding.LayoutActivitiesHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMymapsToolbar((cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHasActivities((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOverview((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cz.obrirel.mapy.databinding.LayoutActivitiesHeaderBinding Header, int fieldId) {
        // Only field id 0, the all-properties id, marks the header dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMymapsToolbar(cz.obrirel.mapy.databinding.LayoutMymapsToolbarBinding MymapsToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasActivities(androidx.databinding.ObservableBoolean ViewModelHasActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverview(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel> ViewModelOverview, int fieldId) {
        if (fieldId == 0) {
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
        int viewModelHasActivitiesViewModelPagerBgColorRes = 0;
        cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel viewModelOverviewValue = null;
        androidx.databinding.ObservableBoolean viewModelHasActivitiesViewModel = null;
        boolean viewModelHasActivities = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel> viewModelOverview = null;
        boolean viewModelHasActivitiesViewModelEmptyContainerVisible = false;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh
            // bits and a later pass picks them up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IMyMapsActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel viewModel = mViewModel;

        // 0x6c combines full refresh, view model, hasActivities and overview, and any of them
        // means some view model value must be read.
        if ((dirtyFlags & 0x6cL) != 0) {


            // For example, after only hasActivities changes (0x4), this block runs but the
            // overview block (0x68) does not, so the overview LiveData is neither read nor
            // re-registered.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasActivities
                        viewModelHasActivitiesViewModel = viewModel.getHasActivities();
                    }
                    // Re-registers local field 2 on the current ObservableBoolean, which is null
                    // when there is no view model, so later flips set bit 0x4.
                    updateRegistration(2, viewModelHasActivitiesViewModel);


                    // With no view model or no flag object, hasActivities stays false. The empty
                    // container is then shown and the list gets the transparent colour attribute.
                    if (viewModelHasActivitiesViewModel != null) {
                        // read viewModel.hasActivities.get()
                        viewModelHasActivities = viewModelHasActivitiesViewModel.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHasActivities) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.hasActivities
                    viewModelHasActivitiesViewModelEmptyContainerVisible = !viewModelHasActivities;
                    // read viewModel.hasActivities ? @attr/primaryBackgroundColor : @attr/transparentColor
                    viewModelHasActivitiesViewModelPagerBgColorRes = ((viewModelHasActivities) ? (R.attr.primaryBackgroundColor) : (R.attr.transparentColor));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overview
                        viewModelOverview = viewModel.getOverview();
                    }
                    // Registers the LiveData on local field 3, whose updates arrive through
                    // onChangeViewModelOverview as bit 0x8.
                    updateLiveDataRegistration(3, viewModelOverview);


                    if (viewModelOverview != null) {
                        // read viewModel.overview.getValue()
                        viewModelOverviewValue = viewModelOverview.getValue();
                    }
            }
        }
        // Writes run under the same mask as the reads above, so every value used here was computed
        // in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.empty, viewModelHasActivitiesViewModelEmptyContainerVisible);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setBackgroundAttr(this.itemList, viewModelHasActivitiesViewModelPagerBgColorRes);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, viewModelHasActivities);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both the header and the toolbar receive the same actions object.
            this.header.setViewActions(viewActions);
            this.mymapsToolbar.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header and toolbar get the whole view model and derive their own values from it.
            this.header.setViewModel(viewModel);
            this.mymapsToolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView3.setViewModel(viewModelOverviewValue);
        }
        // Runs only on full refresh: the title string and page margin come from fixed resources,
        // so they are set once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mymapsToolbar.setTitle(getRoot().getResources().getString(R.string.mymaps_activities));
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewPagerKt.setPageMargin(this.pager, this.pager.getResources().getDimension(R.dimen.myitem_page_margin));
        }
        // The children run after their variables were set above, so they bind the new values
        // within this same pass.
        executeBindingsOn(mymapsToolbar);
        executeBindingsOn(mboundView3);
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
