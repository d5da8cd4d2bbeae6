package cz.obrirel.mapy.poirating.ratingnew.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class RatingNewViewModel(
    private val accountNotifier: IAccountNotifier,
    private val userInfoProvider: IUserInfoProvider,
    private val reviewDispatchProvider: ReviewDispatchProvider,
    private val stats: IPoiRatingStats,

    private val _analyticsParams: PoiDetailRatingParams,
    _poi: PoiDescription,
    _myRating: MyRating
) : ViewModel(), IRatingNewViewModel {

    override val step: MutableLiveData<String>
    override val poi: PoiDescription

    /**
     * LiveData holding current review's rating.
     */
    override val myRating: MutableLiveData<MyRating>
    override val author: LiveData<String>

    override val maxMessageLength: Int

    /**
     * LiveData holding information about the amount of characters remaining in the review.
     */
    override val remainingMessageLength: MutableLiveData<Int>

    /**
     * Observable holding information about the empty state of the form.
     */
    override val isFormEmpty: ExclusiveLiveData<Boolean>

    /**
     * Whether the review text fill has already been logged.
     */
    private var reviewFillSent = false

    init {
        // step0 means only amount of stars
        step = MutableLiveData("step0")

        poi = _poi

        // Immediately initialize live data with provided rating object.
        myRating = MutableLiveData<MyRating>().apply {
            value = _myRating
        }

        // A pre-filled rating logs its stars here while step is still "step0", then jumps straight
        // to the review screen.
        if (_myRating.rating > 0) {
            stats.logStars(_myRating.rating, reviewAdd = true, analyticsParams = analyticsParams)
            step.value = "step2"  // have to skip to "your review" screen
        }

        // Transform a live data that provides user account info for active account to a live data
        // that observes name that is supposed to be shown as an author of the message.
        author = userInfoProvider.getActiveUserInfoLiveData(accountNotifier).map { it.name }

        maxMessageLength = 500

        remainingMessageLength = MutableLiveData(maxMessageLength)

        isFormEmpty = ExclusiveLiveData(true)
    }

    /**
     * A fresh copy is built on every read, so each log call carries the step current at that
     * moment. A null step falls back to "step0".
     */
    override val analyticsParams: PoiDetailRatingParams
        get() = _analyticsParams.copy(
            step = this@RatingNewViewModel.step.value ?: "step0"
        )

    override var review: String
        get() = myRating.value?.review ?: ""
        set(value) {
            // Move between "step2" and "step3" based on emptiness of the message's body.
            step.value = if (value.isBlank()) "step2" else "step3"

            // This mutates the held object without reassigning value, so myRating observers are
            // not notified. With no rating, the text is dropped and the getter returns "".
            myRating.value?.review = value

            // For example, 120 characters leave 500 - 120 = 380. This is not clamped at zero.
            remainingMessageLength.value = maxMessageLength - value.length
            isFormEmpty.value = value.isBlank()

            // Log review text fill only once, not once per typed letter
            if (!value.isBlank() && !reviewFillSent) {
                stats.logReviewTextFill(analyticsParams)
                reviewFillSent = true
            }
        }

    override fun setRating(rating: Float) {
        // Logged before step moves to "step2", so the params carry the previous step.
        this.stats.logStars(stars = rating, reviewAdd = true, analyticsParams = analyticsParams)

        // Picking stars replaces the whole rating, discarding any review text already typed.
        myRating.value = MyRating.EMPTY.copy(rating = rating)   // copy() creates a new rating object from the empty one with the given rating

        // Show review step
        step.value = "step2"
    }

    override fun sentRating() {
        myRating.value?.also {
            // GlobalScope keeps sending alive after this ViewModel is cleared when the screen
            // closes.
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch {
                reviewDispatchProvider.sendReview(poi, it.rating, review, analyticsParams)
            }
        }
    }
}
