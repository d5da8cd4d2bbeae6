/*
 * Holds the rating screen's state for one place id and turns it into a background send job. Rating
 * and review live in a MyRatingLiveData created for that id, and the agreement flag lives in user
 * preferences, so the properties here only forward to them. Editing the review or the agreement
 * resets the error stream to zero, which the view treats as no error. Sending requires agreement;
 * without it only an error id is posted.
 */
package cz.obrirel.mapy.poirating.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.job.GeneralPurposeJobService
import cz.obrirel.mapy.poirating.data.MyRatingLiveData
import cz.obrirel.mapy.poirating.job.PoiRatingJobData
import cz.obrirel.mapy.poirating.job.SendPoiRatingJobHandler

class PoiRatingViewModel(
    private val context: Application,
    mapApplication: NMapApplication,
    private val userPreferences: IUserPreferences,

    override val binaryPoiId: Long
) : AndroidViewModel(context), IPoiRatingViewModel {

    override var myRating = MyRatingLiveData(mapApplication, binaryPoiId)

    override var errorMessage: LiveData<Int> = MutableLiveData()
    override var ratingSent: LiveData<Boolean> = MutableLiveData()
    override val maxMessageLength = 500
    override val remainingMessageLength = ObservableInt(maxMessageLength)
    override val loadInProgress: ObservableBoolean = myRating.loadInProgress

    override var rating: Float
        get() = myRating.rating
        set(value) {
            myRating.rating = value
        }

    override var review: String
        get() = myRating.review
        set(value) {
            myRating.review = value
            (errorMessage as MutableLiveData).value = 0
            // Counts down from the limit: a 120-character review leaves 500 - 120 = 380, and
            // longer text yields a negative number.
            remainingMessageLength.set(maxMessageLength - value.length)
        }

    override var licenceAgreed: Boolean
        get() = userPreferences.poiRatingPrivacyAgreed
        set(value) {
            userPreferences.poiRatingPrivacyAgreed = value
            (errorMessage as MutableLiveData).value = 0
        }

    override fun setRating(rating: Float, review: String) {
        myRating.setRating(rating, review)
    }

    override fun sendRating() {
        if (licenceAgreed) {
            // The job carries the place id and the current rating and review; ratingSent is posted
            // as soon as the job is handed over, and the view takes that as its cue to close.
            GeneralPurposeJobService.sendJob(context, PoiRatingJobData(binaryPoiId, rating, review),
                SendPoiRatingJobHandler::class.java)
            (ratingSent as MutableLiveData).value = true
        } else
            (errorMessage as MutableLiveData).value = R.string.rating_error_privacy
    }

    class Factory(
        private val context: Application,
        private val mapApplication: NMapApplication,
        private val userPreferences: IUserPreferences,
        private val binaryPoiId: Long
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a PoiRatingViewModel from the values given to the
         * factory.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PoiRatingViewModel(context, mapApplication, userPreferences, binaryPoiId) as T
        }
    }
}
