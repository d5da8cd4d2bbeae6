/*
 * Concrete traffic panel binding. A three-slot array is filled from the view tree: slot 0 is the
 * CardView root, slot 1 the mood image and slot 2 the message text. The constructor passes the
 * typed views to the parent and marks everything dirty. With nothing to bind, executeBindings only
 * clears the dirty word.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class NavigationTrafficPanelBindingImpl extends NavigationTrafficPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts in the private constructor, so changing one here
        // means changing the matching bindings index there.
        sViewsWithIds.put(R.id.trafficMood, 1);
        sViewsWithIds.put(R.id.trafficMessage, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NavigationTrafficPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationTrafficPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // trafficMessage is slot 2 and trafficMood slot 1, so the array order is the reverse of
        // the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the binding marker tag from the root CardView and then records this binding on
        // the root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones when the object is built, then narrowed to 0x1 by the constructor's
     * invalidateAll. A value of 0 means no pending work.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
