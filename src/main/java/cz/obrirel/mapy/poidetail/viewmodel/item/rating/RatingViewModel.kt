/*
 * Builds the rating section of a POI detail from fixed POI, rating and booking data plus live
 * streams of the user's own review, request state and user info. The init block derives every
 * displayed LiveData from those streams, including rate-button visibility, so the object is
 * complete once constructed. Equality and hashing use the streams' current values rather than the
 * stream objects, so two instances showing the same content compare equal.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poirating.common.IMyReviewViewModel
import cz.obrirel.mapy.poirating.common.MyReviewAvatarLiveData
import cz.obrirel.mapy.poirating.common.MyReviewContextMenuLiveData
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.Objects

data class RatingViewModel(
    val poi: PoiDescription,
    val poiRating: PoiRating,
    val poiBooking: PoiBooking?,
    override val myReview: LiveData<MyReview>,
    val unitFormats: IUnitFormats,
    override val analyticsPosition: String,
    val isAdminLogged: Boolean,
    val ratingRequestState: LiveData<ReviewRequestState>,
    val userInfo: LiveData<UserInfo>,
    val isPoiActive: Boolean,
) : IDetailSectionViewModel, IMyReviewViewModel {

    // My reviews
    override val authorName: LiveData<String>
    override val avatar: LiveData<IImageSource>
    override val myReviewDate: LiveData<String>
    override val replyDate: LiveData<String>
    override val replyText: LiveData<String>
    override val ratingSentLoading: LiveData<Boolean>
    override val contextMenu: MyReviewContextMenuLiveData
    override val hasReaction: LogicAndLiveData
    override val isReviewTextEmpty: LiveData<Boolean>

    /**
     * Seeded in init and then driven by ratingRequestState, so it is never left without a value.
     */
    private val rateButtonVisible = MediatorLiveData<Boolean>()

    init {
        // My reviews
        authorName = userInfo.map { it.name }
        avatar = MyReviewAvatarLiveData(userInfo)
        myReviewDate = myReview.map { it.ratingDate }
        replyDate = myReview.map { it.replyDate }
        replyText = myReview.map { it.replyText }
        // Loading is true only while a request is Running. Error, success and no request (null) clear it.
        ratingSentLoading = ratingRequestState.map { state: ReviewRequestState? -> state is ReviewRequestState.Running }
        // Only the loading flag is live here; the POI-active and review-actual flags are read once
        // when the object is constructed.
        contextMenu = MyReviewContextMenuLiveData(
            reviewSentLoading = ratingSentLoading,
            isPoiActive = isPoiActive,
            isMyReviewActual = poiRating.myReview.isActual
        )
        // True for an empty review and for one that holds only whitespace.
        isReviewTextEmpty = myReview.map { it.review.isBlank() }
        val replyDateNotBlank = replyDate.map { !it.isBlank() }
        val replyTextNotBlank = replyText.map { !it.isBlank() }
        // Built from two sources, one for whether the reply date is non-blank and one for whether
        // the reply text is non-blank.
        hasReaction = LogicAndLiveData().run {
            addSource(replyDateNotBlank)
            addSource(replyTextNotBlank)
            this
        }

        rateButtonVisible.run {
            // Computed as if no request existed, so observers get a value before the request state
            // emits anything.
            value = getRateButtonVisible(null)

            val ratingVisible = ratingRequestState.map(::getRateButtonVisible)
            // A MediatorLiveData only listens to its sources while it has active observers, so
            // updates arrive only while it is observed.
            addSource(ratingVisible) {
                value = it
            }
        }
    }

    /**
     * All five checks must hold. For an active POI with no own review and no logged admin, a null
     * or Error state gives true, while Running or Success gives false, which hides the button
     * during and after a sent rating.
     */
    private fun getRateButtonVisible(state: ReviewRequestState?) =
        isPoiActive &&
                poiRating.myReview.isEmpty() &&
                !poiRating.isLoggedAdmin &&
                state !is ReviewRequestState.Running &&
                state !is ReviewRequestState.Success

    fun isRateButtonVisible() = rateButtonVisible

    override fun onBind() {
        // Calls only the IDetailSectionViewModel implementation.
        super<IDetailSectionViewModel>.onBind()
    }

    override fun onUnbind() {
        super<IDetailSectionViewModel>.onUnbind()
    }

    // Compares current values of the live data instead of the live data instances
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingViewModel) return false
        // unitFormats is left out, and the request state counts only through the current loading
        // flag.
        return poi == other.poi &&
                poiRating == other.poiRating &&
                poiBooking == other.poiBooking &&
                myReview.value == other.myReview.value &&
                isAdminLogged == other.isAdminLogged &&
                ratingSentLoading.value == other.ratingSentLoading.value &&
                analyticsPosition == other.analyticsPosition &&
                userInfo.value == other.userInfo.value &&
                isPoiActive == other.isPoiActive
    }

    /**
     * Hashes the same values that equals compares, so equal instances get equal hash codes; a
     * change in a stream value changes the hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            poi,
            poiRating,
            poiBooking,
            myReview.value,
            isAdminLogged,
            ratingSentLoading.value,
            analyticsPosition,
            userInfo.value,
            isPoiActive
        )
    }
}
