/*
 * Binds a review-list section of a place detail screen to a ReviewListViewModel and an
 * IPoiDetailViewActions. Setters and LiveData change callbacks set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The loading, reviews and error LiveData are observed through local field slots
 * 0, 1 and 2, so their changes reach onFieldChange. The progress bar follows loading, the reviews
 * container follows its inverse, the error text follows error, and the count-labelled button shows
 * only when the count exceeds three with nothing loading or failing; clicking it passes the rating
 * to showRatings.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class DetailReviewListBindingImpl extends DetailReviewListBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 loading changed, 0x2 reviews changed, 0x4 error changed, 0x8 viewActions set, 0x10
     * viewModel set, 0x20 full rebind. Bits 0x40 to 0x200 are only set on the local copy inside
     * executeBindings, to record which side of a condition was taken. Every read and write of this
     * field happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final cz.obrirel.mapy.poidetail.widget.ReviewListWidget mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DetailReviewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views from the root: indexes 0, 1, 2 and 4 become the mboundView fields, and
        // index 3 becomes the inherited reviews layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.ReviewListWidget) bindings[0];
        // Each mapped view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.reviews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view, even when no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone falls inside every mask tested in
                // executeBindings (0x37, 0x31, 0x35, 0x32, 0x34, 0x28, 0x30), so it forces a full
                // pass.
                mDirtyFlags = 0x20L;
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
        // Ids 48 and 51 are the ids setViewActions and setViewModel notify with; for any other id
        // nothing is stored and false is returned.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        // The field is written before the flag, so the executeBindings pass that the flag triggers
        // reads the new value.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The views are not touched here; requestRebind defers the update to executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel ViewModel) {
        // A new view model sets 0x10, which is inside the masks for all three LiveData, so each is
        // re-read and re-registered against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 reviews, 2
        // error. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReviews((androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviews(androidx.lifecycle.MutableLiveData<java.util.List<cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel>> ViewModelReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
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
        // Bits are copied and cleared in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel>> viewModelReviews = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Boolean viewModelErrorGetValue = null;
        java.lang.String viewModelRatingGetReviewCountMboundView4AndroidStringPoidetailRatingAllReviews = null;
        boolean viewModelLoadingGetValueInverse = false;
        int viewModelRatingGetReviewCount = 0;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelRating = null;
        android.content.res.Resources mboundView4Resources = null;
        java.util.List<cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel> viewModelReviewsGetValue = null;
        boolean viewModelLoadingGetValueSafeUnbox = false;
        boolean viewModelErrorGetValueSafeUnbox = false;
        boolean viewModelRatingGetReviewCountInt3 = false;
        boolean viewModelErrorGetValueInverse = false;
        boolean viewModelLoadingGetValueInverseSafeUnbox = false;
        boolean allReviewsVisible = false;

        // 0x37 covers the three LiveData bits plus viewModel and full rebind; a change to
        // viewActions alone (0x8) skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when viewModelLoading is null, so slot 0 always follows
                    // whichever LiveData the current view model supplies.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read viewModel.loading.getValue() ? viewModel.loading.getValue().SAFEUNBOX() : DEFAULTVALUE
                    viewModelLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !(viewModel.loading.getValue() ? viewModel.loading.getValue().SAFEUNBOX() : DEFAULTVALUE)
                viewModelLoadingGetValueInverse = !(viewModelLoadingGetValueSafeUnbox);
                // safeUnbox turns a null Boolean into false, so with no view model or no loading
                // value yet the progress bar is hidden and the reviews layout shown.
                viewModelLoadingGetValueInverseSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInverse);
            }
            // 0x35 recomputes the review count whenever loading or error changes too, because the
            // button's visibility combines all three.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }


                    // With no view model or no rating the count stays 0, so the test below is
                    // false.
                    if (viewModelRating != null) {
                        // read viewModel.rating.reviewCount
                        viewModelRatingGetReviewCount = viewModelRating.getReviewCount();
                    }

                    // read viewModel.rating.reviewCount > 3
                    viewModelRatingGetReviewCountInt3 = viewModelRatingGetReviewCount > 3;
                // Records the branch of the count test on the local copy: 0x200 when above three,
                // 0x100 otherwise. For example, count 5 sets 0x200 and count 3 sets 0x100.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelRatingGetReviewCountInt3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The label is rebuilt only when the view model is replaced or on a full
                    // rebind, since rating is not observed; the count is the format argument of
                    // poidetail_rating_all_reviews.
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read mboundView4.getResources()
                        mboundView4Resources = mboundView4.getResources();
                        // read @string/poidetail_rating_all_reviews
                        viewModelRatingGetReviewCountMboundView4AndroidStringPoidetailRatingAllReviews = mboundView4Resources.getString(R.string.poidetail_rating_all_reviews, viewModelRatingGetReviewCount);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviews
                        viewModelReviews = viewModel.getReviews();
                    }
                    // Slot 1 observes the reviews LiveData so list changes set 0x2.
                    updateLiveDataRegistration(1, viewModelReviews);


                    if (viewModelReviews != null) {
                        // read viewModel.reviews.getValue()
                        viewModelReviewsGetValue = viewModelReviews.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    // Slot 2 observes the error LiveData so its changes set 0x4.
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }

                    // read viewModel.error.getValue() ? viewModel.error.getValue().SAFEUNBOX() : DEFAULTVALUE
                    viewModelErrorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
            }
        }

            // Only when the count exceeds three is loading read again here, so its inverse is
            // available to the combined condition below.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read viewModel.loading.getValue() ? viewModel.loading.getValue().SAFEUNBOX() : DEFAULTVALUE
                    viewModelLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !(viewModel.loading.getValue() ? viewModel.loading.getValue().SAFEUNBOX() : DEFAULTVALUE)
                viewModelLoadingGetValueInverse = !(viewModelLoadingGetValueSafeUnbox);
            }
            // Example: count 5 with loading false gives true and sets 0x80; count 3 gives false
            // without looking at loading and sets 0x40.
            if ((dirtyFlags & 0x35L) != 0) {

                    // read (viewModel.rating.reviewCount > 3) ? !(viewModel.loading.getValue()) : false
                    viewModelLoadingGetValueInverse = ((viewModelRatingGetReviewCountInt3) ? (viewModelLoadingGetValueInverse) : false);
                if(viewModelLoadingGetValueInverse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Error is read only on the 0x80 branch; on the 0x40 branch
            // viewModelErrorGetValueInverse stays false, which keeps allReviewsVisible false.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }

                    // read viewModel.error.getValue() ? viewModel.error.getValue().SAFEUNBOX() : DEFAULTVALUE
                    viewModelErrorGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
                // read !(viewModel.error.getValue() ? viewModel.error.getValue().SAFEUNBOX() : DEFAULTVALUE)
                viewModelErrorGetValueInverse = !(viewModelErrorGetValueSafeUnbox);
            }

            // Example: count 5, loading false and error false give true; a count of three or less,
            // loading true or error true each give false.
            if ((dirtyFlags & 0x35L) != 0) {

                    // read ((viewModel.rating.reviewCount > 3) ? !(viewModel.loading.getValue()) : false) && !(viewModel.error.getValue())
                    allReviewsVisible = ((viewModelLoadingGetValueInverse) && (viewModelErrorGetValueInverse));
            }
        // The list is handed over as read, which is null when the view model or its value is
        // missing.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setReviews(viewModelReviewsGetValue);
        }
        // 0x28 means new view actions or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setViewActions(viewActions);
        }
        // The progress bar and the reviews layout take opposite visibility from the same loading
        // value.
        if ((dirtyFlags & 0x31L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView1, viewModelLoadingGetValueSafeUnbox);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.reviews, viewModelLoadingGetValueInverseSafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView2, viewModelErrorGetValueSafeUnbox);
        }
        // The listener is attached only on a full rebind; it reads the current variables at click
        // time, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRatingGetReviewCountMboundView4AndroidStringPoidetailRatingAllReviews);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, allReviewsVisible);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. Both variables must be set
     * for a click to act, and the rating passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel viewModel = mViewModel;

        if ((viewActions) != (null) && (viewModel) != (null)) {
            viewActions.showRatings(viewModel.getRating());
        }
    }
}
