/*
 * Concrete binding for the line layout that only looks up views. The constructor maps number,
 * departures and separator by id and passes them to the superclass. With no variables or observed
 * fields, the dirty flag exists only so hasPendingBindings is true until executeBindings clears
 * it. setVariable accepts any id and stores nothing.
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

public class DetailTransportLineBindingImpl extends DetailTransportLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // number is slot 1 and departures slot 2, which is why the constructor reads bindings[2]
        // before bindings[1].
        sViewsWithIds.put(cz.obrirel.mapy.R.id.number, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.departures, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.separator, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public DetailTransportLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the RelativeLayout root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailTransportLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in order 2, 1, 3 to match the superclass order departures, number,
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
        // Returns true for every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
