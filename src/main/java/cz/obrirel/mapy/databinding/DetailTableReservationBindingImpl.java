package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.TableReservationViewModel;

/**
 * Binds the detail_table_reservation layout, and its only view work is installing one click
 * listener on reserveTable. A click goes through a listener created with source id 1 to
 * _internalCallbackOnClick. That method reads mViewActions and mViewModel at click time and opens
 * the view model's url through the actions. Because of this, changing either variable needs no
 * view update: the setters set bits 0x1 and 0x2, but executeBindings tests only 0x4.
 */
public class DetailTableReservationBindingImpl extends DetailTableReservationBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public DetailTableReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 is the reserve button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailTableReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no LiveData is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reserveTable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so only a full invalidation
                // reinstalls the listener.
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
        if (48 /* viewActions */ == variableId) {
            setViewActions((IPoiDetailViewActions) variable);
        }
        else if (51 /* viewModel */ == variableId) {
            setViewModel((TableReservationViewModel) variable);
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
            // Bit 0x1 is never tested in executeBindings, so the rebind it asks for changes no
            // view. The click handler reads the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48 /* viewActions */);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TableReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x1, bit 0x2 leads to no view work, because the url is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51 /* viewModel */);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Since invalidateAll runs in the constructor, the listener is installed on the first
        // pass. It is installed again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.reserveTable.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.poidetail.viewmodel.item.TableReservationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // A click does nothing while viewActions is null. sourceId is not checked because this is
        // the only callback.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {




            // With actions set but no view model, the click is also ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The url comes from the view model present at click time, not from a value cached
                // during binding.
                viewActions.openTableReservation(viewModel.getUrl());
            }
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
