/*
 * Binds a map card layout that has no variables and no expressions. The constructor finds five
 * views in the inflated tree, passes them to the superclass and marks one pass as pending.
 * executeBindings then clears that mark without changing any view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMapCardlayoutBindingSw600dpImpl extends FragmentMapCardlayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so this table starts at 1.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.touchableZone, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.cardLayout, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.card, 3);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.statusBarPlaceholder, 4);
    }

    public FragmentMapCardlayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapCardlayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here observes data. Each slot is cast to its widget
        // type, e.g. slot 2 to CardLayout and slot 0 to the root RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (cz.telsavan.cardlayout.view.CardLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root, so that setRootTag can store this
        // binding on it.
        this.cardMapFragmentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "invalidate all" because there are no variables to
                // track.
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
        // Stores nothing and reports true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
