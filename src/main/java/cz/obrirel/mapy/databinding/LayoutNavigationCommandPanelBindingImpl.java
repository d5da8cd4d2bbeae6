/*
 * Concrete binding for the command panel: it finds the panel's views once through mapBindings and
 * hands them to the abstract parent's fields. The layout binds no variables, so the dirty state
 * has a single bit. invalidateAll sets that bit and executeBindings clears it without touching any
 * view. Both read and write the flags under the instance lock.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNavigationCommandPanelBindingImpl extends LayoutNavigationCommandPanelBinding {

    /**
     * sIncludes is null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.directionIcon, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.changeDistance, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.directionLabel, 3);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.directionName, 4);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.commandSentence, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.nextCommand, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.nextCommandIcon, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.backOnRoad, 8);
    }

    public LayoutNavigationCommandPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationCommandPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's order, not the slot order; for
        // example bindings[8] is backOnRoad because its id was put at 8, and bindings[0] is the
        // root ConstraintLayout, commandPanel.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root's own tag is cleared; setRootTag then ties this binding to the root view.
        this.commandPanel.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidating sets just that bit.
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
        boolean variableSet = true;
        // No variable id belongs to this layout, so the method returns false for every id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock is all that a rebind does, so
        // hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
