/*
 * Binds the action-header row to an ActionHeaderViewModel: the title, empty-state text, action
 * button and divider take their text resource and visibility from it. Button clicks report the
 * model's action id to ISearchViewActions. Neither variable is observed, so the views change only
 * when a setter or invalidateAll sets bits and executeBindings runs. The button shows when the
 * model is not empty; the empty text and divider show when it is.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListSearchActionheaderBindingImpl extends ListSearchActionheaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * Bits: 0x1 view actions set, 0x2 view model set, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListSearchActionheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: 0 root, 1 title, 2 button, 3 empty text, 4 divider, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSearchActionheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no variable here is observable; onFieldChange therefore always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.divider.setTag(null);
        this.empty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 hits both masks used in executeBindings (0x6 and 0x4).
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
        // Id 48 sets the view actions and id 51 the view model; any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel) variable);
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
            // 0x1 is in neither mask 0x6 nor 0x4, so the pass it triggers writes nothing. The
            // click handler reads mViewActions only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel ViewModel) {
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
        int viewModelActionTitleId = 0;
        boolean viewModelIsEmpty = false;
        boolean buttonVisibleIsEmpty = false;
        int viewModelTitleResId = 0;
        int viewModelEmptyTextResId = 0;
        cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null model leaves every resource id 0 and isEmpty false, so the button is
                // shown and the empty text and divider are hidden.
                if (viewModel != null) {
                    // read viewModel.titleResId
                    viewModelTitleResId = viewModel.getTitleResId();
                    // read viewModel.actionTitleId
                    viewModelActionTitleId = viewModel.getActionTitleId();
                    // read viewModel.emptyTextResId
                    viewModelEmptyTextResId = viewModel.getEmptyTextResId();
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }


                // read !viewModel.isEmpty()
                buttonVisibleIsEmpty = !(viewModelIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener never changes, so it is set only on a full rebind.
            this.button.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.button, viewModelActionTitleId);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.button, buttonVisibleIsEmpty);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider, viewModelIsEmpty);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.empty, viewModelEmptyTextResId);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.empty, viewModelIsEmpty);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.title, viewModelTitleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel viewModel = mViewModel;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both the actions and the model must be set; if either is null the click is ignored. The
        // action id is read when the click happens, so it comes from the current model.
        if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


            // viewActions.onHeaderActionClicked
            viewActions.onHeaderActionClicked(viewModel.getActionId());
        }
    }
}
