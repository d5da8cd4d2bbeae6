/*
 * Concrete binding for the loading error layout. It shows the model's message resource in a
 * TextView, shows or hides a retry Button according to the model's withRetry flag, and routes
 * clicks on that button to viewActions.reloadDetail. Both setters mark a dirty bit (0x1 for
 * actions, 0x2 for the model) and request a rebind, while invalidateAll marks 0x4. executeBindings
 * reapplies the text and visibility for 0x2 or 0x4 but attaches the click listener only for 0x4,
 * because the listener reads the handler when clicked rather than when bound.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the listener interface lets one click-callback object forward clicks to
 * _internalCallbackOnClick together with a source id.
 */
public class DetailLoadingErrorBindingImpl extends DetailLoadingErrorBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Created once in the constructor with source id 1 and attached to the button only on a full
     * invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public DetailLoadingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout, 1 the message TextView and 2 the retry
        // Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailLoadingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 gates the listener, so this initial value is what gives the button
                // its click listener on the first pass.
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
        // Id 48 routes to the handler setter and id 51 to the model setter; any other id returns
        // false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings, so a new handler triggers a pass
            // that changes no view. The click path reads the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0x2 pass the 0x6 mask but not 0x4, so the text and visibility
            // update while the existing listener stays in place.
            mDirtyFlags |= 0x2L;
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
        int viewModelMessageResId = 0;
        cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel viewModel = mViewModel;
        boolean viewModelWithRetry = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the resource id stays 0 and withRetry stays false, so
                // setTextRes receives 0 and setVisible receives false.
                if (viewModel != null) {
                    // read viewModel.messageResId
                    viewModelMessageResId = viewModel.getMessageResId();
                    // read viewModel.withRetry
                    viewModelWithRetry = viewModel.getWithRetry();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.mboundView1, viewModelMessageResId);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, viewModelWithRetry);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        boolean viewActionsBoolean = false;



        // When the handler is null the click is ignored.
        viewActionsBoolean = (viewActions) != (null);
        if (viewActionsBoolean) {




            viewActions.reloadDetail();
        }
    }
}
