/*
 * Concrete boat preferences binding with one root view and one variable, the criterion. It keeps
 * the usual dirty-flag bookkeeping: invalidateAll sets flag 1, and criterion change callbacks set
 * flag 0. executeBindings only clears the flags and updates no view, so the stored criterion is
 * reached only through getCriterion.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.BR;
import cz.obrirel.mapy.route.data.WalkRouteCriterion;

public class LayoutRouteprefsBoatBindingImpl extends LayoutRouteprefsBoatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRouteprefsBoatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot, the root at index 0; with no includes or id-tagged views,
        // both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutRouteprefsBoatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1, so hasPendingBindings reports
                // true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // 13 is the only variable id accepted; other ids return false and leave the binding
        // unchanged.
        if (13 == variableId) {
            setCriterion((WalkRouteCriterion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCriterion(@Nullable WalkRouteCriterion Criterion) {
        // Only stores the reference; no change registration, dirty flag or rebind request follows.
        this.mCriterion = Criterion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCriterion((WalkRouteCriterion) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCriterion(WalkRouteCriterion Criterion, int fieldId) {
        // Only whole-object notifications (BR._all) set flag 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked writes in invalidateAll and
        // onChangeCriterion.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): criterion
        flag 1 (0x2L): null
    flag mapping end*/
}
