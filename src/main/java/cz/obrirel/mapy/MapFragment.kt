/*
 * Hosts the map view in a Hilt-injected fragment and keeps it in step with app settings.
 * onCreateView configures the shared map context (locale and offline mode) and pinch rotation,
 * then hands the map view to the injected controller, and onDestroyView takes the view back. The
 * camera position passes through two fields: onPause snapshots it into lastMapState,
 * onSaveInstanceState writes that snapshot to the bundle, onCreateView reads it into savedState,
 * and onResume applies it once. Settings flows are collected only between onResume and onPause.
 */
package cz.obrirel.mapy

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.poi.MapPoi
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.map.IMutableMapViewController
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.map.state.MapState
import cz.obrirel.mapy.settings.AppSettingsChange
import cz.obrirel.mapy.settings.AppSettingsUIChange
import cz.obrirel.mapy.settings.DarkMode
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UserLanguage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment() {
	@Inject
	lateinit var appSettings: IAppSettings
	@Inject
	lateinit var mapStyleManager: MapStyleManager
	@Inject
	lateinit var mapViewController: IMutableMapViewController

	/**
	 * Camera state read from the restored bundle. The next onResume that finds a space controller
	 * applies it and clears it, so it is applied at most once.
	 */
	private var savedState: MapState? = null
	/**
	 * Snapshot taken in onPause so that onSaveInstanceState has a state to write. It is cleared in
	 * onResume, so a bundle saved while the fragment is resumed carries no map state.
	 */
	private var lastMapState: MapState? = null
	private var settingsChangeJob: Job? = null
	private var uiSettingsChangeJob: Job? = null

	/**
	 * Null until the map context flow holds a value, and onCreateView treats null as fatal.
	 */
	private val _mapContext: MapContext?
		get() = mapContext.value

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setSaveMapState(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		val mapContext = _mapContext
		if(mapContext == null) {
			// The rest of the setup needs the context, so a missing one stops view creation with
			// an Error.
			throw Error("Map controller is not ready!")
		}

		mapContext.setAppLocale(appSettings.appLanguage)

		if(savedInstanceState != null) {
			savedState = savedInstanceState.getParcelable(EXTRA_MAP_STATE)
		}

		// These defaults match the ones in onSettingsChanged, so a preference that was never set
		// gives the same result at creation and on change.
		val offlineMode = appSettings.getBoolPreference("offlineMode", false)
		mapContext.setOfflineMode(offlineMode)

		mapView?.setPinchToRotateEnabled(
			appSettings.getBoolPreference("manualMapRotation", true))

		mapViewController.setupMapView(mapView)

		return view
	}

	override fun onMapLongClick(lat: Double, lon: Double) {
	}

	override fun onVoidClick(location: AnuLocation) {
	}

	override fun onPoisClick(pois: List<MapPoi>, location: AnuLocation) {
	}

	override fun onDestroyView() {
		// Detached before super so that the controller holds no reference to a view that is being
		// torn down.
		mapViewController.setupMapView(null)
		mapView?.setOnMapInteractionListener(null)

		super.onDestroyView()
	}

	override fun onDestroy() {
		super.onDestroy()
		savedState = null
		lastMapState = null
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		lastMapState?.let {
			outState.putParcelable(EXTRA_MAP_STATE, it)
		}
	}

	override fun onPause() {
		super.onPause()
		unsubscribeSettingsChange()

		lastMapState = MapState(_mapContext?.mapSpaceController?.mapSpaceInfo)
	}

	override fun onResume() {
		super.onResume()

		// Without a space controller nothing below runs: the saved state is not restored, the
		// style is not loaded and no settings subscription starts.
		val mapSpaceController = _mapContext?.mapSpaceController ?: return

		savedState?.let {
			// Altitude is passed as zero. Only latitude, longitude and meters per pixel come from
			// the saved info.
			mapSpaceController.setLocation(AnuLocation.createLocationFromWGS(
				it.mapSpaceInfo.lat,
				it.mapSpaceInfo.lon, 0.0f
			))

			mapSpaceController.setMercatorsPerPx(it.mapSpaceInfo.metersPerPx)
		}

		mapStyleManager.loadSavedStyleSet()
		subscribeSettingsChange()

		savedState = null
		lastMapState = null
	}

	/**
	 * Reloads the map style set.
	 */
	private fun reloadStyleSet() {
		mapStyleManager.reloadStyleSet()
	}

	/**
	 * Start coroutine for receiving settings changes
	 */
	private fun subscribeSettingsChange() {
		// launchWhenResumed suspends collection whenever the view lifecycle drops below resumed.
		// The job is also cancelled in onPause.
		settingsChangeJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
			appSettings.settingsChange.collect { onSettingsChanged(it) }
		}

		uiSettingsChangeJob = viewLifecycleOwner.lifecycleScope.launch {
			appSettings.uiSettingsChange.collect {
				// Catching inside collect keeps the collection running after one change fails. The
				// failure is only logged.
				try {
					setUISettingsChange(it)
				} catch (e: Exception) {
					Log.e("BaseFragment", e.toString())
				}
			}
		}
	}

	/**
	 * Cancel coroutine for settings changes
	 */
	private fun unsubscribeSettingsChange() {
		settingsChangeJob?.cancel()
		settingsChangeJob = null
		uiSettingsChangeJob?.cancel()
		uiSettingsChangeJob = null
	}

	/**
	 * Handle settings change
	 */
	private fun onSettingsChanged(settingsChange: AppSettingsChange) {
		// Keys not listed here are ignored. Each branch rereads the preference instead of using a
		// value carried by the change.
		when(settingsChange.key) {
			"offlineMode" -> {
				val mapContext = _mapContext ?: return
				mapContext.setOfflineMode(appSettings.getBoolPreference("offlineMode", false))
			}
			"manualMapRotation" -> {
				val mapView = mapView ?: return
				mapView.setPinchToRotateEnabled(
					appSettings.getBoolPreference("manualMapRotation", true))
			}
			"dark_mode", "hillShadeEnabled", "hillSlopeEnabled" -> {
				// Every key that affects style reloads the style set. Dark mode can also arrive as
				// a DarkMode UI change, which reloads the style as well.
				reloadStyleSet()
			}
		}
	}

	private fun setUISettingsChange(change: AppSettingsUIChange) {
		if(change is UserLanguage) {
			_mapContext?.setAppLocale(appSettings.appLanguage)
		} else if(change is DarkMode) {
			reloadStyleSet()
		}
	}

	companion object {
		private const val EXTRA_MAP_STATE = "mapState"

		/**
		 * Draw-order keys for map layers. Going by the POI comments, lower values are drawn first,
		 * so the route at 1000 sits under RENDER_ORDER_LOCATION at 2000, and
		 * RENDER_ORDER_LOCATION_ARROW at 6000 is above every layer listed except the scale ruler
		 * at 10000.
		 */
		const val RENDER_ORDER_TRACKER_POINTS: Short = 1700
		const val RENDER_ORDER_SCALE_RULER: Short = 10000
		const val RENDER_ORDER_POIS_SHADOW: Short = 4000 //rendered before POIs
		const val RENDER_ORDER_POIS: Short = 5000
		const val RENDER_ORDER_POI_MARK: Short = 5900 //rendered after POIs
		const val RENDER_ORDER_POI_GEOMETRY_LINE: Short = 100
		const val RENDER_ORDER_TRACKER_LINE: Short = 200
		const val RENDER_ORDER_WEATHER_POI: Short = 1200
		const val RENDER_ORDER_ROUTE: Short = 1000
		const val RENDER_ORDER_ACTIVITY_LINE: Short = 150
		const val RENDER_ROUTE_COLLISION: Short = 1100
		const val RENDER_ORDER_LOCATION_ARROW: Short = 6000
		const val RENDER_ORDER_LOCATION: Short = 2000
	}
}
