/*
 * Binds the search login row: a LinearLayout root holding the login TextView and a divider, with
 * one variable, the search view actions. Setting the actions or calling invalidateAll marks a
 * dirty bit and requests a rebind. executeBindings later takes the bits under the lock. If either
 * bit is set, it renders the login request string as HTML on the login view, using the actions'
 * login link handler. The divider is only located, never bound.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSearchLoginBindingImpl extends ListSearchLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds the divider by its id and stores it in slot 2 of the bindings array.
        // Slots 0 and 1, the root and the login text, come from the view tags that the constructor
        // later clears.
        sViewsWithIds.put(R.id.divider, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListSearchLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array: the root at 0, login at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that was used to locate this view, now that the view is held in a field.
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the invalidate bit 0x2. The
        // first pass therefore draws the login text even before any actions are set, with a null
        // link handler.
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
        // Only the view-actions variable id is accepted. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, not assigned, so a pending invalidate bit survives until the
            // next pass.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewActions.loginLinkHandler
        cz.obrirel.mapy.linkhandler.ILinkHandler viewActionsLoginLinkHandler = null;
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // login.getResources()
        android.content.res.Resources viewLoginLoginResources = null;
        // login.getResources().getString(R.string.search_login_request)
        java.lang.String viewLoginResourcesGetStringViewLoginLoginResourcesR_string_search_login_request = null;
        // login
        android.widget.TextView viewLogin = this.login;

        // Mask 0x3 covers both the actions bit and the invalidate bit, so either a new actions
        // object or invalidateAll reruns this block. With null actions the handler stays null, but
        // the string is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewActions != null) {
                    // read viewActions.loginLinkHandler
                    viewActionsLoginLinkHandler = viewActions.getLoginLinkHandler();
                }


                // read viewLogin.getResources()
                viewLoginLoginResources = viewLogin.getResources();
                // read viewLogin.getResources().getString(R.string.search_login_request)
                viewLoginResourcesGetStringViewLoginLoginResourcesR_string_search_login_request = viewLoginLoginResources.getString(R.string.search_login_request);
        }
        // Uses the same mask as the block above, so the string and handler read there are the ones
        // passed here together in one adapter call.
        if ((dirtyFlags & 0x3L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.login, viewLoginResourcesGetStringViewLoginLoginResourcesR_string_search_login_request, viewActionsLoginLinkHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): null
    flag mapping end*/
}
