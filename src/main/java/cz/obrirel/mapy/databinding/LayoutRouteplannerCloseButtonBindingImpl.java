/*
 * Wires the close button of the route-planner layout to the bound IRoutePlannerViewActions. The
 * constructor creates a single OnClickListener that forwards clicks to _internalCallbackOnClick.
 * That method reads the current viewActions when the click happens, so setViewActions only needs
 * to store the value and set bit 0. The listener itself is attached during the first full rebind,
 * bit 1. Dirty flags are read and cleared under the instance lock before any view work.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRouteplannerCloseButtonBindingImpl extends LayoutRouteplannerCloseButtonBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public LayoutRouteplannerCloseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by tag because no id mappings exist: slot 0 is the FrameLayout
        // root and slot 1 is the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRouteplannerCloseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback26 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, which is the only bit executeBindings acts on.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 1, the same id setViewActions passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setViewActions((cz.obrirel.mapy.route.IRoutePlannerViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.route.IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0 alone schedules a pass that touches no view, because the click handler reads
            // mViewActions directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Example: after setViewActions alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener is not set again. After invalidateAll the flags are 0x2 and the listener is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback26);
        }
    }

    /**
     * Ignores sourceId because this binding owns only one listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewActionsJavaLangObjectNull = false;
        cz.obrirel.mapy.route.IRoutePlannerViewActions viewActions = mViewActions;

        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // When viewActions is null the click is dropped instead of throwing.
        if (viewActionsJavaLangObjectNull) {
            viewActions.onCloseButtonClicked();
        }
    }
    // bit 0: viewActions changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
