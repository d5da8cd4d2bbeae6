/*
 * Wires the offline catalogue screen, whose own views have no expressions, to four included
 * layouts that each carry their own binding. mapBindings builds those child bindings from
 * sIncludes, and the private constructor marks each one as contained. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to all four children. A rebind pass here
 * only runs each child's pending bindings, in the order header, search, space indicator, update.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfflinecatalogueBindingImpl extends FragmentOfflinecatalogueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; setIncludes says the root at slot 0 holds the four included layouts,
        // which land in slots 1 to 4 as bindings instead of views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_catalogue_header", "action_search", "layout_offline_space", "layout_catalogue_update"},
            new int[] {1, 2, 3, 4},
            new int[] {cz.obrirel.mapy.R.layout.layout_catalogue_header, cz.obrirel.mapy.R.layout.action_search, cz.obrirel.mapy.R.layout.layout_offline_space, cz.obrirel.mapy.R.layout.layout_catalogue_update});
        // Plain views are found by id in slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.offlineCatalogueList, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.loadingIndicator, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.overallProgress, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.noResultsMessage, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOfflinecatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten must match the slot count given to IncludedLayouts; a new view or include needs both
        // updated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfflinecatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one observed slot per included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBinding) bindings[1]
            , (cz.obrirel.mapy.databinding.ActionSearchBinding) bindings[2]
            , (cz.obrirel.mapy.databinding.LayoutOfflineSpaceBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Making the child contained sends its rebind requests to this binding, so its updates run
        // inside this executeBindings through executeBindingsOn.
        setContainedBinding(this.catalogueUpdate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.regionHeader);
        setContainedBinding(this.searchInput);
        setContainedBinding(this.spaceIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit; the children keep their own flags, hence the
                // explicit calls below.
                mDirtyFlags = 0x10L;
        }
        regionHeader.invalidateAll();
        searchInput.invalidateAll();
        spaceIndicator.invalidateAll();
        catalogueUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers that wait on this binding also wait
        // on the nested views.
        if (regionHeader.hasPendingBindings()) {
            return true;
        }
        if (searchInput.hasPendingBindings()) {
            return true;
        }
        if (spaceIndicator.hasPendingBindings()) {
            return true;
        }
        if (catalogueUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables here; every id is reported as not set, and nothing is forwarded to the
        // children.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware observation in a child follows
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        regionHeader.setLifecycleOwner(lifecycleOwner);
        searchInput.setLifecycleOwner(lifecycleOwner);
        spaceIndicator.setLifecycleOwner(lifecycleOwner);
        catalogueUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 follow the sIncludes order: header, search, space indicator, update.
        switch (localFieldId) {
            case 0 :
                return onChangeRegionHeader((cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSearchInput((cz.obrirel.mapy.databinding.ActionSearchBinding) object, fieldId);
            case 2 :
                return onChangeSpaceIndicator((cz.obrirel.mapy.databinding.LayoutOfflineSpaceBinding) object, fieldId);
            case 3 :
                return onChangeCatalogueUpdate((cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegionHeader(cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBinding RegionHeader, int fieldId) {
        // Only BR._all marks the header bit; other property ids return false and request nothing.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchInput(cz.obrirel.mapy.databinding.ActionSearchBinding SearchInput, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpaceIndicator(cz.obrirel.mapy.databinding.LayoutOfflineSpaceBinding SpaceIndicator, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatalogueUpdate(cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBinding CatalogueUpdate, int fieldId) {
        // Each child handler sets its own bit, 0x1 to 0x8 in include order.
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
        // Each pass clears the flags and then runs all four children, whichever flag was set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(regionHeader);
        // executeBindingsOn runs the child's pending work now, within this pass, rather than in a
        // separate pass of its own.
        executeBindingsOn(searchInput);
        executeBindingsOn(spaceIndicator);
        executeBindingsOn(catalogueUpdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regionHeader
        flag 1 (0x2L): searchInput
        flag 2 (0x4L): spaceIndicator
        flag 3 (0x8L): catalogueUpdate
        flag 4 (0x10L): null
    flag mapping end*/
}
