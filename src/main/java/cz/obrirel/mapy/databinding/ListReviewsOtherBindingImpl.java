/*
 * Binds a ReviewsOtherViewModel and an IBaseRatingViewActions to a review list row. The model's
 * texts, rating, avatar, visibility flags and like state are pushed into the row's views, and taps
 * on the profile area, like button and react button are routed back to the view actions. Each
 * setter and the like-flow observer sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and recomputes only the view groups whose mask
 * overlaps them. Bit 0x1 is the like flow, 0x2 the view actions, 0x4 the view model and 0x8 a full
 * invalidation.
 */
package cz.obrirel.mapy.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.poidetail.data.LikeData;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel;
import cz.obrirel.mapy.poirating.poireviews.view.ReviewOtherWidget;
import cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt;
import cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt;
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ListReviewsOtherBindingImpl extends ListReviewsOtherBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener, cz.obrirel.mapy.generated.callback.OnLikeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. These id-only views, which no binding expression touches,
        // are placed at slots 20 to 24 of the bindings array, after the views that do carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingCountArrow, 20);
        sViewsWithIds.put(R.id.reviewBarrier, 21);
        sViewsWithIds.put(R.id.replyIcon, 22);
        sViewsWithIds.put(R.id.replyAuthorName, 23);
        sViewsWithIds.put(R.id.divider, 24);
    }
    // views
    @NonNull
    private final ReviewOtherWidget mboundView0;
    /**
     * Each of the three listeners forwards to this class with a source id (1, 2 or 3), which
     * _internalCallbackOnClick and _internalCallbackOnLikeClicked switch on. They are created once
     * in the constructor and attached only in the 0x8 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final cz.obrirel.mapy.widget.ReviewLikeButton.OnLikeListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Holds the pending-change bits. It starts as -1L, with every bit set, and invalidateAll in
     * the constructor replaces it with 0x8 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ListReviewsOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's 25 views into an array by index. The private constructor then casts each
        // entry to the typed view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ListReviewsOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the like flow, which is watched as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (cz.obrirel.mapy.widget.ReviewLikeButton) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (cz.obrirel.mapy.ui.widgets.ExpandableTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (cz.obrirel.mapy.ui.widgets.ExpandableTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that were used to locate the views while mapping, so no view keeps a
        // leftover tag value.
        this.accountAvatar.setTag(null);
        this.authorName.setTag(null);
        this.contrainerReply.setTag(null);
        this.emptyReviewText.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (ReviewOtherWidget) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.myRatingDate.setTag(null);
        this.negativeIcon.setTag(null);
        this.negativeText.setTag(null);
        this.positiveIcon.setTag(null);
        this.positiveText.setTag(null);
        this.profileClickArea.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCount.setTag(null);
        this.react.setTag(null);
        this.replyDate.setTag(null);
        this.replyText.setTag(null);
        this.text.setTag(null);
        this.verifiedIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback45 = new cz.obrirel.mapy.generated.callback.OnLikeListener(this, 2);
        mCallback46 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to run every branch, including the listener and tooltip
        // setup that runs only on 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 on its own overlaps every mask tested in
                // executeBindings (0xf, 0xe, 0xc, 0xd and 0x8), so every view is rebound and every
                // listener is reattached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 selects the view actions and 51 the view model. Any other id returns
        // false, so the caller knows this layout does not take that variable.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poirating.common.IBaseRatingViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poirating.common.IBaseRatingViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x2 overlaps only the context-menu mask 0xe, because the menu listener is the only
            // bound value built from the view actions. The click callbacks read mViewActions at
            // click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps masks 0xe, 0xc and 0xd, so a new view model refreshes the menu, every
            // row text and visibility, and re-registers the like flow. It does not reattach
            // listeners, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the like StateFlow registered in executeBindings. Any other id is
            // not observed and reports no change.
            case 0 :
                return onChangeViewModelLike((kotlinx.coroutines.flow.MutableStateFlow<cz.obrirel.mapy.poidetail.data.LikeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLike(kotlinx.coroutines.flow.MutableStateFlow<cz.obrirel.mapy.poidetail.data.LikeData> ViewModelLike, int fieldId) {
        // Field id 0 means the flow's value changed. Setting 0x1 makes the next pass refresh only
        // the like group (mask 0xd) and leave the texts and the menu alone. Returning true lets
        // the base class schedule that rebind.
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
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthorName = null;
        boolean viewModelIsAnonymNot = false;
        boolean viewModelIsVerified = false;
        boolean viewModelIsNewReactionNot = false;
        java.lang.String viewModelNegativeText = null;
        Drawable viewModelIsAdminLoggedContrainerReplyBgEditReaction = null;
        boolean viewModelIsEmptyReviewViewModelIsNewReactionNot = false;
        OnPopupMenuClickListener viewActionsObtainReportReviewContextMenuListenerViewModelId = null;
        int viewModelContextMenuRes = 0;
        java.lang.String viewModelText = null;
        java.lang.String viewModelPositiveText = null;
        java.lang.String ratingCountQuantityString = null;
        boolean viewModelIsLikeVisible = false;
        float viewModelRating = 0f;
        IImageSource viewModelAvatar = null;
        int viewModelMaxLinesText = 0;
        int viewModelMaxLinesReply = 0;
        java.lang.String viewModelReplyDate = null;
        java.lang.String viewModelReplyText = null;
        boolean viewModelIsEmptyReview = false;
        boolean viewModelIsReactVisible = false;
        java.lang.String viewModelDate = null;
        boolean viewModelShowReviewCount = false;
        java.lang.String reactResourcesGetString = null;
        boolean viewModelPositiveTextNotEmpty = false;
        boolean viewModelNegativeTextNotEmpty = false;
        boolean viewModelTextNotEmpty = false;
        int viewModelLikeValueCount = 0;
        boolean viewModelLikeValueVoted = false;

        IBaseRatingViewActions viewActions = mViewActions;
        ReviewsOtherViewModel viewModel = mViewModel;

        // 0xf covers all four source bits. For any group that is skipped, the locals above keep
        // their defaults (null, false or 0), and that group is not applied below either.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                long viewModelId = 0;
                // With a null view model, the menu gets resource 0 and the listener is requested
                // for id 0.
                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.contextMenuRes
                    viewModelContextMenuRes = viewModel.getContextMenuRes();
                }
                if (viewActions != null) {
                    // read viewActions.obtainReportReviewContextMenuListener(viewModel.id)
                    viewActionsObtainReportReviewContextMenuListenerViewModelId = viewActions.obtainReportReviewContextMenuListener(viewModelId);
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                int viewModelReviewCount = 0;
                boolean viewModelIsAdminLogged = false;
                boolean viewModelIsAnonym = false;
                boolean viewModelIsNewReaction = false;

                // A null view model leaves every value at its default: the texts are cleared,
                // every visibility flag is false and the rating is 0.
                if (viewModel != null) {
                    viewModelIsEmptyReview = viewModel.isEmptyReview();
                    viewModelPositiveText = viewModel.getPositiveText();
                    viewModelNegativeText = viewModel.getNegativeText();
                    viewModelMaxLinesText = viewModel.getMaxLinesText();
                    viewModelReplyDate = viewModel.getReplyDate();
                    viewModelDate = viewModel.getDate();
                    viewModelMaxLinesReply = viewModel.getMaxLinesReply();
                    viewModelIsLikeVisible = viewModel.isLikeVisible();
                    viewModelReviewCount = viewModel.getReviewCount();
                    viewModelIsAdminLogged = viewModel.isAdminLogged();
                    viewModelIsAnonym = viewModel.isAnonym();
                    viewModelIsReactVisible = viewModel.isReactVisible();
                    viewModelIsNewReaction = viewModel.isNewReaction();
                    viewModelRating = viewModel.getRating();
                    viewModelReplyText = viewModel.getReplyText();
                    viewModelText = viewModel.getText();
                    viewModelShowReviewCount = viewModel.getShowReviewCount();
                    viewModelAvatar = viewModel.getAvatar();
                    viewModelIsVerified = viewModel.isVerified();
                }
                // These higher bits are set only in the local copy and record which side of each
                // condition was taken. Of them, only 0x80, set when the author is not anonymous,
                // is read later.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsEmptyReview) {
                        dirtyFlags |= 512L;
                    }
                    else {
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsAdminLogged) {
                        dirtyFlags |= 2048L;
                    }
                    else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsNewReaction) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }

                ratingCount.getResources().getQuantityString(R.plurals.poidetail_rating_reviews_count, viewModelReviewCount, viewModelReviewCount);
                // read ratingCount.getResources().getQuantityString(R.plurals.poidetail_rating_reviews_count, viewModel.reviewCount, viewModel.reviewCount)
                ratingCountQuantityString = ratingCount.getResources().getQuantityString(R.plurals.poidetail_rating_reviews_count, viewModelReviewCount, viewModelReviewCount);
                // The reply container gets the edit-reaction background only for a logged-in
                // admin. Otherwise the drawable stays null and the background is cleared.
                if (viewModelIsAdminLogged) {
                    // read AppCompatResources.getDrawable(contrainerReply.getContext(), R.drawable.bg_edit_reaction)
                    viewModelIsAdminLoggedContrainerReplyBgEditReaction = AppCompatResources.getDrawable(contrainerReply.getContext(), R.drawable.bg_edit_reaction);
                }
                // read !viewModel.isAnonym()
                viewModelIsAnonymNot = !viewModelIsAnonym;
                // read viewModel.isNewReaction() ? R.string.reviews_react : R.string.reviews_react_edit
                reactResourcesGetString = react.getResources().getString(viewModelIsNewReaction ? R.string.reviews_react : R.string.reviews_react_edit);
                // read !viewModel.isNewReaction()
                viewModelIsNewReactionNot = !viewModelIsNewReaction;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsAnonymNot) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing positive, negative or
                // main text hides both the text and its icon.
                viewModelPositiveTextNotEmpty = !TextUtils.isEmpty(viewModelPositiveText);
                viewModelNegativeTextNotEmpty = !TextUtils.isEmpty(viewModelNegativeText);
                viewModelTextNotEmpty = !TextUtils.isEmpty(viewModelText);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                MutableStateFlow<LikeData> viewModelLike = null;
                LikeData viewModelLikeValue = null;

                if (viewModel != null) {
                    // read viewModel.like
                    viewModelLike = viewModel.getLike();
                }
                // Points observed local field 0 at the current like flow and drops any earlier
                // one; a null flow stops observation. Later emissions arrive through onFieldChange
                // with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLike);
                if (viewModelLike != null) {
                    // read viewModel.like.getValue()
                    viewModelLikeValue = viewModelLike.getValue();
                }
                // With no flow or a null value, the button shows a count of 0 and not voted.
                if (viewModelLikeValue != null) {
                    // read viewModel.like.getValue().count
                    viewModelLikeValueCount = viewModelLikeValue.getCount();
                    // read viewModel.like.getValue().voted
                    viewModelLikeValueVoted = viewModelLikeValue.isVoted();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.isEmptyReview() ? !viewModel.isNewReaction() : false
            viewModelIsEmptyReviewViewModelIsNewReactionNot = viewModelIsEmptyReview ? viewModelIsNewReactionNot : false;
        }
        // The real author name is read only when branch bit 0x80 says the author is not anonymous.
        if ((dirtyFlags & 0x80L) != 0 && viewModel != null) {
            // read viewModel.authorName
            viewModelAuthorName = viewModel.getAuthorName();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // An anonymous author shows the localized reviews_anonymous_author string instead of a
            // name.
            if (!viewModelIsAnonymNot) {
                viewModelAuthorName = authorName.getResources().getString(R.string.reviews_anonymous_author);
            }
        }
        else {
            // Outside a view-model pass the name is never applied, because authorName is only set
            // under mask 0xc.
            viewModelAuthorName = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageSourceBindAdaptersKt.setImageSource(this.accountAvatar, viewModelAvatar, "roundWhenCrop", null);
            TextViewBindingAdapter.setText(this.authorName, viewModelAuthorName);
            ViewBindingAdapter.setBackground(this.contrainerReply, viewModelIsAdminLoggedContrainerReplyBgEditReaction);
            ViewBindAdaptersViewKt.setVisible(this.contrainerReply, viewModelIsNewReactionNot);
            ViewBindAdaptersViewKt.setVisible(this.emptyReviewText, viewModelIsEmptyReviewViewModelIsNewReactionNot);
            ViewBindAdaptersViewKt.setVisible(this.like, viewModelIsLikeVisible);
            this.mboundView0.setShowReviewCount(viewModelShowReviewCount);
            TextViewBindingAdapter.setText(this.myRatingDate, viewModelDate);
            ViewBindAdaptersViewKt.setVisible(this.negativeIcon, viewModelNegativeTextNotEmpty);
            TextViewBindingAdapter.setText(this.negativeText, viewModelNegativeText);
            ViewBindAdaptersViewKt.setVisible(this.negativeText, viewModelNegativeTextNotEmpty);
            ViewBindAdaptersViewKt.setVisible(this.positiveIcon, viewModelPositiveTextNotEmpty);
            TextViewBindingAdapter.setText(this.positiveText, viewModelPositiveText);
            ViewBindAdaptersViewKt.setVisible(this.positiveText, viewModelPositiveTextNotEmpty);
            // The profile click area is tappable only while the review count is shown.
            ViewBindAdaptersViewKt.setVisible(this.profileClickArea, viewModelShowReviewCount);
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRating);
            TextViewBindingAdapter.setText(this.ratingCount, ratingCountQuantityString);
            TextViewBindingAdapter.setText(this.react, reactResourcesGetString);
            ViewBindAdaptersViewKt.setVisible(this.react, viewModelIsReactVisible);
            TextViewBindingAdapter.setText(this.replyDate, viewModelReplyDate);
            this.replyText.setMaxLines(viewModelMaxLinesReply);
            this.replyText.setText(viewModelReplyText);
            this.text.setMaxLines(viewModelMaxLinesText);
            this.text.setText(viewModelText);
            ViewBindAdaptersViewKt.setVisible(this.text, viewModelTextNotEmpty);
            ViewBindAdaptersViewKt.setVisible(this.verifiedIcon, viewModelIsVerified);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Like state is applied under mask 0xd, so a flow emission (0x1) updates only these
            // two calls.
            this.like.setIsLiked(viewModelLikeValueVoted);
            this.like.setLikeCount(viewModelLikeValueCount);
        }
        // Attaching the listeners and the tooltip depends on no variable, so it runs only on a
        // full invalidation (0x8), as after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.like.setOnLikeListener(mCallback45);
            this.profileClickArea.setOnClickListener(mCallback44);
            this.react.setOnClickListener(mCallback46);
            ViewBindAdaptersViewKt.setTooltip(this.verifiedIcon, this.verifiedIcon.getResources().getString(R.string.reviews_verified_zbozi), null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Rebuilt when either the view model or the actions change, because the listener comes
            // from the actions and is keyed by the view model's id.
            ContextMenuBindAdaptersKt.contextMenu(this.moreButton, viewModelContextMenuRes, viewActionsObtainReportReviewContextMenuListenerViewModelId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the profile click area and 3 is the react button. Id 2, the like button,
        // arrives through _internalCallbackOnLikeClicked instead.
        switch(sourceId) {
            case 1: {
                IBaseRatingViewActions viewActions = mViewActions;
                ReviewsOtherViewModel viewModel = mViewModel;
                if (viewActions != null) {
                    // The view model is passed even when null; only the actions are checked for
                    // null.
                    viewActions.openPublicProfile(viewModel);
                }
                break;
            }
            case 3: {
                IBaseRatingViewActions viewActions = mViewActions;
                ReviewsOtherViewModel viewModel = mViewModel;
                // Both are required here, because showReviewReaction takes the review id, the
                // reply text and whether the reaction is new, all read from the view model.
                if (viewActions != null && viewModel != null) {
                    viewActions.showReviewReaction(viewModel.getId(), viewModel.getReplyText(), viewModel.isNewReaction());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLikeClicked(int sourceId) {
        // The fields are read into locals at click time, so the tap uses whichever view model is
        // bound at that moment.
        IBaseRatingViewActions viewActions = mViewActions;
        ReviewsOtherViewModel viewModel = mViewModel;
        if (viewActions != null) {
            // The view model is passed without a null check, exactly as in the profile click.
            viewActions.toggleReviewLike(viewModel);
        }
    }
}
