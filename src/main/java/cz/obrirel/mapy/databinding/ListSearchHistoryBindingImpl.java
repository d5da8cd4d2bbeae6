/*
 * Binds one history row. The title text comes from the history view model. A click on the whole
 * container reports the view model to the view actions. The more button gets a context menu built
 * from the view actions' builder and the view model. Setters mark their bit and request a rebind,
 * and executeBindings takes the bits under the lock and reads again only what they cover. The
 * context menu depends on both variables.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.generated.callback.OnClickListener;

public class ListSearchHistoryBindingImpl extends ListSearchHistoryBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView title;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ListSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the title at 1 and the more button at 2, all found
        // without an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The more button goes to the base class, which owns the public field. The container and
        // title stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        // All three views have their tags cleared once mapping has used them.
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and the masks 0x4, 0x6 and 0x7 all contain it.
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
        // Id 48 goes to the view actions setter and id 51 to the view model setter. Other ids
        // return false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel) variable);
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
            // 0x1 falls only within mask 0x7, so new view actions re-run only the context-menu
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls within 0x6 and 0x7, so a new view model updates both the title and the
            // context menu.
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
            // Copies and clears the bits under the lock, so a setter that runs during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        cz.obrirel.mapy.viewbinding.ContextMenuBuilder viewActionsGetContextMenuBuilder = null;

        // Example: setViewActions alone gives 0x1. That passes the 0x7 test, so the builder is
        // read again, but it fails the inner 0x6 test, so the title is not read.
        if ((dirtyFlags & 0x7L) != 0) {


            // Without view actions, the adapter receives a null builder.
            if (viewActions != null) {
                // read viewActions.contextMenuBuilder
                viewActionsGetContextMenuBuilder = viewActions.getContextMenuBuilder();
            }


            // This nested test stops a change to view actions alone from reading the title again.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because mCallback5 never changes after construction.
            this.container.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The builder and the view model are passed together, so a change to either re-runs
            // the adapter with both current values.
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenuBuilder(this.moreButton, viewActionsGetContextMenuBuilder, viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.HistoryViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // When no view actions are set, the click does nothing. A null view model is still passed
        // on when view actions exist.
        if (viewActionsJavaLangObjectNull) {




            // sourceId is not checked, because the container is the only click source.
            viewActions.onHistoryClicked(viewModel);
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
