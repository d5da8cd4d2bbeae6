/*
 * Drives the folder screen from the view model's isEmpty and isLoading LiveData. On each rebind it
 * shows the empty view, hides the pager, wires the close and more buttons, and passes the view
 * model to the included loading binding. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then recomputes only the values whose inputs changed. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into loadingViews, so the pair acts as one binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;

public class FragmentMymapsFolderBindingImpl extends FragmentMymapsFolderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slot 2 (mainCard) includes the loading layout at slot 6, and the
        // ids below take slots 7 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_mymaps_folder_loading"},
            new int[] {6},
            new int[] {R.layout.fragment_mymaps_folder_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items, 7);
        sViewsWithIds.put(R.id.toolbarContainer, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listener for the close button, built with callback id 1; clicks arrive in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMymapsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for isLoading, 1 for isEmpty and 2 for the loading binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cz.obrirel.mapy.databinding.FragmentMymapsFolderLoadingBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.closeButton.setTag(null);
        this.emptyView.setTag(null);
        this.folderMoreButton.setTag(null);
        // Marks loadingViews as a child of this binding, so it is executed from here rather than
        // on its own.
        setContainedBinding(this.loadingViews);
        this.mainCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        mCallback2 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings contains
                // it. The isLoading branch is reached through 0x33 instead. The child keeps its
                // own flags, so it is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        loadingViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading binding counts as pending here, since this binding executes
        // it.
        if (loadingViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 51 go to the two typed setters. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (48 == variableId) {
            setViewActions((IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((IMyFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x8 falls in masks 0x3b and 0x38, so new actions recompute the more button's context
            // menu.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IMyFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads the view model (0x3b, 0x38, 0x33, 0x32, 0x30). A
            // new model therefore refreshes the empty view, pager, menu and loading binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingViews.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field index maps to the source registered under it. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoadingViews((cz.obrirel.mapy.databinding.FragmentMymapsFolderLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 is handled. Bit 0x1 lies in masks 0x3b and 0x33, so a loading change
        // recomputes the empty view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in masks 0x3b, 0x33 and 0x32, so an isEmpty change updates both
                    // the empty view and the pager.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViews(cz.obrirel.mapy.databinding.FragmentMymapsFolderLoadingBinding LoadingViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewActionsObtainContextMenu = 0;
        cz.obrirel.mapy.mymaps.data.folder.IFolderSource viewModelSource = null;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewActionsObtainContextMenuListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        IMyMapsActions viewActions = mViewActions;
        boolean notViewModelIsLoadingGetValue = false;
        boolean viewModelIsEmptyGetValue1 = false;
        cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyViewModelLoading = false;

        // 0x3b is the union of the refresh, view model, actions, isEmpty and isLoading bits; the
        // menu and the empty state are both computed inside.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.getSource();
                    }


                    // The menu and its listener depend on both the actions and the model's source,
                    // so 0x8 or 0x10 recomputes them. With null actions they stay 0 and null.
                    if (viewActions != null) {
                        // read viewActions.obtainContextMenu(viewModel.source)
                        viewActionsObtainContextMenu = viewActions.obtainContextMenu(viewModelSource);
                        // read viewActions.obtainContextMenuListener(viewModel.source)
                        viewActionsObtainContextMenuListener = viewActions.obtainContextMenuListener(viewModelSource);
                    }
                }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    // Moves the slot 1 observer to the current isEmpty LiveData; with a null model
                    // it registers null.
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.getValue()
                        viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                    }


                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
                // Picks a local branch bit: 0x80 when empty, so isLoading must be read, otherwise
                // 0x40. For example, isEmpty turns true, 0x2 enters, 0x80 is added, and isLoading
                // is read below.
                if((dirtyFlags & 0x33L) != 0) {
                    if(viewModelIsEmptyGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // isLoading is only read while the folder is empty
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers slot 0 on isLoading so its changes reach onChangeViewModelIsLoading.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read !viewModel.isLoading.getValue()
                notViewModelIsLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }

        // The empty view shows only when empty and not loading. With isEmpty true and isLoading
        // false it is true, and a null isLoading unboxes to false, so also true. With isEmpty
        // false the result is false without reading isLoading.
        if ((dirtyFlags & 0x33L) != 0) {
                // read (viewModel.isEmpty.getValue()) ? (!viewModel.isLoading.getValue()) : (false)
                viewModelIsEmptyViewModelLoading = ((viewModelIsEmptyGetValue1) ? (notViewModelIsLoadingGetValue) : (false));
        }

        if ((dirtyFlags & 0x33L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.emptyView, viewModelIsEmptyViewModelLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeButton.setOnClickListener(mCallback2);
            // Set only on full refresh, since neither the listener nor the page margin depends on
            // a variable.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewPagerKt.setPageMargin(this.pager, this.pager.getResources().getDimension(R.dimen.myitem_page_margin));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.folderMoreButton, viewActionsObtainContextMenu, viewActionsObtainContextMenuListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The loading binding gets the same view model whenever the model changes or on full
            // refresh; this sets the child's own dirty bit.
            this.loadingViews.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setInvisible takes the isEmpty value directly, without the loading check used for
            // the empty view.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.pager, viewModelIsEmptyGetValue1);
        }
        // The child runs last, after it has received the view model above.
        executeBindingsOn(loadingViews);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cz.obrirel.mapy.mvvm.IScreenViewActions viewActions = mViewActions;
        boolean viewActionsJavaLangObjectNull = false;



        // sourceId is not checked; the close button's listener is the only one built with this
        // class. With no actions set, the click does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {

            viewActions.back();
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
