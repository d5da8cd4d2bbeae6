/*
 * Backs the rating edit screen by holding one MyRating in LiveData, deriving its display date from
 * it, and tracking how much review text remains. Rating and review edits change fields of the held
 * object in place, while setRating(MyRating) replaces the whole object. sendRating marks the
 * review as sent, logs the click and passes the POI, rating and review to the dispatcher in a
 * coroutine.
 */
package cz.obrirel.mapy.poirating.ratingedit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RatingEditViewModel(
    private val poi: PoiDescription,
    private val accountNotifier: IAccountNotifier,
    private val userInfoProvider: IUserInfoProvider,
    private val stats: IPoiRatingStats,
    private val unitFormats: IUnitFormats,
    private val reviewDispatchProvider: ReviewDispatchProvider,
    override val analyticsParams: PoiDetailRatingParams,
) : ViewModel(), IRatingEditViewModel {

    override var isReviewSent = false
    override val title = poi.title
    override val subtitle = poi.generateSubtitle(unitFormats)
    override var myRating = MutableLiveData(MyRating.EMPTY)
    /**
     * Recomputed only when myRating is given a new value; in-place edits to the rating or review
     * do not trigger it.
     */
    override val myRatingDate = myRating.map { it.getMyRatingDate(unitFormats) }
    override val maxMessageLength = 500
    override val remainingMessageLength = MutableLiveData(maxMessageLength)
    override val accountName = userInfoProvider.getActiveUserInfoLiveData(accountNotifier)
        .map { it.name }
    /**
     * Requires poi.poiId to be a BinaryPoiId; any other type makes the cast throw.
     */
    override val poiId: Long
        get() = (poi.poiId as BinaryPoiId).id
    override val rating: Float
        get() = myRating.value?.rating ?: 0f

    override var review: String
        get() = myRating.value?.review.orEmpty()
        set(value) {
            myRating.value?.review = value
            // A 120-character review leaves 380; text longer than 500 characters gives a negative
            // count.
            remainingMessageLength.value = maxMessageLength - value.length
        }

    override fun setRating(rating: Float) {
        stats.logStars(rating, false, analyticsParams)
        myRating.value?.rating = rating
    }

    override fun setRating(myRating: MyRating) {
        this.myRating.value = myRating
    }

    override fun sendRating() {
        isReviewSent = true
        stats.logButtonClicked("Uložit změny", analyticsParams)
        // GlobalScope keeps the send running independently of this ViewModel's lifecycle; rating
        // and review are read when the coroutine body runs, not at the click.
        GlobalScope.launch {
            reviewDispatchProvider.sendReview(poi, rating, review, analyticsParams)
        }
    }

    override fun logReviewCanceled() {
        stats.logReviewCanceled(analyticsParams)
    }
}
