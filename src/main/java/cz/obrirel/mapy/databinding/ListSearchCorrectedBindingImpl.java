/*
 * Binds a search correction row whose root is a single TextView. Its text is a string resource
 * formatted with the view model's corrected and original queries, and a tap hands the view model
 * to the search view actions. Setters mark dirty bits and request a rebind. executeBindings takes
 * and clears them under the lock, then formats the string only when the view model changed or a
 * full rebind is due, and passes it to the setHtmlText adapter. The click listener is attached
 * once, on the full rebind.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.obrirel.mapy.R;

public class ListSearchCorrectedBindingImpl extends ListSearchCorrectedBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    /**
     * Created in the constructor with this binding as its listener and source id 1, and attached
     * to the TextView only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // modified values
    private long mDirtyFlags = -1L;
    
    public ListSearchCorrectedBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // One slot only: the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchCorrectedBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept here because the base class has no field for it; both the text and the
        // click listener go to it.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Called after the listener is created, so the first binding can attach it.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for viewActions, 0x2 for viewModel and 0x4 for a full rebind, and the
     * flags start at -1 with every bit set. Here they are replaced with 0x4, which the 0x6 masks
     * still match.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 48 or 51; a value of the wrong type fails the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reading and clearing the flags together under the lock keeps changes made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrigQuery = null;
        java.lang.String viewModelCorrectQuery = null;
        android.content.res.Resources mboundView0Resources = null;
        java.lang.String viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedTextViewModelCorrectQueryViewModelOrigQuery = null;
        cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel viewModel = mViewModel;

        // Mask 0x6 means a new view model or a full rebind; changing only viewActions (0x1) leaves
        // the text alone, since only the click handler reads the actions.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, both queries stay null, yet the resource is still formatted
                // with them and shown. The corrected query is the first format argument and the
                // original query the second, and the string resource decides where each one
                // appears.
                if (viewModel != null) {
                    // read viewModel.correctQuery
                    viewModelCorrectQuery = viewModel.getCorrectQuery();
                    // read viewModel.origQuery
                    viewModelOrigQuery = viewModel.getOrigQuery();
                }


                // read mboundView0.getResources()
                mboundView0Resources = mboundView0.getResources();


                // read mboundView0.getResources().getString(@string/search_result_for_corrected_text, viewModel.correctQuery, viewModel.origQuery)
                viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedTextViewModelCorrectQueryViewModelOrigQuery = mboundView0Resources.getString(R.string.search_result_for_corrected_text, viewModelCorrectQuery, viewModelOrigQuery);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The formatted string goes through the setHtmlText adapter rather than a plain
            // setText.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.mboundView0, viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedTextViewModelCorrectQueryViewModelOrigQuery);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // sourceId is ignored because there is one callback. With no actions the tap is dropped,
        // and a null view model is passed to onCorrectionClicked as it is.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            viewActions.onCorrectionClicked(viewModel);
        }
    }
}
