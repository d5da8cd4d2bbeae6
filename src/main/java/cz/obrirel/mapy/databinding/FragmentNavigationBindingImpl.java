/*
 * Binds the navigation fragment's root ConstraintLayout and its three included layouts (panel,
 * menu and better-route offer) as child bindings. The constructor maps views by index, registers
 * each child, tags the root and marks everything dirty. After that, a change in a child raises
 * that child's bit in mDirtyFlags through onFieldChange, and executeBindings clears the bits and
 * runs each child's pending bindings. Dirty state is read and written under the instance lock,
 * while calls into the child bindings happen outside it. The viewModel and viewActions variables
 * are only stored here.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    /**
     * Describes the includes inside the root view: view index 0 holds the three included layouts,
     * which land in binding slots 1, 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_panel", "layout_navigation_menu", "layout_navigation_better_route_offer"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_navigation_panel, R.layout.layout_navigation_menu, R.layout.layout_navigation_better_route_offer});
        // No view in this layout carries an id that needs its own field, so no id lookup table is
        // kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 3 receive the
        // included bindings, so bindings[1] is the panel, bindings[2] the menu and bindings[3] the
        // better-route offer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (cz.obrirel.mapy.databinding.LayoutNavigationBetterRouteOfferBinding) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutNavigationPanelBinding) bindings[1]
            , (cz.obrirel.mapy.databinding.LayoutNavigationMenuBinding) bindings[2]
            );
        setContainedBinding(this.betterRouteOffer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read, so the view is not matched
        // again.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navigationHeader);
        setContainedBinding(this.navigationMenu);
        // Stores this binding on the root so it can be looked up later from the view.
        setRootTag(root);
        // Forces a first full bind of this layout and all three included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x20L;
        }
        navigationHeader.invalidateAll();
        navigationMenu.invalidateAll();
        betterRouteOffer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each child is asked in turn, and the first
        // child with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationHeader.hasPendingBindings()) {
            return true;
        }
        if (navigationMenu.hasPendingBindings()) {
            return true;
        }
        if (betterRouteOffer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 48: viewActions, 51: viewModel
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.navigation.view.INavigationViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.navigation.view.INavigationViewActions ViewActions) {
        // Only stores the reference; no dirty bit is set here and no rebind is requested.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down keeps the included layouts observing on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        navigationHeader.setLifecycleOwner(lifecycleOwner);
        navigationMenu.setLifecycleOwner(lifecycleOwner);
        betterRouteOffer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order 0 menu, 1 header, 2 offer; any other id is
        // not handled and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationMenu((cz.obrirel.mapy.databinding.LayoutNavigationMenuBinding) object, fieldId);
            case 1 :
                return onChangeNavigationHeader((cz.obrirel.mapy.databinding.LayoutNavigationPanelBinding) object, fieldId);
            case 2 :
                return onChangeBetterRouteOffer((cz.obrirel.mapy.databinding.LayoutNavigationBetterRouteOfferBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeNavigationMenu(cz.obrirel.mapy.databinding.LayoutNavigationMenuBinding NavigationMenu, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the menu bit 0x1; a single-property change
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationHeader(cz.obrirel.mapy.databinding.LayoutNavigationPanelBinding NavigationHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBetterRouteOffer(cz.obrirel.mapy.databinding.LayoutNavigationBetterRouteOfferBinding BetterRouteOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navigationHeader);
        executeBindingsOn(navigationMenu);
        executeBindingsOn(betterRouteOffer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationMenu
        flag 1 (0x2L): navigationHeader
        flag 2 (0x4L): betterRouteOffer
    flag mapping end*/
}
