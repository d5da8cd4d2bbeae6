/*
 * Concrete binding for the track type picker. The root LinearLayout holds the included track type
 * switcher, which is registered as observed local field 0. A change reported by the child sets bit
 * 0x1 and requests a rebind. executeBindings then clears all bits and runs the child's bindings;
 * this layout has no variables of its own. Lifecycle owner, invalidation and pending checks are
 * forwarded to the child.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FavouriteTrackTypePickerBindingImpl extends FavouriteTrackTypePickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root LinearLayout in slot 0 holds the switcher include in slot 1. No
        // views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"track_type_switcher_layout"},
            new int[] {1},
            new int[] {R.layout.track_type_switcher_layout});
        sViewsWithIds = null;
    }

    public FavouriteTrackTypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FavouriteTrackTypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for the include. The root is itself layoutWrapper, so bindings[0] fills
        // that field.
        super(bindingComponent, root, 1
            , (cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers the child as local field 0, so its notifications reach onFieldChange.
        setContainedBinding(this.include);
        this.layoutWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 here. The child is invalidated separately so that its own
                // views rebuild too.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own bits are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables; nothing is stored and the method returns true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits without testing any of them, so the child's bindings are executed on
        // every pass, whichever bit caused it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
