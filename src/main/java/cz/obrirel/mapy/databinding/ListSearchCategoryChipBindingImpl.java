/*
 * Binds one ChipView to a category suggestion: the chip shows the view model's title and image
 * source, and a tap passes the view model to the search view actions. Each setter records a dirty
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the chip properties that depend on them. The click listener is
 * attached once, on a full rebind, and reads the current fields at click time, so replacing the
 * actions needs no view update.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ListSearchCategoryChipBindingImpl extends ListSearchCategoryChipBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built in the constructor with this binding as its listener and source id 1, and attached to
     * the chip only when the full-rebind bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // modified values
    private long mDirtyFlags = -1L;
    
    public ListSearchCategoryChipBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Maps a single view, the root chip, with no included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchCategoryChipBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.ChipView) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Called after the listener exists, so the first binding can attach it.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for viewActions, 0x2 for viewModel and 0x4 for a full rebind, and
     * mDirtyFlags starts at -1 so every bit is set before the first binding. Here the flags are
     * replaced rather than ORed, leaving only 0x4, which the 0x6 masks in executeBindings still
     * match.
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
        // An unknown id returns false, so the caller can tell that the variable belongs elsewhere;
        // a value of the wrong type fails the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel) variable);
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
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel ViewModel) {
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel viewModel = mViewModel;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;

        // Mask 0x6 matches a new view model or a full rebind; a viewActions-only change (0x1)
        // reads nothing, because only the click handler uses the actions.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, title and image source stay null and are still passed to the
                // chip.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.chip.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chip.setChipIconSource(viewModelImageSource);
            this.chip.setChipTitle(viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // sourceId is ignored because this binding has one callback. With no actions the tap is
        // dropped, while a null view model is passed on as it is.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            viewActions.onCategoryClicked(viewModel);
        }
    }
}
