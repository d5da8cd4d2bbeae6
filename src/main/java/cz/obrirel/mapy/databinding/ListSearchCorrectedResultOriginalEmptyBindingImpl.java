/*
 * Fills a single TextView with a string resource formatted from the view model's corrected and
 * original queries, passed through the setHtmlText adapter. Unlike the clickable correction row it
 * has no click listener and no view actions, so it uses only two dirty bits: 0x1 for a new view
 * model and 0x2 for a full rebind. setViewModel marks its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and reformats the text when either bit
 * is set.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.obrirel.mapy.R;

public class ListSearchCorrectedResultOriginalEmptyBindingImpl extends ListSearchCorrectedResultOriginalEmptyBinding {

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

    // modified values
    private long mDirtyFlags = -1L;
    
    public ListSearchCorrectedResultOriginalEmptyBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // One slot only: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchCorrectedResultOriginalEmptyBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags already start at -1 with every bit set; this narrows them to the full-rebind
        // bit and requests the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains, and the 0x3 mask in executeBindings still matches it.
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
        // This binding accepts only variable id 51; any other id returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Reading and clearing the flags in one locked step keeps changes made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCorrectQuery = null;
        java.lang.String viewModelOrigQuery = null;
        android.content.res.Resources mboundView0Resources = null;
        java.lang.String viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedResultOriginalEmptyViewModelCorrectQueryViewModelOrigQuery = null;
        cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel viewModel = mViewModel;

        // Either bit passes the mask: after setViewModel the flags hold 0x1, after invalidateAll
        // they hold 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, both queries stay null, yet the resource is still formatted
                // with them. The corrected query is the first format argument and the original
                // query the second.
                if (viewModel != null) {
                    // read viewModel.correctQuery
                    viewModelCorrectQuery = viewModel.getCorrectQuery();
                    // read viewModel.origQuery
                    viewModelOrigQuery = viewModel.getOrigQuery();
                }


                // read mboundView0.getResources()
                mboundView0Resources = mboundView0.getResources();


                // read mboundView0.getResources().getString(@string/search_result_for_corrected_result_original_empty, viewModel.correctQuery, viewModel.origQuery)
                viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedResultOriginalEmptyViewModelCorrectQueryViewModelOrigQuery = mboundView0Resources.getString(R.string.search_result_for_corrected_result_original_empty, viewModelCorrectQuery, viewModelOrigQuery);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The formatted string goes through the setHtmlText adapter rather than a plain
            // setText.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.mboundView0, viewModelCorrectQueryMboundView0ResourcesGetStringSearchResultForCorrectedResultOriginalEmptyViewModelCorrectQueryViewModelOrigQuery);
        }
    }
}
