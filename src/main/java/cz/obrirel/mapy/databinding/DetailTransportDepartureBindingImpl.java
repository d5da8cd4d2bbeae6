/*
 * Concrete binding for the departure row that only maps views. The constructor finds icon,
 * terminus and times by id and hands them to the superclass. There are no variables and no
 * observed fields. So setVariable returns true whatever the id, onFieldChange returns false, and
 * executeBindings just clears the dirty flag set by invalidateAll.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTransportDepartureBindingImpl extends DetailTransportDepartureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers in the bindings array; slot 0 holds the RelativeLayout root.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.icon, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.terminus, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.times, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public DetailTransportDepartureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailTransportDepartureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
