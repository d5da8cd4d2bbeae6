/*
 * Binds the description layout by mapping its root container and four child views into slots, then
 * marks the binding fully dirty. No variables are stored: setVariable accepts any id without
 * storing anything, and executeBindings only clears the flags. After one pass, hasPendingBindings
 * returns false until invalidateAll is called again.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

@SuppressWarnings("unchecked") public class LayoutDetailDescriptionBindingImpl extends LayoutDetailDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Children found by id take slots 1 to 4; slot 0 is the root, which is passed to the
        // superclass as the container.
        sViewsWithIds.put(R.id.detailDescription, 1);
        sViewsWithIds.put(R.id.detailDescriptionCollapsedCopy, 2);
        sViewsWithIds.put(R.id.descriptionBarrier, 3);
        sViewsWithIds.put(R.id.detailDescriptionExpandIcon, 4);
    }

    public LayoutDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the slot array: the root plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (cz.obrirel.mapy.widget.CustomTextView) bindings[1]
            , (cz.obrirel.mapy.widget.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.detailDescriptionContainer.setTag(null);
        setRootTag(root);
        // Sets 0x1 in place of the all-ones initial flags and requests a rebind, which only clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id, although no variable is stored and no flag is
        // raised.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect of a pass, so hasPendingBindings is false
            // right afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, 0x1L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
