/*
 * Loads the user's own rating for one POI through a native presenter while the data has observers,
 * and publishes it as a MyRating value. The rating and review fields hold the current edit, and
 * the error path and setRating publish them. loadInProgress tracks the fetch for binding.
 */
package cz.obrirel.mapy.poirating.data

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.kexts.logW
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poidetail.IRatingViewCallbacks
import cz.obrirel.mapapp.poidetail.NRatingPresenter
import cz.obrirel.mapapp.poidetail.data.NMyRating

class MyRatingLiveData(
	private val nativeApplication: NMapApplication,
	private val poiId: Long)
	: LiveData<MyRating>(), IRatingViewCallbacks {

	private var presenter: NRatingPresenter? = null
	/**
	 * Default shown when loading fails before any rating is set.
	 */
	var rating = 3f
    var review = ""
	val loadInProgress = ObservableBoolean()

	override fun onActive() {
		super.onActive()
		// Fetches only while there is no value, so a result or a restored rating prevents a
		// reload. If the data goes inactive before a reply, the presenter is torn down and the
		// next activation retries.
		if (value == null) {
			loadInProgress.set(true)
			presenter = NRatingPresenter(this).apply {
				create(nativeApplication)
				start()
				getMyRating(poiId)
			}
		}
	}

	override fun onInactive() {
		super.onInactive()
		presenter?.apply {
			stop()
			destroy()
			release()
		}
		presenter = null
	}

	override fun onRatingSent() {

	}

	override fun onRatingError(errorCode: Int, statusMessage: String) {

	}

	override fun showMyRating(myRating: NMyRating) {
        val rating = MyRating(myRating)
		loadInProgress.set(false)
		value = rating
		this.rating = rating.rating
		this.review = rating.review
	}

	override fun showGetRatingError(errorCode: Int, statusMessage: String) {
		logW("Get my rating error: $errorCode, $statusMessage")
		loadInProgress.set(false)
		// Publishes an empty rating that keeps the current edit, so the screen still works after a
		// failed fetch.
		value = MyRating.EMPTY.copy(rating = rating, review = review)
	}

	fun setRating(rating: Float, review: String) {
		loadInProgress.set(false)
		this.rating = rating
		this.review = review
		// An existing value is kept. Setting one here, for example on restore before activation,
		// also stops onActive from fetching.
		if (value == null) {
			value = MyRating.EMPTY.copy(rating = rating, review = review)
		}
	}
}
