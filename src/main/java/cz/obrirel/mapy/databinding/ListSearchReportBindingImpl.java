/*
 * Turns the report row's text into a tap target that calls
 * ISearchViewActions.onSearchReportClicked. The text comes from a fixed string resource, not from
 * the model, so only full invalidation (0x4) changes views. Setting viewActions (0x1) or viewModel
 * (0x2) marks the binding dirty and requests a rebind, but executeBindings then does nothing. The
 * click handler reads both variables at click time, so later setter calls still take effect.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class ListSearchReportBindingImpl extends ListSearchReportBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback130;

    public ListSearchReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // correctionMessage is the layout's root view. No observable slots are used.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.correctionMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the only bit executeBindings tests.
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
        // 48: viewActions
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        // 51: viewModel
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running meanwhile leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The text and listener depend on no variable, so they are set only on a full
        // invalidation. Bits 0x1 and 0x2 alone do nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.correctionMessage.setOnClickListener(mCallback130);
            // The string resource is loaded through the view's own resources and rendered by
            // setHtmlText.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.correctionMessage, correctionMessage.getResources().getString(R.string.search_report));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.SearchReportViewModel viewModel = mViewModel;



        // Only viewActions is checked. The model is passed on even when it is null.
        if (viewActions != null) {

            viewActions.onSearchReportClicked(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
