/*
 * Implements the web-view screen binding: it maps the layout's views into slots, wires the
 * toolbar's navigation icon to a click callback, and forwards those clicks to the current view
 * actions. Construction fills the slots, creates the callback and calls invalidateAll, which sets
 * the full-rebind bit 0x2. The next executeBindings sees that bit and applies the icon tint
 * attribute and the click listener to the toolbar. Setting view actions raises only bit 0x1, which
 * executeBindings ignores, yet the new value still takes effect because the callback reads
 * mViewActions when a click happens.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

@SuppressWarnings("unchecked") public class FragmentWebViewBindingImpl extends FragmentWebViewBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 are found by view id; slot 1, the toolbar, is not listed here because
        // mapBindings fills it from the layout's binding tag.
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.errorMessage, 4);
        sViewsWithIds.put(R.id.retryButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the slot array: 0 for the root, 1 for the toolbar, 2 to 5 for the
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's binding tag has served its purpose once the slots are filled, so it is
        // cleared like the root's.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Called after the callback is created, so the rebind it requests finds mCallback81
        // already set when the toolbar listener is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 48 is the only id accepted here; any other id leaves the binding unchanged and returns
        // false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.web.webview.view.IWebViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.web.webview.view.IWebViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so no view is
            // reapplied; notifyPropertyChanged(48) reaches observers of this binding.
            mDirtyFlags |= 0x1L;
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
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // raises a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Only a full rebind reapplies the toolbar setup; for example, after setViewActions alone
        // the copied flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setOnNavigationIconClick(this.toolbar, this.mCallback81);
        }
    }
    /**
     * sourceId is not checked because the only callback routed here is the one created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.web.webview.view.IWebViewActions viewActions = mViewActions;
        // With no view actions set, a click on the navigation icon does nothing.
        boolean viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {
            viewActions.onBackClicked();
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag, 0x1L: viewActions changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
