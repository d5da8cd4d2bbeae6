/*
 * Binds one My Maps chip: the chip shows the title and image source of a POI suggestion model and
 * hands clicks to the search view actions. Setters record which variable changed in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock. It refreshes
 * the icon and title when the model or invalidate bit is set, and installs the click listener only
 * on the invalidate pass. A click reads the model and actions as they are at that moment.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSearchMymapsChipBindingImpl extends ListSearchMymapsChipBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id. The chip is both the root and slot 0 of the one-slot bindings
        // array.
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback131;

    public ListSearchMymapsChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListSearchMymapsChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.ChipView) bindings[0]
            );
        this.chip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate bit 0x4, which both the listener installation and the first
        // icon-and-title pass wait for.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // The actions are read only when the chip is clicked, so this bit makes
            // executeBindings run without changing any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.imageSource
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel viewModel = mViewModel;

        // Mask 0x6 is the model bit plus the invalidate bit. With a null model, title and image
        // source stay null, and those nulls are still passed to the chip below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once per invalidateAll. Later model changes keep the same listener, since
            // it reads fields at click time.
            this.chip.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.chip.setChipIconSource(viewModelImageSource);
            this.chip.setChipTitle(viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel viewModel = mViewModel;
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {




            // The model is passed as it stands, null if none was set, with false as the second
            // argument. While no actions are set, a click does nothing.
            viewActions.onMyMapsPoiClicked(viewModel, false);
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
