/*
 * Passes a TrafficClosureSeasonViewModel straight to the root TrafficClosureSeasonWidget.
 * setViewModel stores the model, raises flag 0x1 and queues a rebind, and executeBindings then
 * calls setTrafficClosure with the current model, which may be null. The layout has a single view,
 * so no id table is needed and the bindings array holds only the root.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailTrafficSeasonClosureBindingImpl extends DetailTrafficSeasonClosureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.TrafficClosureSeasonWidget mboundView0;

    public DetailTrafficSeasonClosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the root widget is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailTrafficSeasonClosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.TrafficClosureSeasonWidget) bindings[0];
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, so the first executeBindings hands a model to the
                // widget even before setViewModel is called.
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
        // Only id 51 is accepted; it is the same id that setViewModel notifies.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either flag (0x3) and passes a null model as is, so the widget receives null
            // whenever no model has been set.
            this.mboundView0.setTrafficClosure(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
