/*
 * Concrete binding for a list item. The view model's title, image source and description LiveData
 * are copied into the views, and a click on the card is turned into an open call on the action
 * handler. Changes are tracked as bits in mDirtyFlags, which the setters, the LiveData callback
 * and invalidateAll set. executeBindings reads and clears those bits, then updates only the views
 * whose inputs changed. The included image binding is invalidated, queried, rebound and given the
 * lifecycle owner together with this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PageMymapsItemBindingImpl extends PageMymapsItemBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The view in slot 1, the inner ConstraintLayout, contains the
        // layout_list_image include, and that include's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_image"},
            new int[] {4},
            new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public PageMymapsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageMymapsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 watches the included image binding and field 1 watches the
        // view model's description LiveData. Slot 3 is description, slot 4 the image binding and
        // slot 2 the title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        // Registers the included binding as a child so that its rebinds and lifecycle follow this
        // binding.
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick when the card is clicked. The
        // listener is created once, so the click binding only needs to run on a full invalidate.
        mCallback32 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the invalidate-all flag, which is part of every mask in
                // executeBindings. After this call, each view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        image.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included image binding counts as pending for this item too.
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewActions
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        // viewModel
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
            // Bit 0x4 is not part of any mask in executeBindings, so a new handler schedules a
            // pass but changes no view. A click reads mViewActions at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the title, image source and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData observed inside it follows the
        // same lifecycle.
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used at registration: 0 is the image binding and 1 is the
        // description LiveData. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding Image, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 alone is enough for the next pass to refresh the description without
                    // touching the title or image.
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescriptionGetValue = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;

        // 0x1a is invalidate-all (0x10), viewModel (0x8) or description (0x2). For example, if
        // only the LiveData emits, the flags are 0x2: this block runs, but the inner 0x18 test
        // fails, so the title and image source stay null and are not applied.
        if ((dirtyFlags & 0x1aL) != 0) {


            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.imageSource
                        viewModelImageSource = viewModel.getImageSource();
                    }
            }
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // Moves the observation in local field 1 to the current description LiveData, dropping
            // any earlier one. A null value leaves nothing observed.
            updateLiveDataRegistration(1, viewModelDescription);

            if (viewModelDescription != null) {
                // read viewModel.description.getValue()
                viewModelDescriptionGetValue = viewModelDescription.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null description value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
        // 0x18 is invalidate-all or viewModel, so the title and image are written only when the
        // view model is new or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.image.setImageSource(viewModelImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
        }
        // The included image binding runs its own pending bindings after this item's values have
        // been handed to it.
        executeBindingsOn(image);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel viewModel = mViewModel;
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click does nothing unless both a handler and a view model are set at click time.
        // sourceId is not checked because only one callback exists.
        if (viewActionsJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {

                viewActions.open(viewModel.getItemSource());
            }
        }
    }
    /**
     * Starts at all ones and is replaced by 0x10 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
