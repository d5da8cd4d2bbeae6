/*
 * Connects the time picker's views to the base class's fields by resource id. The layout has no
 * variables or observables, so a binding pass does nothing beyond clearing the dirty flag.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;

public class WidgetRouteTimePickerBindingImpl extends WidgetRouteTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root ConstraintLayout,
        // found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.column1, 1);
        sViewsWithIds.put(R.id.column2, 2);
        sViewsWithIds.put(R.id.column1DividerTop, 3);
        sViewsWithIds.put(R.id.column1DividerBottom, 4);
        sViewsWithIds.put(R.id.column2DividerTop, 5);
        sViewsWithIds.put(R.id.column2DividerBottom, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetRouteTimePickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WidgetRouteTimePickerBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bottom dividers come from
        // slots 4 and 6 and top dividers from 3 and 5, matching the id table. No local fields are
        // watched.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (View) bindings[4],
                (View) bindings[3],
                (RecyclerView) bindings[2],
                (View) bindings[6],
                (View) bindings[5]
        );
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit; it keeps hasPendingBindings true until the first
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
