/*
 * Supplies the review section's row for the user's own review, deriving each display field as
 * LiveData from the review, the account info or the request state, so the row follows those
 * sources. ratingSentLoading also drives the context menu, and hasReaction combines the two reply
 * fields.
 */
package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.poirating.common.IMyReviewViewModel
import cz.obrirel.mapy.poirating.common.MyReviewAvatarLiveData
import cz.obrirel.mapy.poirating.common.MyReviewContextMenuLiveData
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Being a data class, its equality and hash use only the five constructor values, so the derived
 * fields are left out.
 */
data class ReviewsMyReviewViewModel(
        override val myReview: LiveData<MyReview>,
        private val ratingRequestState: LiveData<ReviewRequestState>,
        private val unitFormats: IUnitFormats,
        private val userInfo: LiveData<UserInfo>,
        private val isPoiActive: Boolean
): IReviewSectionViewModel, IMyReviewViewModel {

    override val authorName = userInfo.map { it.name }

    override val avatar: LiveData<IImageSource> = MyReviewAvatarLiveData(userInfo)

    override val myReviewDate = myReview.map { it.ratingDate }

    override val replyDate = myReview.map { it.replyDate }

    override val replyText = myReview.map { it.replyText }

    /**
     * True only while the request is Running; any other state gives false.
     */
    override val ratingSentLoading = ratingRequestState.map { it is ReviewRequestState.Running }

    override val analyticsPosition = ""

    // A review that is not loaded yet counts as actual.
    override val contextMenu = MyReviewContextMenuLiveData(ratingSentLoading, isPoiActive, myReview.value?.isActual ?: true)

    /**
     * A review of only whitespace counts as empty.
     */
    override val isReviewTextEmpty = myReview.map { it.review.isBlank() }

    /**
     * Takes two sources: whether the reply date is not blank and whether the reply text is not
     * blank.
     */
    override val hasReaction = LogicAndLiveData().apply {
        addSource(replyDate.map { it.isNotBlank() })
        addSource(replyText.map { it.isNotBlank() })
    }

}
