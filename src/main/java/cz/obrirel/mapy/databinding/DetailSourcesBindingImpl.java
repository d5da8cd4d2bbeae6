/*
 * Binds the detail_sources layout, whose root view is a SourcesWidget. It hands the widget the
 * viewActions and viewModel variables. No LiveData is observed, so the only rebind triggers are
 * the two setters and invalidateAll. Each setter sets its own bit, and executeBindings forwards
 * only the variable whose bit, or the full-invalidation bit 0x4, is set.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel;

public class DetailSourcesBindingImpl extends DetailSourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.SourcesWidget mboundView0;

    public DetailSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough because the root widget is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData observer slots.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, cast to the widget type so the variables can be passed to it
        // directly.
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.SourcesWidget) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks (0x6 and 0x5), so a full invalidation forwards
                // both variables.
                mDirtyFlags = 0x4L;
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
        // 48 is the viewActions id and 51 the viewModel id. Other ids return false.
        if (48 /* viewActions */ == variableId) {
            setViewActions((IPoiDetailViewActions) variable);
        }
        else if (51 /* viewModel */ == variableId) {
            setViewModel((SourcesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so just setViewActions is repeated on the widget.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48 /* viewActions */);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SourcesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so just setViewModel is repeated on the widget.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so changes made during the pass set
            // new bits instead of being lost.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

            // The current field value is passed as is, including null.
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setViewActions(viewActions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
