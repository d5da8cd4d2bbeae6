/*
 * Binds the empty-suggestions row: the title text follows the view model, and a click on the whole
 * row container reports to the view actions. Setters record a dirty bit and request a rebind, and
 * executeBindings consumes those bits under the lock. The query is then formatted into the
 * search_query_nearby string and handed to the HTML text adapter. At click time the current view
 * actions and view model are read, and the model is passed to onEmptySuggestionsClicked.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

public class ListSearchEmptySuggestionsBindingImpl extends ListSearchEmptySuggestionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout; it takes the click listener, so a tap anywhere on the row counts,
     * not only on the title.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback125;
    /**
     * Bits: 0x1 view actions, 0x2 view model, 0x4 full refresh. The constructor's invalidateAll
     * overwrites the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public ListSearchEmptySuggestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two views are mapped: index 0 is the root container and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListSearchEmptySuggestionsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Both mapped views have the tag used for lookup cleared, and the root is then tagged with
        // this binding.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so _internalCallbackOnClick does not branch on it.
        mCallback125 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 4 alone reaches both the 0x6 text branch and the 0x4 listener branch.
                mDirtyFlags = 4L;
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
        // Id 48 selects view actions and id 51 the view model; unknown ids are reported back as
        // not set.
        if (48 == variableId) {
            setViewActions((ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((EmptySuggestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No binding branch tests 0x1, since the view actions are only read inside the click
            // callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable EmptySuggestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the model marks 0x2, which causes the next pass to rebuild the title from
            // getQuery().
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
            // The bits are taken and zeroed in one locked step, so changes arriving mid-pass are
            // left for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewResourcesGetStringSearchQu = null;
        EmptySuggestionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves the query argument null, yet the format string is still
                // resolved and applied.
                if (viewModel != null) {
                    // read viewModel.query
                    textViewResourcesGetStringSearchQu = viewModel.getQuery();
                }


                // read title.getResources().getString(R.string.search_query_nearby, viewModel.query)
                textViewResourcesGetStringSearchQu = title.getResources().getString(R.string.search_query_nearby, textViewResourcesGetStringSearchQu);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is fixed for the binding's life, so it is set only when bit 0x4 is
            // present.
            this.mboundView0.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindAdaptersTextViewKt.setHtmlText(this.title, textViewResourcesGetStringSearchQu);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        ISearchViewActions viewActions = mViewActions;
        // viewModel
        EmptySuggestionsViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // A click with no view actions set does nothing; a null view model is forwarded as is.
        if (viewActionsJavaLangObjectNull) {


            viewActions.onEmptySuggestionsClicked(viewModel);
        }
    }
}
