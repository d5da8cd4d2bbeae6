/*
 * Turns the user's own rating, the account info and the save request state into the LiveData
 * fields that the my-rating section of the reviews list binds to. Each field is derived with
 * LiveData.map from one source. User info gives the author name and avatar, the rating gives the
 * dates and reply text, and the request state gives the loading flag.
 */
package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.ResourceImageSource
import cz.obrirel.mapy.glide.UrlImageSource
import cz.obrirel.mapy.poirating.common.IMyRatingViewModel
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * View model pro sekci s hodnocením uživatele v seznamu recenzí POI.
 *
 * @param ratingRequestState Live data s informací o stavu ukládání recenze.
 * @param unitFormats Formátovače hodnot.
 */
data class ReviewsMyRatingViewModel(
    override val myRating: LiveData<MyRating>,
    private val ratingRequestState: LiveData<ReviewRequestState>,
    private val unitFormats: IUnitFormats,
    private val userInfo: LiveData<UserInfo>,
) : IReviewSectionViewModel, IMyRatingViewModel {

    override val authorName = userInfo.map { it.name }

    /**
     * The avatar is loaded from the user's URL first, with the placeholder drawable as the
     * secondary source.
     */
    override val avatar = userInfo.map {
        CompositeImageSource(
            primarySource = UrlImageSource(it.avatarUrl),
            secondarySource = ResourceImageSource(R.drawable.bg_review_avatar_placeholder, tint = -1)
        )
    }

    /**
     * The date is formatted through unitFormats again on every MyRating emission, and only while
     * the mapped LiveData is observed.
     */
    override val myRatingDate = myRating.map { it.getMyRatingDate(unitFormats) }

    override val replyDate = myRating.map { it.getReplyDate(unitFormats) }

    override val replyText = myRating.map { it.replyText }

    /**
     * This is true only while the save request is Running. Every other state maps to false, so the
     * indicator hides as soon as the state changes.
     */
    override val ratingSentLoading = ratingRequestState.map {
        it is ReviewRequestState.Running
    }

    override val analyticsPosition: String = ""
}
