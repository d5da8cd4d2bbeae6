/*
 * Drives the custom points screen: a toolbar whose title comes from the view model, a close
 * button, two info texts for the folder a point is saved in and who shared it, and an included
 * card-actions bar. Three LiveData strings are read from the view model, registered for
 * observation as local fields 1 to 3, and written into the views. A change to one of them sets
 * only its own dirty bit, so executeBindings redoes just that section. Clicks reach
 * _internalCallbackOnClick through two fixed listeners and go to the current CardViewActions at
 * click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.mvvm.CardViewActions;

public class FragmentCustompointsBindingImpl extends FragmentCustompointsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the card-actions layout is included at slot 5 of the root, and
        // toolbarContainer and poiList, which have ids but no expressions, sit at slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_actions"},
            new int[] {5},
            new int[] {R.layout.layout_card_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 6);
        sViewsWithIds.put(R.id.poiList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentCustompointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustompointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: the included bottomActions at 0 and the three observed LiveData at
        // 1 to 3, matching onFieldChange.
        super(bindingComponent, root, 4
            , (cz.obrirel.mapy.databinding.LayoutCardActionsBinding) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        setContainedBinding(this.bottomActions);
        this.closeButton.setTag(null);
        this.favouriteInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sharedByInfo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings, so one full refresh reads
                // all three LiveData again, sends the card actions again and attaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        bottomActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepted ids are 48 for view actions, 9 for card actions and 51 for the view model; any
        // other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.CardViewActions) variable);
        }
        else if (9 == variableId) {
            setCardActions((cz.obrirel.mapy.widget.ICardActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which no mask in executeBindings tests. View actions are read from
     * mViewActions only when a click arrives, so a new value takes effect without rebinding any
     * view.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.CardViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setCardActions(@Nullable cz.obrirel.mapy.widget.ICardActions CardActions) {
        this.mCardActions = CardActions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in the masks of all three LiveData sections, so a new view model makes each
     * section fetch its LiveData from it and register that LiveData again.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 to 3 carry the LiveData registered by updateLiveDataRegistration with the same
        // index; the unchecked casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActions((cz.obrirel.mapy.databinding.LayoutCardActionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSharedByName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSavedInFolder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomActions(cz.obrirel.mapy.databinding.LayoutCardActionsBinding BottomActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharedByName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedByName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedInFolder(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedInFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.widget.ICardActions cardActions = mCardActions;
        cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedByName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedInFolder = null;
        java.lang.String viewModelSharedByNameGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSharedByNameAndroidResourcesSharedByViewModelSharedByName = null;
        boolean viewModelSharedByNameNotNull = false;
        boolean viewModelSavedInFolderNotNull = false;
        java.lang.String viewModelSavedInFolderGetValue = null;

        // 0xce covers the three LiveData bits, the view model bit and full invalidate; if none is
        // set, all the locals stay null and only the branches below that do not use them can run.
        if ((dirtyFlags & 0xceL) != 0) {


            // Example: when sharedByName emits, onChangeViewModelSharedByName sets 0x2; 0x2 & 0xc2
            // is nonzero while 0x2 & 0xc4 and 0x2 & 0xc8 are 0, so only the shared-by text is
            // rebuilt.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sharedByName
                        viewModelSharedByName = viewModel.getSharedByName();
                    }
                    // Registering under local field 1 sends this LiveData's updates back to
                    // onFieldChange case 1; with a null view model the registration is made with
                    // null.
                    updateLiveDataRegistration(1, viewModelSharedByName);


                    if (viewModelSharedByName != null) {
                        // read viewModel.sharedByName.getValue()
                        viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                    }


                    // read (viewModel.sharedByName.getValue()) != null
                    viewModelSharedByNameNotNull = (viewModelSharedByNameGetValue) != (null);
                    // read @string/shared_by
                    viewModelSharedByNameAndroidResourcesSharedByViewModelSharedByName = sharedByInfo.getResources().getString(R.string.shared_by, viewModelSharedByNameGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedInFolder
                        viewModelSavedInFolder = viewModel.getSavedInFolder();
                    }
                    updateLiveDataRegistration(3, viewModelSavedInFolder);


                    if (viewModelSavedInFolder != null) {
                        // read viewModel.savedInFolder.getValue()
                        viewModelSavedInFolderGetValue = viewModelSavedInFolder.getValue();
                    }


                    // read (viewModel.savedInFolder.getValue()) != null
                    viewModelSavedInFolderNotNull = (viewModelSavedInFolderGetValue) != (null);
            }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(mCallback21);
            this.toolbar.setOnClickListener(mCallback20);
        }
        // 0xa0 is card actions (0x20) or full invalidate; only then is the bar given the current
        // actions, which may be null.
        if ((dirtyFlags & 0xa0L) != 0) {

                this.bottomActions.setActions(cardActions);
        }
        // These writes reuse the section masks above, so each view is written only in a pass that
        // also computed its values.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteInfo, viewModelSavedInFolderGetValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.favouriteInfo, viewModelSavedInFolderNotNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByInfo, viewModelSharedByNameAndroidResourcesSharedByViewModelSharedByName);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedByInfo, viewModelSharedByNameNotNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        // The included bar runs its own pending bindings on every pass.
        executeBindingsOn(bottomActions);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Each branch reads mViewActions at click time; with no actions set, the click does
            // nothing.
            case 1: {
                // toolbar: open the card
                CardViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.openCard();
                }
                break;
            }
            case 2: {
                // close button: go back
                CardViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomActions
        flag 1 (0x2L): viewModel.sharedByName
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.savedInFolder
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): cardActions
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
