/*
 * Concrete binding for the ski preferences layout, which has only a root and a description view.
 * setCriterion just stores the WalkRouteCriterion: it registers no observer, sets no dirty bit and
 * requests no rebind. No expression reads the criterion, so executeBindings only clears the flags.
 * A bind happens only after invalidateAll or a whole-object change reported for slot 0.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRouteprefsSkiBindingImpl extends LayoutRouteprefsSkiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the description view goes to slot 1 and the root is slot
        // 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.description, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 2-slot array for the root and description.
     */
    public LayoutRouteprefsSkiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves one observable slot, the criterion slot handled in onFieldChange.
     */
    private LayoutRouteprefsSkiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, so hasPendingBindings stays true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * 13 is the criterion variable id; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setCriterion((cz.obrirel.mapy.route.data.WalkRouteCriterion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no registration, flag or rebind follows.
     */
    public void setCriterion(@Nullable cz.obrirel.mapy.route.data.WalkRouteCriterion Criterion) {
        this.mCriterion = Criterion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCriterion((cz.obrirel.mapy.route.data.WalkRouteCriterion) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1.
     */
    private boolean onChangeCriterion(cz.obrirel.mapy.route.data.WalkRouteCriterion Criterion, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No view depends on the criterion, so binding just resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): criterion
    flag mapping end*/
}
