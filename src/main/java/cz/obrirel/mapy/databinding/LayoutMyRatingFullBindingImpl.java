/*
 * Binds a rating and review card to an IMyReviewViewModel and an IBaseRatingViewActions, copying
 * the view model's LiveData values into the card's views. Each watched input owns one bit in
 * mDirtyFlags. The setters, the LiveData change callbacks and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the bits, re-reads only the inputs whose masks
 * match, and writes only the views that depend on them. LiveData objects are registered under
 * local field ids 0 to 9 so their changes return through onFieldChange, and a click on the profile
 * area comes back through _internalCallbackOnClick.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.poirating.common.IMyReviewViewModel;

/**
 * Implements the generated click Listener so the OnClickListener built in the constructor with id
 * 1 calls back into _internalCallbackOnClick.
 */
public class LayoutMyRatingFullBindingImpl extends LayoutMyRatingFullBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 17 to 19 in the bindings
        // array, after slots 0 to 16, which hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingCountArrow, 17);
        sViewsWithIds.put(R.id.replyIcon, 18);
        sViewsWithIds.put(R.id.replyAuthorName, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root, the review widget and the like button have no public field in the base class, so
     * they are kept here for executeBindings to write to.
     */
    @NonNull
    private final cz.obrirel.mapy.poirating.poireviews.view.ReviewMyWidget mboundView1;
    @NonNull
    private final cz.obrirel.mapy.widget.ReviewLikeButton mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMyRatingFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array, one slot for each view index
        // from 0 to 19, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutMyRatingFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, matching the LiveData slots 0 to 9 used
        // by updateLiveDataRegistration and onFieldChange; the view arguments must follow the base
        // constructor's parameter order, and the indexes are view slots, not positions.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (cz.obrirel.mapy.ui.widgets.ExpandableTextView) bindings[16]
            , (cz.obrirel.mapy.ui.widgets.ExpandableTextView) bindings[11]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view in the
        // layout.
        this.accountAvatar.setTag(null);
        this.authorName.setTag(null);
        this.clock.setTag(null);
        this.contrainerReply.setTag(null);
        this.emptyReview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.obrirel.mapy.poirating.poireviews.view.ReviewMyWidget) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (cz.obrirel.mapy.widget.ReviewLikeButton) bindings[13];
        this.mboundView13.setTag(null);
        this.moreButton.setTag(null);
        this.myRatingDate.setTag(null);
        this.profileClickArea.setTag(null);
        this.ratingBarMyRating.setTag(null);
        this.ratingButtonLoader.setTag(null);
        this.ratingCount.setTag(null);
        this.replyDate.setTag(null);
        this.replyText.setTag(null);
        this.review.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for this root view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback169 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs last, once every field and the click callback exist, because it schedules the first
        // pass that writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value and any partial
                // bits, since the full pass covers them; every mask tested in executeBindings
                // except the 0x4000 branch bit includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including 0x1000
        // before the first pass, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 48 and 51 are the same ids this binding sends through notifyPropertyChanged for
        // viewActions and viewModel; any other id leaves both fields untouched and returns false,
        // so the caller can tell this layout does not declare it.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((IBaseRatingViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((IMyReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable IBaseRatingViewActions ViewActions) {
        // The field is stored before the bit is set, so executeBindings, which reads the field
        // after taking the flags, sees the new value; among the masks only 0x1fff and 0x1c03
        // contain 0x400, so a new viewActions only rebuilds the context menu listener.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding that the viewActions property changed; requestRebind
        // then schedules the pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable IMyReviewViewModel ViewModel) {
        // 0x800 is part of every per-LiveData mask, so a new view model re-reads and re-registers
        // all ten LiveData objects and rewrites every bound view; a null view model registers null
        // in each slot and resets the views to empty text, 0 and false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case and its cast must match the LiveData registered in that slot; any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContextMenu((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMyReview((androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReviewTextEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHasReaction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReplyDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMyReviewDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRatingSentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReplyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContextMenu(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContextMenu, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets a bit; returning true
        // lets the base class schedule a rebind. The other nine handlers follow this pattern with
        // bits 0x2 up to 0x200 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyReview(androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview> ViewModelMyReview, int fieldId) {
        // Bit 0x2 drives both the review-data views and the context menu listener, because the
        // listener is built from the current review value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReviewTextEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReviewTextEmpty, int fieldId) {
        // Bit 0x4 alone reruns the empty-review test, which also needs hasReaction;
        // executeBindings gets that value through the 0x4000 branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReaction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasReaction, int fieldId) {
        // Bit 0x8 updates the reply container and feeds the empty-review marker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelReplyDate, int fieldId) {
        // Bit 0x10 only rewrites the reply date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyReviewDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyReviewDate, int fieldId) {
        // Bit 0x20 only rewrites the rating date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingSentLoading, int fieldId) {
        // Bit 0x40 only toggles the sending loader.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorName(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorName, int fieldId) {
        // Bit 0x80 only rewrites the author name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyText(androidx.lifecycle.LiveData<java.lang.String> ViewModelReplyText, int fieldId) {
        // Bit 0x100 only rewrites the reply text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelAvatar, int fieldId) {
        // Bit 0x200 only reloads the avatar image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so one pass uses a single consistent pair even if
        // a setter runs meanwhile.
        cz.obrirel.mapy.poirating.common.IBaseRatingViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poirating.common.IMyReviewViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyReview> viewModelMyReview = null;
        java.lang.String viewModelReplyDateGetValue = null;
        java.lang.String viewModelMyReviewDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContextMenu = null;
        cz.obrirel.mapy.poirating.data.ReviewStatus reviewDataStatus = null;
        java.lang.String reviewDataReview = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReviewTextEmpty = null;
        java.lang.Boolean viewModelHasReactionGetValue = null;
        java.lang.String viewModelAuthorNameGetValue = null;
        java.lang.String viewModelReplyTextGetValue = null;
        int reviewDataLikeCount = 0;
        java.lang.Integer viewModelContextMenuGetValue = null;
        java.lang.String viewModelAnalyticsPosition = null;
        java.lang.String ratingCountAndroidStringValueplurals_poidetail_rating_reviews_countReviewDataReviewCountReviewDataReviewCount = null;
        java.lang.String ratingCountAndroidStringValueplurals_poidetail_rating_reviews_countReviewDataReviewCountReviewDataReviewCount1 = null;
        java.lang.Boolean viewModelIsReviewTextEmptyGetValue = null;
        cz.obrirel.mapy.poirating.data.MyReview viewModelMyReviewGetValue = null;
        int reviewDataMaxLinesReply = 0;
        float reviewDataRating = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasReaction = null;
        int reviewDataMaxLinesReview = 0;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelAvatarGetValue = null;
        int viewModelContextMenuGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReplyDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyReviewDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        boolean viewDataReviewStatusWaiting = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorName = null;
        int reviewDataReviewCount = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReplyText = null;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener viewActionsObtainMyReviewContextMenuListenerViewModelMyReviewGetValueViewModelAnalyticsPosition = null;
        boolean viewModelHasReactionGetValueSafeUnbox = false;
        boolean viewModelIsReviewTextEmptyGetValueSafeUnbox = false;
        java.lang.Boolean viewModelRatingSentLoadingGetValue = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelAvatar = null;
        boolean viewModelRatingSentLoadingGetValueSafeUnbox = false;
        boolean reviewDataReviewCountInt0 = false;
        boolean textUtilsIsEmptyReviewDataReviewNot = false;
        boolean viewModelIsReviewTextEmptyGetValueSafeUnboxViewModelHasReactionGetValueSafeUnbox = false;

        // 0x1fff covers all thirteen input bits; this first batch only reads values and
        // re-registers LiveData, and all view writes come after it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1c03 combines the full-rebind, viewModel, viewActions, myReview and contextMenu
            // bits, since the menu listener depends on viewActions, the review value and
            // analyticsPosition.
            if ((dirtyFlags & 0x1c03L) != 0) {

                    // With a null view model the LiveData locals stay null, null is registered in
                    // slots 0 and 1, the menu value unboxes to 0 and any listener is requested
                    // with null arguments.
                    if (viewModel != null) {
                        // read viewModel.analyticsPosition
                        viewModelAnalyticsPosition = viewModel.getAnalyticsPosition();
                        // read viewModel.contextMenu
                        viewModelContextMenu = viewModel.getContextMenu();
                        // read viewModel.myReview
                        viewModelMyReview = viewModel.getMyReview();
                    }

                // Registration is repeated whenever the getter is re-read, because the view model
                // may return a different LiveData object; the slot numbers must match the
                // onFieldChange cases.
                updateLiveDataRegistration(0, viewModelContextMenu);
                updateLiveDataRegistration(1, viewModelMyReview);


                if (viewModelContextMenu != null) {
                    // read viewModel.contextMenu.getValue()
                    viewModelContextMenuGetValue = viewModelContextMenu.getValue();
                }
                if (viewModelMyReview != null) {
                    // read viewModel.myReview.getValue()
                    viewModelMyReviewGetValue = viewModelMyReview.getValue();
                }


                // read safe_unbox(viewModel.contextMenu.getValue())
                viewModelContextMenuGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContextMenuGetValue);

                    // A null viewActions leaves the listener null, and it is passed to contextMenu
                    // as null.
                    if (viewActions != null) {
                        // read viewActions.obtainMyReviewContextMenuListener(viewModel.myReview.getValue(), viewModel.analyticsPosition)
                        viewActionsObtainMyReviewContextMenuListenerViewModelMyReviewGetValueViewModelAnalyticsPosition = viewActions.obtainMyReviewContextMenuListener(viewModelMyReviewGetValue, viewModelAnalyticsPosition);
                    }
            }

            if ((dirtyFlags & 0x1802L) != 0) {



                    // Example: reviewCount 3, status Waiting and review "ok" make the clock,
                    // review count, profile area, like button and review text visible; reviewCount
                    // 0 hides the count and the profile area; an empty review hides the like
                    // button and the text.
                    if (viewModelMyReviewGetValue != null) {
                        // read viewModel.myReview.getValue().maxLinesReview
                        reviewDataMaxLinesReview = viewModelMyReviewGetValue.getMaxLinesReview();
                        // read viewModel.myReview.getValue().status
                        reviewDataStatus = viewModelMyReviewGetValue.getStatus();
                        // read viewModel.myReview.getValue().likeCount
                        reviewDataLikeCount = viewModelMyReviewGetValue.getLikeCount();
                        // read viewModel.myReview.getValue().maxLinesReply
                        reviewDataMaxLinesReply = viewModelMyReviewGetValue.getMaxLinesReply();
                        // read viewModel.myReview.getValue().rating
                        reviewDataRating = viewModelMyReviewGetValue.getRating();
                        // read viewModel.myReview.getValue().reviewCount
                        reviewDataReviewCount = viewModelMyReviewGetValue.getReviewCount();
                        // read viewModel.myReview.getValue().review
                        reviewDataReview = viewModelMyReviewGetValue.getReview();
                    }


                    // read viewModel.myReview.getValue().status == ReviewStatus.Waiting
                    viewDataReviewStatusWaiting = (reviewDataStatus) == (cz.obrirel.mapy.poirating.data.ReviewStatus.Waiting);

                    // read @plurals/poidetail_rating_reviews_count
                    ratingCountAndroidStringValueplurals_poidetail_rating_reviews_countReviewDataReviewCountReviewDataReviewCount = ratingCount.getResources().getQuantityString(R.plurals.poidetail_rating_reviews_count, reviewDataReviewCount, reviewDataReviewCount);
                    // read @plurals/poidetail_rating_reviews_count
                    ratingCountAndroidStringValueplurals_poidetail_rating_reviews_countReviewDataReviewCountReviewDataReviewCount1 = ratingCount.getResources().getQuantityString(R.plurals.poidetail_rating_reviews_count, reviewDataReviewCount, reviewDataReviewCount);
                    // read viewModel.myReview.getValue().reviewCount > 0
                    reviewDataReviewCountInt0 = (reviewDataReviewCount) > (0);

                    // read !TextUtils.isEmpty(viewModel.myReview.getValue().review)
                    textUtilsIsEmptyReviewDataReviewNot = !android.text.TextUtils.isEmpty(reviewDataReview);
            }
            // 0x180c covers full rebind, viewModel, isReviewTextEmpty and hasReaction, the inputs
            // of the empty-review marker.
            if ((dirtyFlags & 0x180cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isReviewTextEmpty
                            viewModelIsReviewTextEmpty = viewModel.isReviewTextEmpty();
                        }

                    updateLiveDataRegistration(2, viewModelIsReviewTextEmpty);


                        if (viewModelIsReviewTextEmpty != null) {
                            // read viewModel.isReviewTextEmpty.getValue()
                            viewModelIsReviewTextEmptyGetValue = viewModelIsReviewTextEmpty.getValue();
                        }


                    // read safe_unbox(viewModel.isReviewTextEmpty.getValue())
                    viewModelIsReviewTextEmptyGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReviewTextEmptyGetValue);
                // Setting 0x4000 when the text is empty asks the later batch to read hasReaction,
                // because if only bit 0x4 changed, the 0x1808 block did not run and hasReaction is
                // still null.
                if((dirtyFlags & 0x180cL) != 0) {
                    if(viewModelIsReviewTextEmptyGetValueSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1808 covers hasReaction, which drives the reply container directly and the
            // empty-review marker through the ternary.
            if ((dirtyFlags & 0x1808L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasReaction
                            viewModelHasReaction = viewModel.getHasReaction();
                        }

                    updateLiveDataRegistration(3, viewModelHasReaction);


                        if (viewModelHasReaction != null) {
                            // read viewModel.hasReaction.getValue()
                            viewModelHasReactionGetValue = viewModelHasReaction.getValue();
                        }


                    // read safe_unbox(viewModel.hasReaction.getValue())
                    viewModelHasReactionGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReactionGetValue);
            }
            // Reply date text, re-read when the view model or the date LiveData changes.
            if ((dirtyFlags & 0x1810L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.replyDate
                            viewModelReplyDate = viewModel.getReplyDate();
                        }

                    updateLiveDataRegistration(4, viewModelReplyDate);


                        if (viewModelReplyDate != null) {
                            // read viewModel.replyDate.getValue()
                            viewModelReplyDateGetValue = viewModelReplyDate.getValue();
                        }
            }
            // Rating date text, re-read when the view model or the date LiveData changes.
            if ((dirtyFlags & 0x1820L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.myReviewDate
                            viewModelMyReviewDate = viewModel.getMyReviewDate();
                        }

                    updateLiveDataRegistration(5, viewModelMyReviewDate);


                        if (viewModelMyReviewDate != null) {
                            // read viewModel.myReviewDate.getValue()
                            viewModelMyReviewDateGetValue = viewModelMyReviewDate.getValue();
                        }
            }
            // The loader shows while ratingSentLoading is true; a missing value unboxes to false
            // and hides it.
            if ((dirtyFlags & 0x1840L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.ratingSentLoading
                            viewModelRatingSentLoading = viewModel.getRatingSentLoading();
                        }

                    updateLiveDataRegistration(6, viewModelRatingSentLoading);


                        if (viewModelRatingSentLoading != null) {
                            // read viewModel.ratingSentLoading.getValue()
                            viewModelRatingSentLoadingGetValue = viewModelRatingSentLoading.getValue();
                        }


                    // read safe_unbox(viewModel.ratingSentLoading.getValue())
                    viewModelRatingSentLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingSentLoadingGetValue);
            }
            // Author name, re-read when the view model or the name LiveData changes.
            if ((dirtyFlags & 0x1880L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.authorName
                            viewModelAuthorName = viewModel.getAuthorName();
                        }

                    updateLiveDataRegistration(7, viewModelAuthorName);


                        if (viewModelAuthorName != null) {
                            // read viewModel.authorName.getValue()
                            viewModelAuthorNameGetValue = viewModelAuthorName.getValue();
                        }
            }
            // Reply text, re-read when the view model or the reply LiveData changes.
            if ((dirtyFlags & 0x1900L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.replyText
                            viewModelReplyText = viewModel.getReplyText();
                        }

                    updateLiveDataRegistration(8, viewModelReplyText);


                        if (viewModelReplyText != null) {
                            // read viewModel.replyText.getValue()
                            viewModelReplyTextGetValue = viewModelReplyText.getValue();
                        }
            }
            // Avatar image source, re-read when the view model or the avatar LiveData changes.
            if ((dirtyFlags & 0x1a00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.getAvatar();
                        }

                    updateLiveDataRegistration(9, viewModelAvatar);


                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.getValue()
                            viewModelAvatarGetValue = viewModelAvatar.getValue();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {

                // Repeats the read and the slot 3 registration from the 0x1808 block, so the
                // ternary below gets a current hasReaction value even when that block was skipped.
                if (viewModel != null) {
                    // read viewModel.hasReaction
                    viewModelHasReaction = viewModel.getHasReaction();
                }

            updateLiveDataRegistration(3, viewModelHasReaction);


                if (viewModelHasReaction != null) {
                    // read viewModel.hasReaction.getValue()
                    viewModelHasReactionGetValue = viewModelHasReaction.getValue();
                }


            // read safe_unbox(viewModel.hasReaction.getValue())
            viewModelHasReactionGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReactionGetValue);
        }

        // Example: text empty and a reaction present shows the empty-review marker; text empty
        // without a reaction, or any non-empty text, hides it.
        if ((dirtyFlags & 0x180cL) != 0) {


            // read safe_unbox(viewModel.isReviewTextEmpty.getValue()) ? safe_unbox(viewModel.hasReaction.getValue()) : false
            viewModelIsReviewTextEmptyGetValueSafeUnboxViewModelHasReactionGetValueSafeUnbox = ((viewModelIsReviewTextEmptyGetValueSafeUnbox) ? (viewModelHasReactionGetValueSafeUnbox) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0x1a00L) != 0) {
            // read viewModel.avatar.getValue()
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.accountAvatar, viewModelAvatarGetValue, "roundWhenCrop", null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read viewModel.authorName.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelAuthorNameGetValue);
        }
        // All views fed by the review value are written together; ratingCount gets the plural
        // string, with reviewCount used both to pick the plural form and as the formatted number.
        if ((dirtyFlags & 0x1802L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.clock, viewDataReviewStatusWaiting);
            this.mboundView1.setShowReviewCount(reviewDataReviewCountInt0);
            this.mboundView13.setLikeCount(reviewDataLikeCount);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView13, textUtilsIsEmptyReviewDataReviewNot);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.profileClickArea, reviewDataReviewCountInt0);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBarMyRating, reviewDataRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, ratingCountAndroidStringValueplurals_poidetail_rating_reviews_countReviewDataReviewCountReviewDataReviewCount1);
            this.replyText.setMaxLines(reviewDataMaxLinesReply);
            this.review.setMaxLines(reviewDataMaxLinesReview);
            this.review.setText(reviewDataReview);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.review, textUtilsIsEmptyReviewDataReviewNot);
        }
        // These bindings are constant (tooltip texts and width, inactive like button, click
        // listener), so they are written only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setTooltip(this.clock, clock.getResources().getString(R.string.reviews_wating), clock.getResources().getDimension(R.dimen.my_rating_tooltip_width));
            this.mboundView13.setIsActive(false);
            this.profileClickArea.setOnClickListener(mCallback169);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setTooltip(this.ratingButtonLoader, ratingButtonLoader.getResources().getString(R.string.rating_sending_tooltip), null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The reply container follows hasReaction directly; a missing value hides it.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.contrainerReply, viewModelHasReactionGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x180cL) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.emptyReview, viewModelIsReviewTextEmptyGetValueSafeUnboxViewModelHasReactionGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1c03L) != 0) {
            // The more button gets the menu value, 0 when absent, with the listener built in the
            // first batch.
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelContextMenuGetValueSafeUnbox, viewActionsObtainMyReviewContextMenuListenerViewModelMyReviewGetValueViewModelAnalyticsPosition);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // read viewModel.myReviewDate.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myRatingDate, viewModelMyReviewDateGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.ratingButtonLoader, viewModelRatingSentLoadingGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // read viewModel.replyDate.getValue()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyDate, viewModelReplyDateGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // read viewModel.replyText.getValue()
            this.replyText.setText(viewModelReplyTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.poirating.common.IBaseRatingViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // sourceId is not checked because the only callback this binding creates is the profile
        // area click; with no viewActions set, the click does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.openMyReviews();
        }
    }
}
