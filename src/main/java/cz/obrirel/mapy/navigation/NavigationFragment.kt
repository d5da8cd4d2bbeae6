/*
 * Shows the navigation card over the map and switches the map screen between navigation and
 * standard modes as the fragment moves through its lifecycle. onStart and onStop flip the view
 * model's navigation mode between Visual and Notification, and apply or undo the navigation screen
 * setup. The full-screen switch is disabled when the map view is created, and tracker hide locks
 * are added once the view exists; onDestroyView reverses both, along with the snack bar. While
 * resumed, a collection of the view model's useTrafficMapByDefault flow picks between the traffic
 * style set and the saved one, and two flags carry that choice across pause and resume. In
 * landscape the card is pinned to the left half of the screen.
 */
package cz.obrirel.mapy.navigation

import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.navigation.view.INavigationView
import cz.obrirel.mapy.navigation.view.INavigationViewActions
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment() {

    companion object {
        fun createInstance(): NavigationFragment {
            return NavigationFragment()
        }
    }

    /**
     * Dagger Lazy wrappers defer building the view, actions and view model until the overriding
     * getters below first call get(); later calls return the same instance.
     */
    @Inject
    lateinit var _bindableView: Lazy<INavigationView>

    @Inject
    lateinit var _viewActions: Lazy<INavigationViewActions>

    @Inject
    lateinit var _viewModel: Lazy<INavigationViewModel>

    @Inject
    lateinit var appWindow: IAppWindowState

    override val bindableView: IBindableCardView<INavigationViewModel, INavigationViewActions>
        get() = _bindableView.get()

    override val viewActions: INavigationViewActions
        get() = _viewActions.get()

    override val viewModel: INavigationViewModel
        get() = _viewModel.get()

    /**
     * Landscape phones are treated as tablets too, so anything keyed on isTablet takes the tablet
     * path whenever the device is rotated.
     */
    override fun isTablet(): Boolean {
        return super.isTablet() || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Holds the collection started in onResume, so onPause can cancel it and a later resume starts
     * a single new one.
     */
    private var job: Job? = null

    /**
     * True while the onResume collector has applied the traffic style set; each new emission is
     * compared against it, and onPause reads it.
     */
    private var isUsingTrafficMap = false

    @Inject
    lateinit var mapStyleManager: MapStyleManager

    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)

        setDarkThemeSupported(true)
        // Rebuilding the layout on configuration change lets the orientation checks in isTablet
        // and createCardSetup take effect.
        recreateLayoutOnConfigurationChange = true

        // Null volumes are ignored; otherwise the activity's volumeControlStream follows the view
        // model.
        viewModel.volumeControlStream.observe(this) { volume ->
            volume?.also { getMapActivity()?.volumeControlStream = it }
        }
    }

    /**
     * Starts true. It is registered as a lock source on both tracker hide locks while the view
     * exists, and the same instance must be removed in onDestroyView.
     */
    private val isTrackerHidden = ExclusiveLiveData(true)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // let the card wrap its content
        cardLayout?.run { getChildAt(0) }?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        trackerVisibilityController.run {
            trackerCardHideLock.addLockSource(isTrackerHidden)
            trackerButtonHideLock.addLockSource(isTrackerHidden)
        }

        appWindowState.setSnackBarVisible(false)
    }

    override fun onCreateMapFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Full-screen switching is off while navigation is shown; onDestroyView turns it back on.
        fullScreenController.setFullScreenSwitchEnabled(false)
        return super.onCreateMapFragmentView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fullScreenController.setFullScreenSwitchEnabled(true)

        trackerVisibilityController.run {
            trackerCardHideLock.removeLockSource(isTrackerHidden)
            trackerButtonHideLock.removeLockSource(isTrackerHidden)
        }

        // Leaving navigation flattens the map tilt to 0 and rotates back to 0 with a duration
        // argument of 250. This is skipped when the map context has no value.
        mapContext.value?.mapSpaceController?.run {
            setTiltAngle(0.0)
            rotateTo(0.0, 250)
        }

        appWindowState.setSnackBarVisible(true)
    }

    override fun onBack(animated: Boolean): Boolean {

        // Back is consumed only while navigation runs: it stops navigation and returns true.
        // Otherwise false lets the back press be handled elsewhere.
        if (viewModel.isNavigationRunning.value == true) {
            viewModel.stopNavigation()
            return true
        }

        return false
    }

    override fun onStart() {
        super.onStart()

        viewModel.navigationMode = INavigation.NavigationMode.Visual
        setNavigationModeScreen()
    }

    override fun onStop() {
        super.onStop()

        // Once the fragment stops, guidance switches to Notification mode and the standard map
        // controls come back.
        viewModel.navigationMode = INavigation.NavigationMode.Notification
        setStandardScreenMode()
    }

    private val trafficMapSettingObserver = Observer<Boolean> { useTrafficMap ->
        if (useTrafficMap == true && useSavedMapStyle) {
            mapStyleManager.changeStyleSet("e_traffic", true, false)
        }
    }
    private var useSavedMapStyle = true

    override fun onResume() {
        super.onResume()
        // Collects in the view lifecycle scope. For example, on a first resume isUsingTrafficMap
        // is false and useSavedMapStyle is true. An emission of true differs, clears
        // useSavedMapStyle and applies e_traffic; an emission of false leaves the flag true and
        // loads the saved style set.
        job = viewModel.useTrafficMapByDefault
            .onEach {
                if (it != isUsingTrafficMap) useSavedMapStyle = false
                if (it && !useSavedMapStyle) {
                    // use traffic mapset for navigation
                    isUsingTrafficMap = true
                    mapStyleManager.changeStyleSet("e_traffic", true, false)
                } else {
                    isUsingTrafficMap = false
                    mapStyleManager.loadSavedStyleSet()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
        job = null

        // Always restores the saved style set on pause. If traffic was in use but the style id
        // read afterwards is not e_traffic, useSavedMapStyle becomes true. A later emission of
        // true then equals isUsingTrafficMap, so the flag stays true and the saved set is loaded
        // instead of traffic.
        mapStyleManager.loadSavedStyleSet()
        if (isUsingTrafficMap &&
            mapContext.value?.styleSetController?.styleSetConfig?.value?.styleSetId != "e_traffic"
        ) {
            useSavedMapStyle = true
        }
    }

    override fun createCardSetup(config: Configuration): CardMapFragment.CardSetup {
        return if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // card offset
            val offset = requireContext().dp(8).toInt()

            // half of the screen width
            val width = (resources.displayMetrics.widthPixels / 2) - offset

            // Example: widthPixels 2000 and an offset of 16 give a width of 1000 - 16 = 984, for a
            // left-aligned card that is always shown as a card, with isOutsideTouchable set and no
            // status bar placeholder.
            CardMapFragment.CardSetup(
                CardMapFragment.CardSetup.CardAlignment.Left,
                width,
                offset,
                0,
                offset,
                isOutsideTouchable = true,
                isAlwaysCard = true,
                isStatusBarPlaceholderEnabled = false,
            )
        } else {
            // Portrait keeps the parent fragment's default card setup.
            super.createCardSetup(config)
        }
    }

    /**
     * Hides the location indicator and map overlay controls, drops position lock, enables
     * pinch-to-tilt and routes hardware volume keys to the music stream.
     */
    private fun setNavigationModeScreen() {
        locationController.setLocationIndicatorEnabled(false)
        locationController.disablePositionLock()
        locationController.disableMapCompassRotation(false)
        appWindow.setMapSwitchButtonVisible(false)
        appWindow.setLocationButtonVisible(false)
        appWindow.setTrackerLabelEnabled(false)
        appWindow.setMapScaleRulerVisible(false)
        mapViewController.mapView?.setPinchToTiltEnabled(true)
        moveMapWithAnchor = false
        getMapActivity()?.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * Undoes setNavigationModeScreen for the visible controls, indicator, tilt gesture, anchor
     * movement and volume stream. Position lock and compass rotation are not touched here.
     */
    private fun setStandardScreenMode() {
        appWindow.setMapSwitchButtonVisible(true)
        appWindow.setLocationButtonVisible(true)
        appWindow.setTrackerLabelEnabled(true)
        appWindow.setMapScaleRulerVisible(true)
        locationController.setLocationIndicatorEnabled(true)
        mapViewController.mapView?.setPinchToTiltEnabled(false)
        moveMapWithAnchor = true
        getMapActivity()?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }
}
