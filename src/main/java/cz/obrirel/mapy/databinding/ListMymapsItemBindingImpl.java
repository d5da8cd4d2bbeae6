/*
 * Binds one row of the my-maps list. It copies the item view model's title, image, flags and two
 * LiveData values into the row's views, and turns clicks on the row and its buttons into calls on
 * the actions handler. Each setter and each observed LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears that mask under the lock and
 * refreshes only the views whose mask shares a set bit. The included image binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.generated.callback.OnLongClickListener;

public class ListMymapsItemBindingImpl extends ListMymapsItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Indices 0 to 8 are the views whose tags the constructor clears, 9
        // holds the included image layout and 10 the barrier.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root (slot 0) includes layout_list_image, and that binding is placed in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {9},
            new int[] {R.layout.layout_list_image});
        // The barrier is located by its resource id and stored in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerBarrier, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener rootLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener rootClickCallback;
    @Nullable
    private final android.view.View.OnClickListener publicButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener saveButtonCallback;

    /**
     * mapBindings walks the root view and fills the 11 slots, which the private constructor then
     * casts into typed fields.
     */
    public ListMymapsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListMymapsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the sources handled in onFieldChange: the image binding
        // (0), the description LiveData (1) and the isActive LiveData (2). The casts must follow
        // the base constructor's parameter order; for example, slot 8 is the divider and slot 2 is
        // the title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped. setRootTag below then attaches this binding
        // to the root view.
        this.description.setTag(null);
        this.divider.setTag(null);
        this.dragHolder.setTag(null);
        this.isInactive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        // Registers the included image binding as contained in this one.
        setContainedBinding(this.poiImage);
        this.publicButton.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.publicButtonCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        this.rootLongClickCallback = new cz.obrirel.mapy.generated.callback.OnLongClickListener(this, 2);
        this.rootClickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        this.saveButtonCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting mask with 0x40, so the first pass performs a full bind
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough. Every mask tested in executeBindings (0x50, 0x6e, 0x60,
                // 0x62, 0x64, 0x68, 0x40) contains it, so a full invalidate refreshes every view
                // and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        poiImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included image binding also counts as pending for this row.
        if (poiImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps numeric variable ids to the typed setters: 48 to viewActions, 16 to dragged and 51 to
     * viewModel. Any other id returns false, meaning the value was not applied. A value of the
     * wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (16 == variableId) {
            setDragged((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x8 meets only masks 0x6e and 0x68, so only the more button's context menu is
            // rebuilt. The click callbacks read mViewActions when a click arrives and need no
            // rebind.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id that setVariable accepts for this variable.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDragged(@Nullable java.lang.Boolean Dragged) {
        this.mDragged = Dragged;
        synchronized(this) {
            // Bit 0x10 meets only mask 0x50, so a drag change updates just the divider.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x60, 0x62, 0x64, 0x68). A new view model
            // therefore rereads all of its properties and re-registers both LiveData observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner, so its LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        poiImage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed source changes; the local field id decides which dirty bit to set.
     * Returning true leads the base class to request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiImage(LayoutListImageBinding PoiImage, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Setting 0x2 meets masks 0x6e and 0x62, so only the description text is read again and
        // reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsActive, int fieldId) {
        // Setting 0x4 meets masks 0x6e and 0x64, so only the inactive label is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every needed value first, then writes the views, with each step guarded by the mask
     * of the dirty bits it depends on. The included image binding is executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        int viewModelContextMenuRes = 0;
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        java.lang.Boolean dragged = mDragged;
        boolean draggedInverse = false;
        boolean viewModelOwned = false;
        java.lang.String viewModelTitle = null;
        cz.obrirel.mapy.mymaps.data.IItemSource viewModelItemSource = null;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewActionsObtainContextMenuListenerViewModelItemSource = null;
        boolean viewModelPublic = false;
        boolean viewModelSortAble = false;
        cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel viewModel = mViewModel;
        boolean viewModelIsActiveGet = false;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        boolean viewModelOwnedInverse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActive = null;
        java.lang.Boolean viewModelIsActiveGetBoolean = null;

        // Mask 0x50 means dragged (0x10) or a full invalidate (0x40). safeUnbox turns a null
        // dragged into false, so draggedInverse is true when dragged is null or false.
        if ((dirtyFlags & 0x50L) != 0) {

                // read !dragged
                draggedInverse = !androidx.databinding.ViewDataBinding.safeUnbox(dragged);
        }
        // Mask 0x6e covers every bit that view-model values depend on, so this whole block is
        // skipped when only dragged changed.
        if ((dirtyFlags & 0x6eL) != 0) {



                // Plain properties are reread only when the view model is replaced or everything
                // is invalidated. With a null view model they keep their defaults (false and
                // null), so viewModelOwnedInverse becomes true.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.owned
                            viewModelOwned = viewModel.getOwned();
                            // read viewModel.public
                            viewModelPublic = viewModel.getPublic();
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                            // read viewModel.imageSource
                            viewModelImageSource = viewModel.getImageSource();
                            // read viewModel.sortAble
                            viewModelSortAble = viewModel.getSortAble();
                        }


                        // read !viewModel.owned
                        viewModelOwnedInverse = !viewModelOwned;
                }
                // Runs when the view model or its description LiveData changed.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }

                        // Registering slot 1 even with null swaps out the previously observed
                        // LiveData, so the row stops following a former item's description.
                        updateLiveDataRegistration(1, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.getValue();
                        }
                }
                // The more button's menu depends on both the view model and the actions handler
                // (bits 0x20 and 0x8), so a change to either recomputes it. With a null view
                // model, the menu resource stays 0 and the item source passed on is null.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contextMenuRes
                            viewModelContextMenuRes = viewModel.getContextMenuRes();
                            // read viewModel.itemSource
                            viewModelItemSource = viewModel.getItemSource();
                        }
                        // Without an actions handler the menu listener stays null.
                        if (viewActions != null) {
                            // read viewActions.obtainContextMenuListener(viewModel.itemSource)
                            viewActionsObtainContextMenuListenerViewModelItemSource = viewActions.obtainContextMenuListener(viewModelItemSource);
                        }
                }
                // Uses the same pattern as the description, for slot 2. A missing LiveData or a
                // missing value both unbox to false.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isActive
                            viewModelIsActive = viewModel.isActive();
                        }

                        // Re-registering slot 2 routes later isActive changes to
                        // onChangeViewModelIsActive, which sets bit 0x4.
                        updateLiveDataRegistration(2, viewModelIsActive);


                        if (viewModelIsActive != null) {
                            // read viewModel.isActive.get()
                            viewModelIsActiveGetBoolean = viewModelIsActive.getValue();
                        }


                        // read safeUnbox(viewModel.isActive.get())
                        viewModelIsActiveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveGetBoolean);
                }
        }
        // Writes start here. Each mask repeats the one used for the matching read, so a view is
        // set only from values computed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.divider, draggedInverse);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.dragHolder, viewModelSortAble);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.moreButton, viewModelOwned);
            this.poiImage.setImageSource(viewModelImageSource);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.publicButton, viewModelPublic);
            // The save button receives !owned while the more button receives owned. With a null
            // view model, owned is false.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.saveButton, viewModelOwnedInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setGone receives isActive directly, and a null LiveData value counts as false.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setGone(this.isInactive, viewModelIsActiveGet);
        }
        // Listeners are set only on a full invalidate; they are fixed objects created in the
        // constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rootLayout.setOnClickListener(this.rootClickCallback);
            this.rootLayout.setOnLongClickListener(this.rootLongClickCallback);
            this.publicButton.setOnClickListener(this.publicButtonCallback);
            this.saveButton.setOnClickListener(this.saveButtonCallback);
        }
        // Combines the menu resource and the listener read under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {

            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelContextMenuRes, viewActionsObtainContextMenuListenerViewModelItemSource);
        }
        // Runs the included image binding's own pending updates, including the image source set
        // above.
        executeBindingsOn(poiImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;



        // Source id 1 opens, 3 saves and 4 edits the public state of this row's item source. Id 2
        // belongs to the long-click path, and any unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                // Both the handler and the view model must be non-null; otherwise the click is
                // dropped.
                viewActionsJavaLangObjectNull = ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if (viewActionsJavaLangObjectNull) {


                    viewActions.open(viewModel.getItemSource());
                }
                break;
            }
            case 3: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewActionsJavaLangObjectNull = ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if (viewActionsJavaLangObjectNull) {


                    viewActions.save(viewModel.getItemSource());
                }
                break;
            }
            case 4: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);


                viewActionsJavaLangObjectNull = ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull));
                if (viewActionsJavaLangObjectNull) {


                    viewActions.editPublic(viewModel.getItemSource());
                }
                break;
            }
        }
    }
    /**
     * Returns whether the long press was consumed. The result is startMultiselection's answer when
     * both the actions handler and the view model exist, and false otherwise, which leaves the
     * press unhandled. sourceId is not checked because only the root uses this path.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions.startMultiselection(viewModel.itemSource)
        boolean viewActionsStartMultiselectionViewModelItemSource = false;
        // viewActions
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewActions.startMultiselection(viewModel.itemSource) : false
        boolean viewModelJavaLangObjectNullViewActionsStartMultiselectionViewModelItemSourceFalse = false;
        // viewModel
        cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel viewModel = mViewModel;


        // viewActions != null
        boolean viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewActions.startMultiselection(viewModel.itemSource)
                viewActionsStartMultiselectionViewModelItemSource = viewActions.startMultiselection(viewModel.getItemSource());

                viewModelJavaLangObjectNullViewActionsStartMultiselectionViewModelItemSourceFalse = viewActionsStartMultiselectionViewModelItemSource;
            }
            else {
                viewModelJavaLangObjectNullViewActionsStartMultiselectionViewModelItemSourceFalse = false;
            }
        }

        return viewModelJavaLangObjectNullViewActionsStartMultiselectionViewModelItemSourceFalse;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiImage
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.isActive
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): dragged
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
