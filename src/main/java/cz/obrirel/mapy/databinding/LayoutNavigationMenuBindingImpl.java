/*
 * Concrete menu binding that finds the seven menu views and the root LinearLayout through
 * mapBindings, then passes the views up to the parent's public fields. The layout has no
 * variables, so the dirty state is one bit that invalidateAll sets and executeBindings clears
 * without updating any view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNavigationMenuBindingImpl extends LayoutNavigationMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 7 in layout order, with slot 0 kept for the root, so the slot
        // order differs from the alphabetical order of the constructor.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.navigationExit, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.navigationRoutePlanner, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.navigationSettings, 3);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.navigationMenuMapChange, 4);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.fakGpsMode, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.forceRecompute, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.navigationMenuGrid, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNavigationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was mapped to; for example fakGpsMode is bindings[5] and
        // navigationExit is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id, so it comes from slot 0 and is kept privately; its tag is cleared
        // before setRootTag ties this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so a full invalidate sets just 0x1.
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
        // No variable id belongs to this layout, so every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only clears the flags, because no view reads any bound value.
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
