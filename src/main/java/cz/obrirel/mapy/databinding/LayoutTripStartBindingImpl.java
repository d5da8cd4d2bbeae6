/*
 * Binds one route-part row of a trip. It sets the title, subtitle and hint text, a title color and
 * delete-button visibility that depend on whether the route part is empty, an included image
 * layout, and two click listeners. The view model's title, imageSource and subtitle are
 * ObservableFields registered as local fields 1 to 3, so a change in any of them raises its own
 * dirty bit through onFieldChange; the included poiImage binding is field 0. executeBindings
 * clears the flags under the lock and refreshes only the views whose masks intersect the bits it
 * took.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class LayoutTripStartBindingImpl extends LayoutTripStartBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots are: 0 the outer root, 1 routePartRow, 2 inputHint, 3 poiTitle, 4
        // poiSubtitle, 5 deleteButton, 6 the included image binding and 7 the divider. The include
        // sits inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_image"},
            new int[] {6},
            new int[] {R.layout.layout_list_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is located by id only, since no expression targets it.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;

    public LayoutTripStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTripStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: poiImage plus the view model's title,
        // imageSource and subtitle.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clearing the tags drops the markers that were used to find these views during mapping.
        this.deleteButton.setTag(null);
        this.inputHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.poiImage);
        this.poiSubtitle.setTag(null);
        this.poiTitle.setTag(null);
        this.routePartRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback42 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask in executeBindings (0xce, 0x80, 0xc0, 0xc2, 0xc4 and
                // 0xc8). A full pass therefore recomputes every view, attaches the listeners and
                // re-registers all three observable fields.
                mDirtyFlags = 0x80L;
        }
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
        if (poiImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as generated in the BR class
        boolean variableSet = true;
        // The ids are 48 for actions, 16 for dragged and 51 for the view model, and unknown ids
        // return false. Id 16 needs a non-null Boolean, because the cast unboxes it.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.route.view.IRoutePartViewCallbacks) variable);
        }
        else if (16 == variableId) {
            setDragged((boolean) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RoutePartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask. A new view model therefore refreshes all text,
            // the color, the visibility and the image, and moves the field registrations to the
            // new model's ObservableFields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePartViewCallbacks ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x10 matches no mask in executeBindings; the listeners read mViewActions on each
            // click, so nothing is redrawn.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setDragged(boolean Dragged) {
        this.mDragged = Dragged;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.poiImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 1 is the title, 2 the
        // imageSource and 3 the subtitle, and 0 is the included layout. Each cast assumes the type
        // that was registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangePoiImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageSource((androidx.databinding.ObservableField<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0: the whole observed object changed
    private boolean onChangePoiImage(cz.obrirel.mapy.databinding.LayoutListImageBinding PoiImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes the outer 0xce mask and, of the inner masks, only 0xc2, so just the title
     * text is re-read and set.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to re-reading the image source and handing it to poiImage.
     */
    private boolean onChangeViewModelImageSource(androidx.databinding.ObservableField<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelImageSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads and sets only the subtitle text.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
        // The flags are copied and cleared together, so bits raised by a setter during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.route.viewmodel.RoutePartViewModel viewModel = mViewModel;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.routePart.empty
        boolean viewModelRoutePartEmpty = false;
        // viewModel.imageSource
        androidx.databinding.ObservableField<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelImageSource = null;
        // viewModel.imageSource != null ? viewModel.imageSource.get() : null
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSourceGet = null;
        // viewModel.imageSource != null
        boolean viewModelImageSourceJavaLangObjectNull = false;
        // viewModel.subtitle
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        // viewModel.hint
        java.lang.String viewModelHint = null;
        // viewModel.title != null ? viewModel.title.get() : null
        java.lang.String viewModelTitleGet = null;
        // viewModel.imageSource.get()
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSourceGet1 = null;
        // viewModel.routePart
        cz.obrirel.mapapp.route.RoutePart viewModelRoutePart = null;
        // viewModel.subtitle != null ? viewModel.subtitle.get() : null
        java.lang.String viewModelSubtitleGet = null;
        // viewModel.routePart.empty ? secondaryTextColor : primaryTextColor
        int viewModelRoutePartEmptyLightGrayColorBlack = 0;
        // viewModel.withSubtitle
        boolean viewModelWithSubtitle = false;

        // 0xce is the union of the inner read masks, so all reads are skipped when only 0x1
        // (poiImage) or 0x10 (actions) is set.
        if ((dirtyFlags & 0xceL) != 0) {


                // Hint, route part and the subtitle flag come from plain getters that are not
                // observed, so they are re-read only on a new view model or on the initial pass.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.getHint();
                            // read viewModel.routePart
                            viewModelRoutePart = viewModel.getRoutePart();
                            // read viewModel.withSubtitle
                            viewModelWithSubtitle = viewModel.getWithSubtitle();
                        }


                        // A null view model or null route part leaves empty at false, so the
                        // delete button shows and the title gets the primary color.
                        if (viewModelRoutePart != null) {
                            // read viewModel.routePart.empty
                            viewModelRoutePartEmpty = viewModelRoutePart.isEmpty();
                        }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(viewModelRoutePartEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.routePart.empty ? secondaryTextColor : primaryTextColor
                        viewModelRoutePartEmptyLightGrayColorBlack = ((viewModelRoutePartEmpty) ? (R.attr.secondaryTextColor) : (R.attr.primaryTextColor));
                }

                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // updateRegistration moves the listener from the previously watched title
                        // field to the current one, or drops it when the field is null, so later
                        // set calls on it arrive as local field 1.
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageSource
                            viewModelImageSource = viewModel.getImageSource();
                        }
                        // The image source is registered as local field 2. When the view model has
                        // no such field, the result is null and poiImage receives null.
                        updateRegistration(2, viewModelImageSource);


                        if (viewModelImageSource != null) {
                            // read viewModel.imageSource.get()
                            viewModelImageSourceGet1 = viewModelImageSource.get();
                        }
                        // read viewModel.imageSource != null
                        viewModelImageSourceJavaLangObjectNull = (viewModelImageSource) != (null);


                        // read viewModel.imageSource != null ? viewModel.imageSource.get() : null
                        viewModelImageSourceGet = ((viewModelImageSourceJavaLangObjectNull) ? (viewModelImageSourceGet1) : (null));
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        // The subtitle is registered as local field 3, and a null field produces
                        // null text.
                        updateRegistration(3, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
        }
        // The listeners are attached only on the initial pass, because they read the variables at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.deleteButton.setOnClickListener(mCallback43);
            this.routePartRow.setOnClickListener(mCallback42);
        }
        // For an empty route part, this hides deleteButton and gives the title the
        // secondaryTextColor attribute; a non-empty part shows the button and uses
        // primaryTextColor. The color is passed as a theme attribute id, not as a color value.
        if ((dirtyFlags & 0xc0L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.deleteButton, !viewModelRoutePartEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHint, viewModelHint);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.poiSubtitle, viewModelWithSubtitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.poiTitle, viewModelRoutePartEmptyLightGrayColorBlack);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only bits 0x4, 0x40 or 0x80 reach here, so the image is not reset by title or
            // subtitle changes.
            this.poiImage.setImageSource(viewModelImageSourceGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiTitle, viewModelTitleGet);
        }
        // Runs the included layout's pending bindings now, so the image source set above is
        // applied in this same pass.
        executeBindingsOn(poiImage);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.route.view.IRoutePartViewCallbacks viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.route.viewmodel.RoutePartViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // Source 2, the delete button, calls onDeleteButtonClicked(viewModel). Source 1, the row,
        // calls onRoutePartClicked and also passes the clicked view. Both are skipped when no
        // actions object is set, and the view model is read at click time and may be null.
        switch(sourceId) {
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onDeleteButtonClicked(viewModel);
                }
                break;
            }
            case 1: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onRoutePartClicked(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiImage
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.imageSource
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewActions
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): viewModel.routePart.empty is false
        flag 9 (0x200L): viewModel.routePart.empty is true
    flag mapping end*/
}
