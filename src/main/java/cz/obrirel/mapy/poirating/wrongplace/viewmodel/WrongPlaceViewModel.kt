/*
 * Supplies the wrong-place screen with alternative POIs for one review event, read from saved
 * state. Binding starts the load. Results and failures go into two StateFlows that the view
 * collects. Confirmations, state updates and click logs are forwarded with the event's id or
 * details.
 */
package cz.obrirel.mapy.poirating.wrongplace.viewmodel

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WrongPlaceViewModel @Inject constructor(
	private val savedState: SavedStateHandle,
	private val reviewRequestProvider: IReviewRequestProvider,
	private val resources: Resources,
	private val stats: IReviewRequestStats) : ViewModel(), IWrongPlaceViewModel
{
	// Both saved-state entries are required at construction: a missing review request throws
	// IllegalStateException, and a missing section throws NullPointerException.
	private val reviewRequest =
			savedState.get<ReviewRequest>("reviewRequest") ?: throw IllegalStateException("review request not provided")
	private val section = savedState.get<IReviewRequestStats.ReviewRequestSection>("section")!!

	override val loadingFailed = MutableStateFlow(false)
	override val poiList = MutableStateFlow(listOf<PoiDescription>())

	// Computed once, on first read. The timestamp is formatted in the device locale and time zone
	// as a weekday-and-date part and an HH:mm part, merged through R.string.date_at, and then the
	// whole string is lowercased, including weekday and month names.
	override val lastVisitText by lazy {
		val date = Date(reviewRequest.lastVisitTimestampMS)

		@SuppressLint("SimpleDateFormat") val dayFormat = SimpleDateFormat("EEEE d. MMMM yyyy", Locale.getDefault())
		val day = dayFormat.format(date)

		@SuppressLint("SimpleDateFormat") val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
		val time = timeFormat.format(date)

		val text = resources.getString(R.string.date_at, day, time)
		text.lowercase()
	}

	override fun onBind()
	{
		super.onBind()

		// fetch the data when bound
		loadPoiList()
	}

	override fun loadPoiList()
	{
		viewModelScope.launch {
			// Resetting the flag first lets a retry move the screen from the error view to the
			// spinner.
			loadingFailed.value = false

			val eventId = reviewRequest.eventId
			reviewRequestProvider.getAlternativePois(eventId).onSuccess {
				// Success replaces the whole list; failure leaves the previous list untouched and
				// only raises the flag.
				poiList.value = it.map { poi -> poi.toPoiDescription() }
			}.onFailure {
				logE("get alternative pois failed")
				Crashlytics.logException(it)
				loadingFailed.value = true
			}
		}
	}

	override fun confirmAlternativePoi(poiId: IPoiId)
	{
		reviewRequestProvider.confirmAlternativePoi(reviewRequest.eventId, poiId)
	}

	override fun updateEventState(state: Int)
	{
		reviewRequestProvider.updateEventState(reviewRequest.eventId, state)
	}

	override fun logClick(click: IReviewRequestStats.ReviewRequestClick)
	{
		// Each click is logged with this review request's signal and POI type and the section from
		// saved state.
		stats.logClick(click, signal = reviewRequest.signal, section = section, poi = reviewRequest.typePoi)
	}
}
