/*
 * Concrete rich home/work binding that forwards its two variables into the nested home and work
 * bindings and feeds the context menu on moreButton. Each change sets bits in mDirtyFlags, with
 * the bit meanings given in the mapping comment at the end. executeBindings takes and clears those
 * bits, then reads workViewModel, homeViewModel and the menuItems LiveData. It pushes results only
 * where the matching bits are set. The menuItems LiveData is observed as local field 2, so a new
 * list value comes back through onFieldChange as a rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each cascade to home and work, keeping both levels in
 * step.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListSearchHomeWorkRichBindingImpl extends ListSearchHomeWorkRichBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root LinearLayout at 0, moreButton at 1, and the two included
        // route-destination layouts at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root (index 0) and use the same layout; only the slot tells
        // them apart, with 2 becoming home and 3 becoming work.
        sIncludes.setIncludes(0, 
            new String[] {"layout_route_destination", "layout_route_destination"},
            new int[] {2, 3},
            new int[] {R.layout.layout_route_destination,
                R.layout.layout_route_destination});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListSearchHomeWorkRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListSearchHomeWorkRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 and 1 are the nested bindings, and 2 is the menuItems LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding) bindings[3]
            );
        // Registers home as a child binding, so its changes are reported back to this binding.
        setContainedBinding(this.home);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        setContainedBinding(this.work);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask from 0x3c down to 0x28, and together with the nested
                // invalidateAll calls it forces a full rebind of both levels.
                mDirtyFlags = 0x20L;
        }
        home.invalidateAll();
        work.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings runs them
        // through executeBindingsOn.
        if (home.hasPendingBindings()) {
            return true;
        }
        if (work.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 routes to setViewActions and 51 to setViewModel; any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x8 is in mask 0x28, which drives the nested setViewActions calls, and in mask 0x3c,
            // which rebuilds the context-menu listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x30 and 0x3c, so a new view model re-reads the sub-models and the
            // menu items.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so their own LiveData observations follow the
        // same lifecycle.
        home.setLifecycleOwner(lifecycleOwner);
        work.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind.
                return onChangeWork((cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding) object, fieldId);
            case 1 :
                return onChangeHome((cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMenuItems((androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.viewbinding.MenuItemData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWork(cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding WorkObj, int fieldId) {
        switch (fieldId) {
            // any property
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is outside every mask tested in executeBindings (0x3c, 0x30, 0x28),
                    // so it only marks pending work; the work binding refreshes itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHome(cz.obrirel.mapy.databinding.LayoutRouteDestinationBinding HomeObj, int fieldId) {
        switch (fieldId) {
            // any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuItems(androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.viewbinding.MenuItemData>> ViewModelMenuItems, int fieldId) {
        switch (fieldId) {
            // any property
            case 0: {
                synchronized(this) {
                    // 0x4 appears only in mask 0x3c, so a new menu list reruns just the first read
                    // block and the contextMenu call.
                    mDirtyFlags |= 0x4L;
                }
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
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.viewbinding.MenuItemData>> viewModelMenuItems = null;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewActionsGetContextMenuHomeWorkViewModel = null;
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel viewModel = mViewModel;
        java.util.List<cz.obrirel.mapy.viewbinding.MenuItemData> viewModelMenuItemsGetValue = null;
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelWorkViewModel = null;
        cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel viewModelHomeViewModel = null;

        // Example: after setViewActions alone the flags are 0x8. Since 0x8 & 0x3c is nonzero, this
        // block runs, while 0x8 & 0x30 is zero and the sub-models are not re-read.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewActions != null) {
                    // read viewActions.getContextMenuHomeWork(viewModel)
                    viewActionsGetContextMenuHomeWorkViewModel = viewActions.getContextMenuHomeWork(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel.getMenuItems()
                    viewModelMenuItems = viewModel.getMenuItems();
                }
                // Runs even when viewModelMenuItems is null, moving the local field 2 observation
                // to the current LiveData, or to none.
                updateLiveDataRegistration(2, viewModelMenuItems);


                // getValue may be null before the LiveData holds a value, in which case
                // contextMenu receives null items.
                if (viewModelMenuItems != null) {
                    // read viewModel.getMenuItems().getValue()
                    viewModelMenuItemsGetValue = viewModelMenuItems.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null viewModel, both sub-models stay null and the nested bindings are
                // given null.
                if (viewModel != null) {
                    // read viewModel.workViewModel
                    viewModelWorkViewModel = viewModel.getWorkViewModel();
                    // read viewModel.homeViewModel
                    viewModelHomeViewModel = viewModel.getHomeViewModel();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both nested rows receive the same handler.
            this.home.setViewActions(viewActions);
            this.work.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.home.setViewModel(viewModelHomeViewModel);
            this.work.setViewModel(viewModelWorkViewModel);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // contextMenu receives the current items and the listener that viewActions builds for
            // this view model; either may be null.
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelMenuItemsGetValue, viewActionsGetContextMenuHomeWorkViewModel);
        }
        // The nested bindings run after this binding has pushed its values, so they use the new
        // variables in the same pass.
        executeBindingsOn(home);
        executeBindingsOn(work);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): work
        flag 1 (0x2L): home
        flag 2 (0x4L): viewModel.menuItems
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
