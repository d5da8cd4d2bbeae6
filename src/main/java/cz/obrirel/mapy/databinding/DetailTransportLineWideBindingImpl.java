/*
 * Concrete binding for the wide line layout that only resolves views. The constructor maps number,
 * departures and separator by id and passes them to the superclass. No variables or observed
 * fields exist. The dirty flag only drives hasPendingBindings, from invalidateAll in the
 * constructor until executeBindings resets it.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTransportLineWideBindingImpl extends DetailTransportLineWideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match those of the narrow line layout: number 1, departures 2, separator 3,
        // with the root in slot 0.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.number, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.departures, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.separator, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public DetailTransportLineWideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the RelativeLayout root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailTransportLineWideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 2, 1, 3 so the views land in the superclass order departures, number,
        // separator.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so one binding pass is pending after construction.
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
        // Returns true for any variable id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
