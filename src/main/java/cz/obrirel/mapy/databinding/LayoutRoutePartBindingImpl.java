/*
 * Binds the route-part row's views to a RoutePartViewModel and routes its four click targets to an
 * IRoutePartViewCallbacks. Setters record the new variable and OR a bit into mDirtyFlags; the
 * observable title, image source and subtitle fields do the same through onFieldChange, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the flags,
 * re-reads only the view-model values whose bits are set, and pushes them into the views through
 * binding adapters. The included poiImage binding is invalidated, checked and executed alongside.
 * Click listeners are wired on a full refresh and call _internalCallbackOnClick with a fixed
 * source id for each view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class LayoutRoutePartBindingImpl extends LayoutRoutePartBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * The bindings array has 14 slots. Slot 3 (routePartRow) contains the included
     * layout_list_image, and that binding is placed in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_image"},
            new int[] {11},
            new int[] {R.layout.layout_list_image});
        // These views have ids but no binding expression: lineGuide goes to slot 12 and divider to
        // slot 13, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineGuide, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    public LayoutRoutePartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array in the slot order set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRoutePartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, and their ids 0 to 3 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag each view carried so that mapBindings could place it in the array.
        this.addButton.setTag(null);
        this.deleteButton.setTag(null);
        this.dragHolder.setTag(null);
        this.durationLengthInfo.setTag(null);
        this.inputHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Registers poiImage as a child binding of this one.
        setContainedBinding(this.poiImage);
        this.poiSubtitle.setTag(null);
        this.poiTitle.setTag(null);
        this.routePartRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback64 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback66 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback63 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Makes the first pass bind everything, including the click listeners, which only the 0x80
        // bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-refresh bit, and every block in executeBindings tests a mask that
        // contains it. Any flags set before this call are replaced, not merged.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is refreshed too, so its image is rebound on the next pass.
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
        // A pending pass in the included binding also counts as pending for this row.
        if (poiImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 48 maps to viewActions, 16 to dragged and 51 to viewModel. Any other id returns
        // false, telling the caller that this layout has no such variable. Passing null for id 16
        // throws when the cast unboxes it to boolean.
        boolean variableSet = true;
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

    public void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePartViewCallbacks ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No mask in executeBindings includes 0x10. The click handler reads mViewActions when
            // a click arrives, so a new value takes effect without rebinding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setDragged(boolean dragged) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mDragged = dragged;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings (0xc0, 0xc2, 0xc4, 0xc8). A new view
            // model therefore re-reads all of its values and moves the observable registrations to
            // its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as the row.
        this.poiImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 is title, 2 imageSource, 3
        // subtitle, and 0 the included poiImage binding. Returning true tells the base class to
        // request a rebind.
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
    private boolean onChangePoiImage(cz.obrirel.mapy.databinding.LayoutListImageBinding PoiImage, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is what an ObservableField
        // reports when its value is set. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x1. The bit only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after a title change mDirtyFlags is 0x2. Only the 0xc2 blocks
                    // match, so the pass re-reads the title and sets just poiTitle's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageSource(androidx.databinding.ObservableField<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelImageSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 alone matches only the 0xc4 blocks, so only the image source is
                    // re-read and handed to poiImage.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 alone matches only the 0xc8 blocks, so only poiSubtitle's text is
                    // updated.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        boolean viewModelDurationDistanceInfoEnabled = false;
        cz.obrirel.mapapp.route.RoutePart viewModelRoutePart = null;
        boolean viewModelAddPoiButtonEnabled = false;
        boolean viewModelEnd = false;
        boolean viewModelIsStart = false;
        boolean viewModelReorderEnabled = false;
        boolean viewModelWithSubtitle = false;
        boolean viewModelRoutePartIsEmpty = false;
        boolean notViewModelEnd = false;
        boolean notViewModelIsStart = false;
        boolean notViewModelReorderEnabled = false;
        boolean notViewModelWithSubtitle = false;
        boolean notViewModelRoutePartIsEmpty = false;
        int viewModelRoutePartIsEmptyTextColor = 0;
        boolean notViewModelEndViewModelReorderEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelImageSource = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSourceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        cz.obrirel.mapy.route.viewmodel.RoutePartViewModel viewModel = mViewModel;

        // 0xce covers a full refresh, a new view model and the three observable fields. A change
        // to viewActions (0x10) or poiImage (0x1) on its own skips all reading.
        if ((dirtyFlags & 0xceL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model every value keeps its default: the booleans stay
                    // false, and the strings and the route part stay null.
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.durationDistanceInfoEnabled
                        viewModelDurationDistanceInfoEnabled = viewModel.getDurationDistanceInfoEnabled();
                        // read viewModel.routePart
                        viewModelRoutePart = viewModel.getRoutePart();
                        // read viewModel.addPoiButtonEnabled
                        viewModelAddPoiButtonEnabled = viewModel.getAddPoiButtonEnabled();
                        // read viewModel.end
                        viewModelEnd = viewModel.isEnd();
                        // read viewModel.isStart()
                        viewModelIsStart = viewModel.isStart();
                        // read viewModel.reorderEnabled
                        viewModelReorderEnabled = viewModel.getReorderEnabled();
                        // read viewModel.withSubtitle
                        viewModelWithSubtitle = viewModel.getWithSubtitle();
                    }


                    // The empty state comes from the route part itself; a null route part counts
                    // as not empty.
                    if (viewModelRoutePart != null) {
                        // read viewModel.routePart.isEmpty()
                        viewModelRoutePartIsEmpty = viewModelRoutePart.isEmpty();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelRoutePartIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.end
                    notViewModelEnd = !viewModelEnd;
                    // read !viewModel.isStart()
                    notViewModelIsStart = !viewModelIsStart;
                    // read !viewModel.reorderEnabled
                    notViewModelReorderEnabled = !viewModelReorderEnabled;
                    // read !viewModel.withSubtitle
                    notViewModelWithSubtitle = !viewModelWithSubtitle;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(notViewModelEnd) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.routePart.isEmpty() ? @attr/secondaryTextColor : @attr/primaryTextColor
                    viewModelRoutePartIsEmptyTextColor = viewModelRoutePartIsEmpty ? R.attr.secondaryTextColor : R.attr.primaryTextColor;
                    // read !viewModel.routePart.isEmpty()
                    notViewModelRoutePartIsEmpty = !viewModelRoutePartIsEmpty;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves observation slot 1 to the current title field, so the title field of
                    // an earlier view model no longer causes rebinds here. This runs even when
                    // viewModel is null, with null as the field.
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
                    // Same swap for slot 2. When the view model or its field is null, the value
                    // handed to poiImage stays null.
                    updateRegistration(2, viewModelImageSource);


                    if (viewModelImageSource != null) {
                        // read viewModel.imageSource.get()
                        viewModelImageSourceGet = viewModelImageSource.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Same swap for slot 3. A null field leaves viewModelSubtitleGet null, and
                    // that null is set as the subtitle text.
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }

        // Example: end true and reorderEnabled false give false for mboundView2. A row that is not
        // the end gives true whatever reorderEnabled is.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read !viewModel.end ? true : viewModel.reorderEnabled
                notViewModelEndViewModelReorderEnabled = notViewModelEnd ? true : viewModelReorderEnabled;
        }
        // Listeners are attached only on a full refresh and stay in place across later partial
        // passes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.addButton.setOnClickListener(mCallback66);
            this.deleteButton.setOnClickListener(mCallback65);
            this.poiImage.getRoot().setOnClickListener(mCallback64);
            this.routePartRow.setOnClickListener(mCallback63);
        }
        // Several adapters receive negated flags computed above: deleteButton gets !isEmpty,
        // dragHolder gets !reorderEnabled, mboundView1 gets !isStart and poiSubtitle gets
        // !withSubtitle.
        if ((dirtyFlags & 0xc0L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.addButton, viewModelAddPoiButtonEnabled);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.deleteButton, notViewModelRoutePartIsEmpty);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.dragHolder, notViewModelReorderEnabled);
            // The whole route part, possibly null, goes to setRoutePartDurationInfo. The same
            // view's visibility follows durationDistanceInfoEnabled on the next line.
            cz.obrirel.mapy.viewbinding.RouteViewBindAdapters.setRoutePartDurationInfo(this.durationLengthInfo, viewModelRoutePart);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.durationLengthInfo, viewModelDurationDistanceInfoEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputHint, viewModelHint);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView1, notViewModelIsStart);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, notViewModelEndViewModelReorderEnabled);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.poiSubtitle, notViewModelWithSubtitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextColorAttribute(this.poiTitle, viewModelRoutePartIsEmptyTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.poiImage.setImageSource(viewModelImageSourceGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiTitle, viewModelTitleGet);
        }
        // Runs any pending work in the included binding during the same pass, after this row's own
        // values are set.
        executeBindingsOn(poiImage);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.route.view.IRoutePartViewCallbacks viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.route.viewmodel.RoutePartViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    // Only the row click passes the clicked view along with the view model; the
                    // other three pass the view model alone.
                    viewActions.onRoutePartClicked(callbackArg_0, viewModel);
                }
                break;
            }
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onImageClicked(viewModel);
                }
                break;
            }
            case 3: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onDeleteButtonClicked(viewModel);
                }
                break;
            }
            case 4: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onAddPointClicked(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
