/*
 * Binds a walking route criterion to two included choice rows, short and tourist, so that one row
 * shows as selected and a tap on either row rewrites the criterion. The included bindings are
 * observed in local slots 0 and 1 and the criterion in slot 2; a change there sets a dirty bit
 * that executeBindings turns into setIsSelected calls. Clicks go through two OnClickListener
 * objects, with ids 1 and 2, into _internalCallbackOnClick, which calls setTourist on the current
 * criterion. The included rows are invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRouteprefsWalkBindingImpl extends LayoutRouteprefsWalkBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: the root, the two included choice layouts in slots 1 and 2,
        // and routeVariantHeader in slot 3; setIncludes at index 0 places both includes directly
        // under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_route_prefs_choice", "layout_route_prefs_choice"},
            new int[] {1, 2},
            new int[] {cz.obrirel.mapy.R.layout.layout_route_prefs_choice, cz.obrirel.mapy.R.layout.layout_route_prefs_choice});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.routeVariantHeader, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutRouteprefsWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRouteprefsWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: the two included bindings and the criterion.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) bindings[1]
            , (cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one, so that a rebind requested by either row goes
        // through this binding.
        setContainedBinding(this.routeVariantShort);
        setContainedBinding(this.routeVariantTourist);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Both listeners are built once and then reused; ids 1 and 2 choose the short or tourist
        // branch in _internalCallbackOnClick, and the listeners exist before invalidateAll
        // schedules the first rebind that hands them to the rows.
        mCallback2 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the mask 0xc in executeBindings includes it, so
                // a full invalidate also recomputes the selection.
                mDirtyFlags = 0x8L;
        }
        // The included rows keep their own dirty state, so they are invalidated separately.
        routeVariantShort.invalidateAll();
        routeVariantTourist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either choice row counts as pending work here.
        if (routeVariantShort.hasPendingBindings()) {
            return true;
        }
        if (routeVariantTourist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only id this binding accepts, for the criterion; any other id returns false.
        if (13 == variableId) {
            setCriterion((cz.obrirel.mapy.route.data.WalkRouteCriterion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCriterion(@Nullable cz.obrirel.mapy.route.data.WalkRouteCriterion Criterion) {
        // Moves the observation in slot 2 from the old criterion to the new one, so its later
        // notifications reach onChangeCriterion; null only drops the old one.
        updateRegistration(2, Criterion);
        this.mCriterion = Criterion;
        synchronized(this) {
            // Bit 0x4 marks the criterion dirty, so the next executeBindings reads getTourist
            // again.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 13 as setVariable, so observers of this binding learn that the
        // criterion changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included rows on the same lifecycle owner as this binding.
        routeVariantShort.setLifecycleOwner(lifecycleOwner);
        routeVariantTourist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the registration order: 0 is the short row, 1 the tourist row and 2 the
        // criterion; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRouteVariantShort((cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 1 :
                return onChangeRouteVariantTourist((cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding) object, fieldId);
            case 2 :
                return onChangeCriterion((cz.obrirel.mapy.route.data.WalkRouteCriterion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRouteVariantShort(cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding RouteVariantShort, int fieldId) {
        // Only a whole-object notification (_all) sets the dirty bit; a notification for a single
        // field id is ignored and returns false.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteVariantTourist(cz.obrirel.mapy.databinding.LayoutRoutePrefsChoiceBinding RouteVariantTourist, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCriterion(cz.obrirel.mapy.route.data.WalkRouteCriterion Criterion, int fieldId) {
        // The same _all rule applies to the criterion: after setTourist, the rows update only if
        // the criterion then sends an _all notification.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // The criterion is read once into a local, so that the whole pass works on one object.
        cz.obrirel.mapy.route.data.WalkRouteCriterion criterion = mCriterion;
        // If no criterion is set, tourist stays false and the short row is shown as selected.
        boolean criterionTourist = false;

        // 0xc covers the criterion bit 0x4 and the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            if (criterion != null) {
                // read criterion.tourist
                criterionTourist = criterion.getTourist();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Titles and listeners depend on nothing observed, so they are set only on a full
            // invalidate, bit 0x8.
            this.routeVariantShort.setOnClick(mCallback1);
            this.routeVariantShort.setTitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_prefs_short));
            this.routeVariantTourist.setOnClick(mCallback2);
            this.routeVariantTourist.setTitle(getRoot().getResources().getString(cz.obrirel.mapy.R.string.route_prefs_tourist));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One row is selected: tourist true selects the tourist row, and false selects the
            // short row.
            this.routeVariantShort.setIsSelected(!criterionTourist);
            this.routeVariantTourist.setIsSelected(criterionTourist);
        }
        // Runs the included rows' pending bindings now, after their titles, listeners and
        // selection were set above.
        executeBindingsOn(routeVariantShort);
        executeBindingsOn(routeVariantTourist);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with: 1 is the short row and 2 the tourist
        // row. If no criterion is set, both branches do nothing.
        switch(sourceId) {
            case 1: {
                cz.obrirel.mapy.route.data.WalkRouteCriterion criterion = mCriterion;
                if (criterion != null) {
                    criterion.setTourist(false);
                }
                break;
            }
            case 2: {
                cz.obrirel.mapy.route.data.WalkRouteCriterion criterion = mCriterion;
                if (criterion != null) {
                    criterion.setTourist(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routeVariantShort
        flag 1 (0x2L): routeVariantTourist
        flag 2 (0x4L): criterion
        flag 3 (0x8L): null
    flag mapping end*/
}
