/*
 * Wires the yes and no buttons of a traffic POI detail row to
 * IPoiDetailViewActions.sendTrafficPoiValidity. The constructor creates two OnClickListener
 * callbacks with source ids 1 and 2, and executeBindings attaches them only on a full refresh
 * (flag 0x4). Clicks come back through _internalCallbackOnClick, which reads mViewModel and
 * mViewActions at click time. Setting either variable raises a flag and requests a rebind, but no
 * view depends on them, so a new value takes effect on the next click without reattaching
 * listeners.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailTrafficButtonsBindingImpl extends DetailTrafficButtonsBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DetailTrafficButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailTrafficButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot numbers, so slot
        // 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noButton.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 is the
        // callback set on yesButton and 2 the one set on noButton.
        mCallback2 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the rebind it queues attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that makes executeBindings
                // set the click listeners.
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
        // Variable id 51 is viewModel and 48 is viewActions, the same ids that their setters pass
        // to notifyPropertyChanged.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel) variable);
        }
        else if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else {
            // Any other id is rejected with false, and both fields stay unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is raised, but executeBindings tests only 0x4, so a new view model changes
            // nothing on screen until a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel viewModel = mViewModel;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are set once per full refresh and are not replaced when viewModel or
            // viewActions change, because each click reads the current fields.
            this.yesButton.setOnClickListener(mCallback1);
            this.noButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping yesButton calls back with sourceId 1, which sends the POI with true;
        // noButton gives sourceId 2 and sends false.
        switch(sourceId) {
            case 1: {
                cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel viewModel = mViewModel;
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                // With no viewActions set, the click is dropped; a missing viewModel still sends
                // the call, with a null POI.
                if (viewActions != null) {
                    viewActions.sendTrafficPoiValidity(viewModel != null ? viewModel.getPoi() : null, true);
                }
                break;
            }
            case 2: {
                cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel viewModel = mViewModel;
                cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.sendTrafficPoiValidity(viewModel != null ? viewModel.getPoi() : null, false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): null
    flag mapping end*/
}
