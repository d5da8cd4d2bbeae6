/*
 * Captures the map card layout's views into the fields of its parent class. With no variables and
 * no observed fields, a rebind does nothing but clear the single dirty flag.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("deprecation")
public class FragmentMapCardlayoutBindingImpl extends FragmentMapCardlayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id lookup fills slots 1 to 4; slot 0 is the fragment root, which is the root view
        // itself.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.touchableZone, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.statusBarPlaceholder, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.cardLayout, 3);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.card, 4);
    }

    public FragmentMapCardlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapCardlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cz.telsavan.cardlayout.view.CardLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared once it has been captured.
        this.cardMapFragmentRoot.setTag(null);
        setRootTag(root);
        // Sets the only flag, so hasPendingBindings reports work until the first executeBindings
        // runs.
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
            // Nothing is bound, so only the flag is reset; that reset is what makes
            // hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
