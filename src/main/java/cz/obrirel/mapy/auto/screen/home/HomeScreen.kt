/*
 * Shows the car app's home list with the home and work favourites, their distance from the current
 * position, and entries for my places and recent history. It also watches GPS fixes to switch into
 * free navigation while the car keeps moving. Whenever the view model's data changes, the screen
 * is invalidated and onGetTemplate rebuilds the list. Row clicks launch coroutines that load data
 * from the view model and then hand off to the flow controller. Each location update feeds an
 * over-speed counter, and a timer job reads that counter after a fixed delay.
 */
package cz.obrirel.mapy.auto.screen.home

import android.location.Location
import android.location.LocationManager
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.Distance
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.lifecycle.lifecycleScope
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.actionStrip
import cz.obrirel.mapy.auto.kexts.asDistance
import cz.obrirel.mapy.auto.kexts.createPlaceItem
import cz.obrirel.mapy.auto.kexts.getStandardIconTint
import cz.obrirel.mapy.auto.kexts.getString
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Home screen of the car app.
 * Presents favourites (home and work) and access to history and my places screens.
 */
internal class HomeScreen(
    context: CarContext,
    private val viewModel: HomeScreenViewModel,
    private val locationController: LocationController,
    private val unitFormats: IUnitFormats,
    private val flowController: AutoUiFlowController,
) : BaseScreen(context) {

    /**
     * The observers are tied to this screen's lifecycle. Each new value of homeScreenData
     * invalidates the screen, so the template is rebuilt with the latest data.
     */
    init {
        viewModel.homeScreenData.observe(this) {
            invalidate()
        }
        locationController.locationObservable.observe(this, ::onLocationChanged)
    }

    /**
     * This holds the pending free-navigation check. It is null or finished when no check is
     * waiting.
     */
    private var freeNavigationTimerJob: Job? = null
    /**
     * This counts over-speed GPS fixes since the last reset. Any slower GPS fix resets it, and so
     * does the end of each timer run.
     */
    private var overSpeedLocationCount: Int = 0

    private fun getActionStrip(): ActionStrip {
        return actionStrip(
            action(resId = R.drawable.ic_search_aa) { showSearch() },
            action(resId = R.drawable.ic_nav_menu_mapstyle) { flowController.showMapSwitch() },
        )
    }

    /**
     * Until the view model publishes data, the template shows a loading state instead of an item
     * list.
     */
    override fun onGetTemplate(): Template {
        val data = viewModel.homeScreenData.value
        val listBuilder = PlaceListNavigationTemplate.Builder()

        if (data == null) {
            listBuilder.setLoading(true)
        } else {
            listBuilder.setItemList(createDefaultList(data))
        }

        listBuilder.setTitle(carContext.getString(R.string.app_name))
        listBuilder.setHeaderAction(Action.APP_ICON)
        listBuilder.setActionStrip(getActionStrip())
        return listBuilder.build()
    }

    override fun onResume() {
        super.onResume()
        // Visiting home unlocks the position and turns map animation on. onPause turns animation
        // off again.
        locationController.isPositionLocked = false
        locationController.isMapAnimationEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the timer here stops free navigation from starting while the screen is in the
        // background.
        stopFreeNavigationTimer()
        locationController.isMapAnimationEnabled = false
    }

    private fun createDefaultList(data: HomeScreenData): ItemList {
        val builder = ItemList.Builder()

        // Both favourites are always listed, even when unset. An unset favourite gets a distance
        // of zero instead of being left out.
        builder.addItem(createPlaceItem(
            getString(R.string.favourite_home),
            "",
            getDistanceTo(data.home),
            R.drawable.ic_home,
            getStandardIconTint(),
            true,
        ) { showFavourite("home") })

        builder.addItem(createPlaceItem(
            getString(R.string.favourite_work),
            "",
            getDistanceTo(data.work),
            R.drawable.ic_work,
            getStandardIconTint(),
            true,
        ) { showFavourite("work") })

        builder.addItem(createMyPlacesItem())
        builder.addItem(createHistoryItem())

        return builder.build()
    }

    /**
     * The straight-line distance from Location.distanceTo is in meters and is truncated by toLong.
     * For example, 1234.7 m becomes 1234. With no fix or no favourite, the length passed on is
     * zero.
     */
    private fun getDistanceTo(description: PoiDescription?): Distance {
        val location = locationController.location
        return if (location != null && description != null) {
            unitFormats.getLength(
                location.distanceTo(description.location).toLong()
            ).asDistance()
        } else {
            unitFormats.getLength(0).asDistance()
        }
    }

    private fun createHistoryItem(): Row {
        return Row.Builder()
            .setTitle(getString(R.string.recently_searched))
            .setBrowsable(true)
            .setOnClickListener(::showHistory)
            .build()
    }

    private fun createMyPlacesItem(): Row {
        return Row.Builder()
            .setTitle(getString(R.string.my_places))
            .setBrowsable(true)
            .setOnClickListener(::showMyPlaces)
            .build()
    }

    /**
     * The id is "home" or "work". A missing favourite and a missing account each show an error
     * instead of opening the route planner.
     */
    private fun showFavourite(id: String) {
        lifecycleScope.launch {
            try {
                val poi = viewModel.getFavourite(id)

                if (poi == null) {
                    flowController.showError(
                        getString(R.string.my_places),
                        getString(R.string.auto_empty_favourite_message),
                    )
                    return@launch
                }

                flowController.showRoutePlanner(poi)
            } catch (err: NoAccountException) {
                flowController.showError(
                    getString(R.string.my_places),
                    getString(R.string.auto_not_logged_in_message),
                )
            }
        }
    }

    private fun showMyPlaces() {
        lifecycleScope.launch {
            try {
                val data = viewModel.getMyPlaces()

                // An empty list shows an explanatory error, so an empty POI screen never opens.
                if (data.isEmpty()) {
                    flowController.showError(
                        getString(R.string.my_places),
                        getString(R.string.auto_empty_favourites_message),
                    )
                    return@launch
                }

                flowController.showPois(getString(R.string.my_places), data)
            } catch (err: NoAccountException) {
                flowController.showError(
                    getString(R.string.my_places),
                    getString(R.string.auto_not_logged_in_message),
                )
            }
        }
    }

    private fun showHistory() {
        lifecycleScope.launch {
            try {
                val data = viewModel.getHistory()

                if (data.isEmpty()) {
                    flowController.showError(
                        getString(R.string.recently_searched),
                        getString(R.string.auto_empty_history_message),
                    )
                    return@launch
                }

                flowController.showPois(getString(R.string.recently_searched), data)
            } catch (err: NoAccountException) {
                flowController.showError(
                    getString(R.string.recently_searched),
                    getString(R.string.auto_not_logged_in_message),
                )
            }
        }
    }

    private fun showSearch() {
        lifecycleScope.launch {
            // A missing account is treated like empty history. The value passed to showSearch is
            // true when there is no history or no account.
            val history = try {
                viewModel.getHistory()
            } catch (err: NoAccountException) {
                null
            }

            flowController.showSearch(history.isNullOrEmpty())
        }
    }

    private fun onLocationChanged(location: Location?) {
        // Fixes from other providers are ignored entirely and neither start nor reset the
        // over-speed tracking. A fix counts only if it reports bearing and speed and its speed in
        // m/s is above FREE_NAV_SPEED.
        if (location != null && location.provider == LocationManager.GPS_PROVIDER) {
            val isOverSpeeding = location.hasBearing() && location.hasSpeed() && location.speed > FREE_NAV_SPEED

            if (isOverSpeeding) {
                // The timer is started before the count is raised, so the first fast fix opens the
                // window and counts as 1.
                startFreeNavigationTimer()
                overSpeedLocationCount++
            } else {
                // One slow GPS fix cancels the pending check and clears the count.
                stopFreeNavigationTimer()
                overSpeedLocationCount = 0
            }
        }
    }

    private fun startFreeNavigationTimer() {
        // Returning early keeps the first fast fix's 7 s window. Later fast fixes only add to the
        // count and do not restart the timer.
        if (freeNavigationTimerJob?.isActive == true) {
            // Timer is already running.
            return
        }

        // Once 7000 ms pass, free navigation starts if at least 4 fast fixes were counted. For
        // example, fixes arriving every second give about 7, which triggers it. Only 3 fast fixes
        // do not trigger it, the count is reset, and the next fast fix opens a new window.
        freeNavigationTimerJob = lifecycleScope.launch {
            delay(FREE_NAV_TIMER)

            if (isActive && overSpeedLocationCount >= FREE_NAV_LOCATION_COUNT) {
                flowController.startFreeNavigation()
            }

            overSpeedLocationCount = 0
        }
    }

    private fun stopFreeNavigationTimer() {
        // Clearing the reference lets the next fast fix launch a fresh job.
        freeNavigationTimerJob?.cancel()
        freeNavigationTimerJob = null
    }

    companion object {
        const val SCREEN_MARKER: String = "homeScreen"
        const val FREE_NAV_TIMER: Long = 7000 // 7 seconds in milliseconds
        const val FREE_NAV_LOCATION_COUNT: Int = 4 // Over-speed location updates needed to start free navigation.
        /**
         * The value is compared directly with Location.speed, which Android reports in meters per
         * second.
         */
        val FREE_NAV_SPEED: Double = IUnitFormats.toMetersPerSec(30.0) // Speed above which a location counts as over-speed.
    }

    /**
     * Returns the fixed marker string that identifies this screen.
     */
    override fun getMarker(): String {
        return SCREEN_MARKER
    }
}
