/*
 * Binds a category suggestion row: a ConstraintLayout root holding an icon, a title, a nearby
 * label and a divider. The view model supplies the icon's image source, the highlighted title and
 * the nearby label's visibility, and its history flag picks the theme attribute that colors the
 * title. Setters mark dirty bits and request a rebind; executeBindings takes and clears them under
 * the lock, then pushes values through binding adapters. A tap anywhere on the root hands the
 * current view model to the search view actions.
 */
package cz.obrirel.mapy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.obrirel.mapy.R;

public class ListSearchCategorysuggestionBindingImpl extends ListSearchCategorysuggestionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id and stored in slot 4 of the bindings array, where the
        // constructor reads it; executeBindings never updates it.
        sViewsWithIds.put(R.id.suggestionDivider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created in the constructor with this binding as its listener and source id 1, and attached
     * to the root on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    // modified values
    private long mDirtyFlags = -1L;

    public ListSearchCategorysuggestionBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the title, 3 the nearby label and 4 the
        // divider, and the constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSearchCategorysuggestionBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        // The root is kept here because the base class has no field for it; it receives the click
        // listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nearbyLabel.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Called last, after every view field and the listener are set, so any binding that
        // follows finds them ready.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for viewActions, 0x2 for viewModel and 0x4 for a full rebind, and the
     * flags start at -1 with every bit set. Here they are replaced, leaving 0x4, which the 0x6
     * mask still matches.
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
        // Returns false for any id other than 48 or 51, so the caller can try another binding.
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
            // Taking and clearing the flags in one locked step keeps changes made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelNearby = false;
        boolean viewModelHistory = false;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        android.text.Spannable viewModelHighlightedTitle = null;
        int titleTextColorAttribute = 0;
        cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel viewModel = mViewModel;

        // The view model is read only when it changed or a full rebind is due; a viewActions-only
        // change (0x1) skips all view updates.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves nearby and history false and the image source and title
                // null, so the label gets visibility false and the title gets the primary color
                // attribute.
                if (viewModel != null) {
                    // read viewModel.isNearby
                    viewModelNearby = viewModel.isNearby();
                    // read viewModel.isHistory
                    viewModelHistory = viewModel.isHistory();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                    // read viewModel.highlightedTitle
                    viewModelHighlightedTitle = viewModel.getHighlightedTitle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelHistory) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // history entries use the secondary text color attribute
                titleTextColorAttribute = ((viewModelHistory) ? (R.attr.newSecondaryTextColor) : (R.attr.newPrimaryTextColor));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two trailing nulls fill the adapter's remaining parameters.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.icon, viewModelImageSource, null, null);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.nearbyLabel, viewModelNearby);
            // TextViewBindingAdapter.setText compares the new text with the current text before
            // setting it, so an unchanged highlighted title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelHighlightedTitle);
            // Passes an R.attr id, not a color value.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.title, titleTextColorAttribute);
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



        // sourceId is ignored since there is one callback; with no actions the tap is dropped, and
        // a null view model is passed on as it is.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            viewActions.onCategoryClicked(viewModel);
        }
    }
}
