/*
 * Connects the location controller's notifier to an attached location view and exposes a throttled
 * compass azimuth. The compass source is wired once in init and stays attached for the presenter's
 * lifetime. The location, location-state and map-azimuth-state observers are attached only in
 * onResume and removed in onPause, so those view updates arrive only between the two calls. The
 * first compass reading enables the azimuth indicator and re-applies the button states. Click
 * handlers delegate to the location controller or the flow controller.
 */
package cz.obrirel.mapy.appwindow.presenter

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.util.RotateAnimationUtils
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.LocationState
import cz.obrirel.mapy.location.notifier.MapAzimuthState
import cz.obrirel.mapy.location.view.ILocationView
import cz.obrirel.mapy.mvp.IView
import kotlin.math.abs

class ApplicationWindowPresenter(
    private val locationController: LocationController,
    private val flowController: FlowController
) : IApplicationWindowPresenter {

	/**
	 * Compass azimuth, posted only on significant changes.
	 */
	override val compassAzimuth = MediatorLiveData<Double>()
	/**
	 * Becomes true on the first compass reading and is never reset, so the indicator enabling runs
	 * once.
	 */
	private var compassVerified = false

	/**
	 * Time and value of the last posted compass azimuth.
	 */
	private var lastCompassFix: Long = 0
	/**
	 * NaN until the first post, so the first reading that passes the time check is always posted.
	 */
	private var lastAzimuth = Double.NaN

	/**
	 * Actual view reference.
	 */
	private var view: ILocationView? = null

	/**
	 * Changes of site location state observer.
	 */
	private val locationStateObserver = Observer<LocationState> { checkLocationState() }

	/**
	 * Changes of actual site location observer.
	 */
	private val locationObserver = Observer<AnuLocation> { location -> view?.setGpsLocation(location, true) }

	/**
	 * Changes of map azimuth state.
	 */
	private val mapAzimuthStateObserver = Observer<MapAzimuthState> { checkMapAzimuthState() }

	init {
		// Add actual compass azimuth "resolver".
		val notifier = locationController.notifier
		// Every reading marks the compass verified, even if its value is then dropped by the
		// throttle below.
		compassAzimuth.addSource(notifier.azimuthInfoObservable) { info ->
			setCompassVerified(true)
			val currentTime = System.currentTimeMillis()
			// Both conditions must hold. For example, a reading of 95 arriving 300 ms after a
			// posted 90 is dropped because 5 is not above 10. A reading of 105 at the same time is
			// posted.
			if (currentTime - lastCompassFix >= COMPASS_FIX_INTERVAL
				&& (lastAzimuth.isNaN() || abs(RotateAnimationUtils.getMinAngleDifference(info.azimuth, lastAzimuth)) > COMPASS_AZIMUTH_MIN)) {
				lastCompassFix = currentTime
				lastAzimuth = info.azimuth
				// postValue delivers asynchronously on the main thread, so observers may see only
				// the latest of several quick posts.
				compassAzimuth.postValue(lastAzimuth)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {}

	override fun onSaveInstanceState(outState: Bundle) {}

	override fun onViewCreated(view: IView) {
		// Throws ClassCastException if the given view does not implement ILocationView.
		this.view = view as ILocationView
		val location = locationController.notifier.location
		if (location != null && location.isValid) {
			// Shows the last known position at once. A missing or invalid location is skipped
			// until the observer delivers one.
			this.view!!.setGpsLocation(location, false)
		}
	}

	override fun onResume() {
		val notifier = locationController.notifier
		notifier.locationObservable.observeForever(locationObserver)
		notifier.locationStateObservable.observeForever(locationStateObserver)
		notifier.mapAzimuthStateObservable.observeForever(mapAzimuthStateObserver)
	}

	override fun onPause() {
		val notifier = locationController.notifier
		notifier.locationObservable.removeObserver(locationObserver)
		notifier.locationStateObservable.removeObserver(locationStateObserver)
		notifier.mapAzimuthStateObservable.removeObserver(mapAzimuthStateObserver)
	}

	/**
	 * Signs that we got some data from compass and we should enable it's icons.
	 */
	private fun setCompassVerified(verified: Boolean) {
		// Repeated calls are no-ops, and passing false never changes any state.
		if (verified == compassVerified) {
			return
		}
		if (verified) {
			compassVerified = true
			view?.setAzimuthIndicatorEnabled(true)
			// Re-applies both states once the compass is known to work, using the current notifier
			// values.
			checkLocationState()
			checkMapAzimuthState()
		}
	}

	private fun checkMapAzimuthState() {
		if (locationController.notifier.mapAzimuthState.isMapManualRotationEnabled) {
			view?.setManualRotationEnabled()
		} else {
			view?.setManualRotationDisabled()
		}
	}

	private fun checkLocationState() {
		val state = locationController.notifier.locationState

		// Set visual style by current toggle state.
		view?.setGpsLocationVisible(state.isVisible)
		// Disabled is checked first, so a disabled but locked state still shows the disabled
		// button.
		if (!state.isEnabled) {
			view?.setLocationButtonDisabled()
		} else if (!state.isLocked) {
			view?.setLocationButtonEnabled()
			view?.setPositionUnlockedButton()
		} else {
			view?.setLocationButtonEnabled()
			view?.setPositionLockedButton()
		}

		// Set visual indicator by current measurement state.
		if (state.isAccurate) {
			view?.setLocationIndicatorAccurate(true)
			view?.setAccurateButton()
		} else {
			view?.setLocationIndicatorAccurate(false)
			view?.setInAccurateButton()
		}
	}

	override fun onDestroyView() {}

	override fun onGpsButtonClicked() {
		locationController.togglePosition()
	}

	override fun onGpsArrowClicked() {
		locationController.centerCurrentLocation(true)
	}

	override fun onGpsPositionClicked() {
		// Does nothing when the controller has no current-location POI.
		locationController.currentLocationPoi?.let {
			flowController.showPoiDetail(it, true)
		}
	}

	companion object {
		/**
		 * Minimal azimuth change in degrees that gets posted.
		 */
		private const val COMPASS_AZIMUTH_MIN = 10

		/**
		 * Minimal time in milliseconds between two posted compass values.
		 */
		private const val COMPASS_FIX_INTERVAL = 200L
	}
}
