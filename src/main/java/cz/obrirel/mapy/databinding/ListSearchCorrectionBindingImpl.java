/*
 * Keeps the correction row's message text and click handling in step with its two variables. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only what they select. The view model
 * supplies the query that is formatted into the message text. A click reads the current view
 * actions and view model when it fires and forwards the view model to onCorrectionClicked.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

/**
 * Implements OnClickListener.Listener so the shared click listener can call back into
 * _internalCallbackOnClick.
 */
public class ListSearchCorrectionBindingImpl extends ListSearchCorrectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View.OnClickListener mCallback19;
    /**
     * Pending-change bits: 0x1 view actions, 0x2 view model, 0x4 full refresh. The constructor's
     * invalidateAll replaces the initial -1 with 4 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ListSearchCorrectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root text view at index 0, which becomes
        // correctionMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchCorrectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag used to find the view during mapping, then tags the root with this
        // binding.
        this.correctionMessage.setTag(null);
        setRootTag(root);
        // A single listener with source id 1; since it is the only one, the callback ignores
        // sourceId.
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 rather than ORing still selects every branch, because the text
                // branch tests 0x6 and the listener branch tests 0x4.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though that bit drives no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 48 and 51 go to the view actions and view model setters; any other id
        // returns false.
        if (48 == variableId) {
            setViewActions((ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((SearchCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 triggers nothing in executeBindings, because the click handler reads
            // mViewActions only when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SearchCorrectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 (with 0x4) is what makes the next pass reformat the message text.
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
            // Copying and zeroing under the lock means bits set by a setter during the pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewResourcesGetStringSearchCo = null;
        SearchCorrectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the format argument stays null, but the string resource
                // is still formatted and shown.
                if (viewModel != null) {
                    // read viewModel.correctQuery
                    textViewResourcesGetStringSearchCo = viewModel.getCorrectQuery();
                }


                // read correctionMessage.getResources().getString(R.string.search_correction_text, viewModel.correctQuery)
                textViewResourcesGetStringSearchCo = correctionMessage.getResources().getString(R.string.search_correction_text, textViewResourcesGetStringSearchCo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.correctionMessage.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindAdaptersTextViewKt.setHtmlText(this.correctionMessage, textViewResourcesGetStringSearchCo);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        ISearchViewActions viewActions = mViewActions;
        // viewModel
        SearchCorrectionViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // Clicks are dropped while no view actions are set; the view model passed on may still be
        // null.
        if (viewActionsJavaLangObjectNull) {


            viewActions.onCorrectionClicked(viewModel);
        }
    }
}
