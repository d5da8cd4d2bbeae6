/*
 * Concrete binding for the map fragment's card layout in this resource variant. It has no
 * variables, so a binding pass only resets a dirty flag. Four views are found by id into slots 1
 * to 4, and the root is slot 0. The private constructor hands them to the base in the base's
 * parameter order, and the root RelativeLayout becomes cardMapFragmentRoot.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;

public class FragmentMapCardlayoutBindingSw600dpV21Impl extends FragmentMapCardlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are touchableZone 1, cardLayout 2, card 3 and statusBarPlaceholder 4. The
        // constructor casts by these numbers, so changing one here needs the matching cast changed
        // too.
        sViewsWithIds.put(R.id.touchableZone, 1);
        sViewsWithIds.put(R.id.cardLayout, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.statusBarPlaceholder, 4);
    }

    public FragmentMapCardlayoutBindingSw600dpV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapCardlayoutBindingSw600dpV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CardLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        // The root is reached through the base field, since this class keeps no reference of its
        // own to it.
        this.cardMapFragmentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag, so invalidation sets only bit 0 and the next
                // executeBindings clears it.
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
            // No binding expressions exist, so clearing the flags completes the pass and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
