/*
 * Binds one nearby-point row. A PoiDescription supplies the title text, an IImageSource feeds the
 * included image layout, and two click listeners both pass the current view model to
 * IPoiActions.onPoiClicked. Each setter stores its variable, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose mask intersects them. Changes inside the included poiImage binding
 * reach onFieldChange as local field 0.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutTripPointNearbyBindingImpl extends LayoutTripPointNearbyBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count passed to mapBindings: 0 is the root, 1 the title, 2 the
        // included image binding and 3 the divider. The include is declared under parent slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {2},
            new int[] {R.layout.layout_list_image});
        // The divider has an id but no expression, so it is located by id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback38;

    public LayoutTripPointNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the four slots before the private
        // constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTripPointNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the included poiImage binding, as
        // field 0, is watched.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of poiImage, so a rebind requested by the included
        // layout is routed through this binding.
        setContainedBinding(this.poiImage);
        this.poiTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback38 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs after every view and listener is assigned, so the first pass can use them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x20, 0x28 and 0x30), so
                // one pass sets the title, the image source and both listeners.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so it also redraws fully on the same pass.
        poiImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending when this binding's own bits are set or when the included image
        // binding still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as generated in the BR class
        boolean variableSet = true;
        // Dispatches by variable id: 34 is the image path, 48 the actions, 20 the image source and
        // 51 the view model. Any other id returns false, so a caller can tell the variable does
        // not belong here. A value of the wrong type fails at the cast.
        if (34 == variableId) {
            setPoiImageResourcePath((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poi.IPoiActions) variable);
        }
        else if (20 == variableId) {
            setImageSource((cz.obrirel.mapy.imgloading.model.IImageSource) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poi.PoiDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiImageResourcePath(@Nullable java.lang.String PoiImageResourcePath) {
        this.mPoiImageResourcePath = PoiImageResourcePath;
    }
    public void setViewActions(@Nullable cz.obrirel.mapy.poi.IPoiActions ViewActions) {
        // Bit 0x4 is in no mask in executeBindings, so new actions redraw nothing; the click
        // handler reads mViewActions each time it fires.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setImageSource(@Nullable cz.obrirel.mapy.imgloading.model.IImageSource ImageSource) {
        // Bit 0x8 falls in the 0x28 mask. For flags of 0x8, 0x8 & 0x28 = 0x8 passes the new source
        // to poiImage, while 0x8 & 0x30 = 0 leaves the title alone.
        this.mImageSource = ImageSource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poi.PoiDescription ViewModel) {
        // Bit 0x10 falls only in the 0x30 mask, so a new view model re-reads and sets only the
        // title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so that its LiveData-backed expressions
        // follow the same lifecycle.
        this.poiImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePoiImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiImage(cz.obrirel.mapy.databinding.LayoutListImageBinding PoiImage, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // imageSource
        cz.obrirel.mapy.imgloading.model.IImageSource imageSource = mImageSource;
        // viewModel
        cz.obrirel.mapy.poi.PoiDescription viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.title
        java.lang.String viewModelTitle = null;

        // The mask 0x30 covers a view-model change or the initial pass. A null view model leaves
        // the title null, which clears the text.
        if ((dirtyFlags & 0x30L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are attached only on the initial pass, because they read the variables
            // at click time.
            this.mboundView0.setOnClickListener(mCallback38);
            this.poiImage.getRoot().setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.poiImage.setImageSource(imageSource);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiTitle, viewModelTitle);
        }
        // Runs the included layout's pending bindings in this same pass, so the new image source
        // takes effect now.
        executeBindingsOn(poiImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.poi.IPoiActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.poi.PoiDescription viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // Both sources call onPoiClicked with the view model as it is at click time, which may be
        // null. The click is dropped when no actions object is set, and ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onPoiClicked(viewModel);
                }
                break;
            }
            case 1: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onPoiClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiImage
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): imageSource
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
