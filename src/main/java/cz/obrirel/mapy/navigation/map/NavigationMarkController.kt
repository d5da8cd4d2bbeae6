/*
 * Keeps one navigation mark on the map, a walking mark at first, and drives it from map-content
 * lifecycle callbacks, the dark-theme setting and position updates. When map content is created,
 * the mark gets the current dark mode, is set up and is marked as having GPS. The controller then
 * observes the dark-theme LiveData with observeForever. It removes that observer only when content
 * is destroyed while a map controller is still present. setMark replaces the mark with a new
 * instance of the chosen type and tears down the old one first if content was created.
 */
package cz.obrirel.mapy.navigation.map

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import cz.obrirel.libmapy.MapController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.contentcontroller.MapContentController
import cz.obrirel.mapy.navigation.data.Mark
import cz.obrirel.mapy.navigation.indicator.ArrowNavigationMark
import cz.obrirel.mapy.navigation.indicator.INavigationMark
import cz.obrirel.mapy.navigation.indicator.WalkNavigationMark
import cz.obrirel.mapy.settings.IAppSettings

class NavigationMarkController(
    private val locationController: LocationController,
    private val context: Context,
    private val appSettings: IAppSettings)
    : MapContentController(){

    private var created: Boolean = false
    private var navigationMark: INavigationMark = WalkNavigationMark()

    /**
     * Forwards only real changes, so an emission equal to the current value leaves the mark
     * untouched.
     */
    private val darkModeObserver = Observer<Boolean> {
        if (it != darkMode) {
            darkMode = it
        }
    }

    /**
     * Starts from the setting's current value, or false when it has none yet. Each assignment also
     * pushes the value to whichever mark is current.
     */
    var darkMode: Boolean = appSettings.isDarkThemeActive().value ?: false
    set(value) {
        field = value
        navigationMark.setDarkMode(value)
    }

    override fun onCreateMapContent(
            activity: Activity,
            mapController: MapController,
            savedInstanceState: Bundle?) {

        created = true
        navigationMark.setDarkMode(darkMode)
        navigationMark.onCreate(activity, mapController, locationController)
        navigationMark.setGpsSignalAvailable(true)

        appSettings.isDarkThemeActive().observeForever(darkModeObserver)
    }

    override fun onDestroyMapContent() {
        created = false

        getMapController()?.let { mapController ->
            navigationMark.onDestroy(mapController)
            appSettings.isDarkThemeActive().removeObserver(darkModeObserver)
        }
    }

    fun setMark(mark: Mark) {
        // Without a map controller the request is dropped and the old mark stays in place.
        val mapController = mapController ?: return

        if (created) {
            navigationMark.onDestroy(mapController)
        }

        // A mark type of 0 selects the arrow mark; any other value selects the walking mark.
        val newMark: INavigationMark = if (mark.navigationMark == 0) ArrowNavigationMark() else WalkNavigationMark()
        newMark.apply {
            setDarkMode(darkMode)
            onCreate(context, mapController, locationController)
            setGpsSignalAvailable(mark.gpsAvailable)
        }

        navigationMark = newMark
    }

    fun setGpsAvailable(available: Boolean) {
        navigationMark.setGpsSignalAvailable(available)
    }

    fun setPosition(x: Double, y: Double, elevation: Double) {
        navigationMark.setPosition(x, y, elevation)
    }
}
