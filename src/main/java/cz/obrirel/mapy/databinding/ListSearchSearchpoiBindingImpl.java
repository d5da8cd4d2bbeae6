/*
 * Binds one point-of-interest search result row: title, subtitles, category, distance, phone, web,
 * rating, booking and navigate controls, plus an image shown through an included layout_list_image
 * binding. Values come from a SearchPoiViewModel set through setViewModel and are re-read only on
 * invalidateAll or when a new view model is set; none of them is observed for changes. Clicks go
 * through five OnClickListener objects made once in the constructor. Each carries a source id that
 * _internalCallbackOnClick maps to an ISearchViewActions method, reading mViewActions and
 * mViewModel at click time. The included image binding is invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListSearchSearchpoiBindingImpl extends ListSearchSearchpoiBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0, the root, contains one include, layout_list_image, whose binding lands at index
        // 13.
        sIncludes.setIncludes(0, 
            new String[] {"layout_list_image"},
            new int[] {13},
            new int[] {cz.obrirel.mapy.R.layout.layout_list_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they occupy indices 14 to 17 and are
        // found by id; mapBindings gets 18 slots for indices 0 to 17.
        sViewsWithIds.put(R.id.collapseButton, 14);
        sViewsWithIds.put(R.id.phoneWebBarrier, 15);
        sViewsWithIds.put(R.id.dividerBarrier, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private handle for the text view at index 2, which receives the GPS distance text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Each listener is a single instance made in the constructor and attached whenever the 0x8 bit
     * is set. Keeping them in fields reuses the same object on every attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;

    public ListSearchSearchpoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 must cover the highest index used, 17 for divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListSearchSearchpoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange maps to the included image binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        this.bookingReserve.setTag(null);
        this.category.setTag(null);
        // Makes this binding the container of the included image binding.
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.navigateButton.setTag(null);
        this.phone.setTag(null);
        this.poiRating.setTag(null);
        this.ratingCount.setTag(null);
        this.ratingValue.setTag(null);
        this.subtitle.setTag(null);
        this.subtitle2.setTag(null);
        this.title.setTag(null);
        this.web.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback213 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id: 1 is the root row, 2 the navigate button, 3 phone,
        // 4 web and 5 booking, matching the attachments in executeBindings and the cases in
        // _internalCallbackOnClick. The listeners are created before invalidateAll so they exist
        // when the first pass attaches them.
        mCallback211 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback209 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback212 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 4);
        mCallback210 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // Forces one full pass, which attaches the listeners and writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0x8 and 0xc, so one pass attaches the listeners and
                // rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh also rewrites the image
        // layout's own views.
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
        // Pending work in the included binding counts as pending here as well.
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewActions (48) and BR.viewModel (51), the ids the adapters set; anything else returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The click handlers read mViewActions when a
            // click happens, so a new value takes effect without rewriting any view. The pass
            // requested below only reaches executeBindingsOn(image).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches mask 0xc, so every view-model value in executeBindings is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this row.
        this.image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists here; any other id returns false and causes no rebind.
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding Image, int fieldId) {
        // fieldId 0 (BR._all) means the whole included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tests 0x1, so a pass started by this bit only runs
                    // executeBindingsOn(image).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then zeroed under the lock, so a bit set during this pass
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
        java.lang.String subtitle2 = null;
        boolean showPhoneNumber = false;
        java.lang.String viewModelTitle = null;
        // viewModel.isRoutePlanningEnabled()
        boolean viewModelIsRoutePlanningEnabled = false;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelRating = null;
        java.lang.String phoneNumber = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImageSource = null;
        int viewModelRatingReviewCount = 0;
        boolean showBooking = false;
        java.lang.String viewModelRatingAverageReviewScoreFormatted = null;
        java.lang.String viewModelTypeName = null;
        float viewModelRatingStarsCount = 0;
        java.lang.String viewModelGpsDistanceToString = null;
        // viewModel.isRatingVisible()
        boolean viewModelIsRatingVisible = false;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelGpsDistance = null;
        boolean showWebUrl = false;
        // viewModel.typeName.empty
        boolean viewModelTypeNameEmpty = false;
        // viewModel.subtitle2.empty
        boolean viewModelSubtitle2Empty = false;
        // Stays 0 unless the 0xc block runs. The content description write is inside a 0xc block
        // too, so it never sees this default.
        int androidxDatabindingViewDataBindingSdkInt = 0;
        // navigateButton.getResources().getString(R.string.navigate_distance_cd, viewModel.gpsDistance)
        java.lang.String navigateButtonContentDescription = null;
        // ratingCount.getResources().getString(R.string.parentheses, viewModel.rating.reviewCount)
        java.lang.String ratingCountText = null;
        // viewModel.subtitle
        java.lang.String viewModelSubtitle = null;
        // viewModel.showBoldTitle
        boolean viewModelShowBoldTitle = false;

        // 0xc is invalidate plus viewModel. With a null view model, every value keeps its default:
        // strings null, counts 0 and flags false. Most setVisible calls then get false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPhoneNumber
                    showPhoneNumber = viewModel.getShowPhoneNumber();
                    // read viewModel.rating
                    viewModelRating = viewModel.getRating();
                    // read viewModel.phoneNumber
                    phoneNumber = viewModel.getPhoneNumber();
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.getTypeName();
                    // read viewModel.showWebUrl
                    showWebUrl = viewModel.getShowWebUrl();
                    // read viewModel.subtitle2
                    subtitle2 = viewModel.getSubtitle2();
                    // read viewModel.isRatingVisible()
                    viewModelIsRatingVisible = viewModel.isRatingVisible();
                    // read viewModel.isRoutePlanningEnabled()
                    viewModelIsRoutePlanningEnabled = viewModel.isRoutePlanningEnabled();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.gpsDistance
                    viewModelGpsDistance = viewModel.getGpsDistance();
                    // read viewModel.imageSource
                    viewModelImageSource = viewModel.getImageSource();
                    // read viewModel.showBooking
                    showBooking = viewModel.getShowBooking();
                    // read viewModel.showBoldTitle
                    viewModelShowBoldTitle = viewModel.getShowBoldTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }


                // Without a rating, the review count is 0, the stars are 0 and the formatted score
                // is null. The count still goes into ratingCountText, so the parentheses string is
                // formatted with 0.
                if (viewModelRating != null) {
                    // read viewModel.rating.reviewCount
                    viewModelRatingReviewCount = viewModelRating.getReviewCount();
                    // read viewModel.rating.averageReviewScoreFormatted
                    viewModelRatingAverageReviewScoreFormatted = viewModelRating.getAverageReviewScoreFormatted();
                    // read viewModel.rating.starsCount
                    viewModelRatingStarsCount = viewModelRating.getStarsCount();
                }

                // isEmpty is only read for non-null strings. A null typeName or subtitle2 leaves
                // the flag false, so the negated value passed to setVisible is true.
                if (viewModelTypeName != null) {
                    // read viewModel.typeName.empty
                    viewModelTypeNameEmpty = viewModelTypeName.isEmpty();
                }
                if (subtitle2 != null) {
                    // read viewModel.subtitle2.empty
                    viewModelSubtitle2Empty = subtitle2.isEmpty();
                }


                // read navigateButton.getResources().getString(R.string.navigate_distance_cd, viewModel.gpsDistance)
                navigateButtonContentDescription = navigateButton.getResources().getString(R.string.navigate_distance_cd, viewModelGpsDistance);
                // navigate_distance_cd is formatted with the ValueUnit object itself, even when it
                // is null. The visible distance text uses toString only for a non-null value and
                // is null otherwise.
                if (viewModelGpsDistance != null) {
                    // read viewModel.gpsDistance.toString()
                    viewModelGpsDistanceToString = viewModelGpsDistance.toString();
                }
                // read ratingCount.getResources().getString(R.string.parentheses, viewModel.rating.reviewCount)
                ratingCountText = ratingCount.getResources().getString(R.string.parentheses, java.lang.Integer.valueOf(viewModelRatingReviewCount));
                // read androidx.databinding.ViewDataBinding.getBuildSdkInt()
                androidxDatabindingViewDataBindingSdkInt = androidx.databinding.ViewDataBinding.getBuildSdkInt();
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when 0x8 is set. They are fixed objects that read the
            // view model at click time, so a new view model needs no re-attach.
            this.bookingReserve.setOnClickListener(mCallback213);
            // A click anywhere on the row root goes to source id 1.
            this.mboundView0.setOnClickListener(mCallback209);
            this.navigateButton.setOnClickListener(mCallback210);
            this.phone.setOnClickListener(mCallback211);
            this.web.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.bookingReserve, showBooking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, viewModelTypeName);
            // The category text and its visibility come from the same typeName value.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.category, !viewModelTypeNameEmpty);
            this.image.setImageSource(viewModelImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGpsDistanceToString);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.navigateButton, viewModelIsRoutePlanningEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneNumber);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.phone, showPhoneNumber);
            // starsCount is a float and goes to the RatingBar as it is. The stars, the count and
            // the score all share the isRatingVisible flag.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.poiRating, viewModelRatingStarsCount);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.poiRating, viewModelIsRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, ratingCountText);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.ratingCount, viewModelIsRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingValue, viewModelRatingAverageReviewScoreFormatted);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.ratingValue, viewModelIsRatingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle2, subtitle2);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.subtitle2, !viewModelSubtitle2Empty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            // showBoldTitle changes only the title's weight; the title text is set on the line
            // above.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.title, viewModelShowBoldTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.web, showWebUrl);
            // getBuildSdkInt gives the running platform's SDK level, and the content description
            // is set only when that level is at least 4.
            if(androidxDatabindingViewDataBindingSdkInt >= 4) {
                this.navigateButton.setContentDescription(navigateButtonContentDescription);
            }
        }
        // Runs the included binding's pending work in the same pass, after setImageSource has
        // handed it the new source.
        executeBindingsOn(image);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; the clicked view,
        // callbackArg_0, is not used. Each case first copies mViewActions and mViewModel into
        // locals, so one click works on one consistent pair even if a setter runs in the meantime.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // Only viewActions must be non-null here. A null view model is passed on to
                // onSearchPoiClicked, with false as the second argument.
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onSearchPoiClicked(viewModel, false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // As in case 1, the view model is passed on to onRouteToPoiClicked even when it is
                // null.
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onRouteToPoiClicked(viewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Both must be non-null because viewModel.getSearchPoi() is called; otherwise the
                // phone click does nothing.
                if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // read viewModel.searchPoi
                    viewActions.onPhoneClicked(viewModel.getSearchPoi());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same rule as the phone case: the web click does nothing unless both actions and
                // view model are set.
                if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // read viewModel.searchPoi
                    viewActions.onWebClicked(viewModel.getSearchPoi());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel viewModel = mViewModel;
                // viewActions
                cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same rule again: the booking click needs both actions and view model, and passes
                // only the search POI.
                if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {


                    // read viewModel.searchPoi
                    viewActions.onBookingClicked(viewModel.getSearchPoi());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
