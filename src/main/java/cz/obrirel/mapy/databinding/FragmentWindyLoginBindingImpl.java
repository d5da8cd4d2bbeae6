/*
 * Implements the login screen binding: views are mapped into slots, the toolbar's navigation icon
 * is tinted and given a click callback, and clicks are forwarded to the current view actions. The
 * constructor fills the slots, creates the callback and then calls invalidateAll, setting the
 * full-rebind bit 0x2 that executeBindings tests before touching the toolbar. setViewActions
 * raises bit 0x1 only, so it never reapplies the toolbar setup. The new value still applies to
 * later clicks, because the click handler reads mViewActions at the moment of the click.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

@SuppressWarnings("unchecked") public class FragmentWindyLoginBindingImpl extends FragmentWindyLoginBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views mapped by id take slots 2 to 5; the toolbar in slot 1 is absent from this map and
        // comes from its binding tag during mapBindings.
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.errorMessage, 4);
        sViewsWithIds.put(R.id.retryButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWindyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root, slot 1 for the toolbar and slots 2 to 5 for the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWindyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the toolbar's binding tag once the slot array is filled, matching what is done
        // for the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Placed after the callback is created, so the rebind it requests never sees mCallback29
        // unset.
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
        // Only id 48 is handled; any other id returns false and stores nothing.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.account.login.view.IWindyLoginViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.account.login.view.IWindyLoginViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Raising 0x1 marks the change, but executeBindings reacts only to 0x2;
            // notifyPropertyChanged(48) informs observers of this binding.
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
            // Reading and zeroing the flags together under the lock means a change during binding
            // sets a new bit for the following pass.
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, such as the first pass after construction; with flags 0x1
        // from setViewActions alone it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setOnNavigationIconClick(this.toolbar, this.mCallback29);
        }
    }
    /**
     * sourceId goes unchecked because only the callback built with id 1 calls this method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.account.login.view.IWindyLoginViewActions viewActions = mViewActions;
        // A null view-actions value turns the navigation click into a no-op.
        boolean viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {
            viewActions.back();
        }
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag, 0x1L: viewActions changed, 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
