/*
 * Concrete binding that forwards the view-actions variable to the layout's root InactivePoiWidget.
 * setViewActions or setVariable with id 48 stores the value, sets dirty bit 0x1, notifies
 * observers and requests a rebind. executeBindings then copies the stored value into the widget.
 * invalidateAll instead sets bit 0x2, so construction forces one initial pass even before any
 * variable is set.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailInactiveBindingImpl extends DetailInactiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child view is looked up by id; only the root, in slot 0, is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.InactivePoiWidget mboundView0;

    private long mDirtyFlags = -1L;

    public DetailInactiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailInactiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept privately because the base class exposes no view fields for this
        // layout.
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.InactivePoiWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, separate from bit 0x1 that records a changed
                // view-actions value.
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
        // Only variable id 48 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        // The field is assigned before the dirty bit is set, so a pass scheduled by this call
        // reads the new value.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 48 are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, so the first pass
        // pushes the current value (null if unset) into the widget, and a later setViewActions
        // call (0x1) pushes the new one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setViewActions(viewActions);
        }
    }
}
