/*
 * Shows the car-screen navigation template with no route, offering exit and map-style actions, and
 * overlays a current-speed badge on the map. onResume adds the badge to the map object controller
 * and turns on the location controller's navigation mode and map animation; onPause reverses all
 * three. Viewport size changes move the badge. GPS location updates rewrite its speed and unit
 * text and invalidate it. isSpeeding is never set on this screen, so the badge keeps its
 * non-speeding colours.
 */
package cz.obrirel.mapy.auto.screen.navigation

import android.graphics.Point
import android.location.Location
import android.location.LocationManager

import androidx.car.app.CarContext
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate

import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.mapmodule.image.ImageModule
import cz.obrirel.mapy.R
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.actionStrip
import cz.obrirel.mapy.auto.location.LocationController
import cz.obrirel.mapy.auto.map.AutoMapView
import cz.obrirel.mapy.auto.screen.AutoUiFlowController
import cz.obrirel.mapy.auto.screen.BaseScreen
import cz.obrirel.mapy.utils.unit.IUnitFormats

class FreeNavigationScreen(
    private val context: CarContext,
    private val locationController: LocationController,
    private val flowController: AutoUiFlowController,
    private val mapView: AutoMapView,
    private val unitFormats: IUnitFormats
) : BaseScreen(context) {

    private val currentSpeedTexture = CurrentSpeedTextureSource(mapView.viewPort.density)
    private val currentSpeedObject = ImageModule(currentSpeedTexture).also {
        it.setOrder(100)
    }

    init {
        mapView.viewPort.size.observeNonNull(this, ::onViewportSizeChanged)
        locationController.locationObservable.observe(this@FreeNavigationScreen, ::onLocationChanged)
    }

    override fun onGetTemplate(): Template = NavigationTemplate.Builder().setActionStrip(
        actionStrip(
            action(context.getString(R.string.navigation_exit)) {
                flowController.clearBackstack()
            },
            action(resId = R.drawable.ic_nav_menu_mapstyle) {
                flowController.showMapSwitch()
            }
        )
    ).build()

    override fun onResume() {
        super.onResume()
        locationController.isMapAnimationEnabled = true
        locationController.isNavigationModeEnabled = true
        mapView.mapContext.mapObjectController.addMapModule(currentSpeedObject)
    }

    override fun onPause() {
        super.onPause()
        locationController.isNavigationModeEnabled = false
        locationController.isMapAnimationEnabled = false
        mapView.mapContext.mapObjectController.removeMapModule(currentSpeedObject)
    }

    // Keeps the speed indicator in the bottom right corner of the viewport.
    private fun onViewportSizeChanged(viewport: Point) {
        val density = mapView.viewPort.density
        // Positions are in density-independent units. At density 2 with radius 72 the offset is 36
        // + 16 = 52, so an 800 by 480 pixel viewport puts the badge at (348, 188).
        val positionX = currentSpeedTexture.radius / density + 16
        val positionY = currentSpeedTexture.radius / density + 16
        currentSpeedObject.setPosition(
            (viewport.x / density).toDouble() - positionX.toDouble(),
            (viewport.y / density).toDouble() - positionY.toDouble()
        )
    }

    private fun onLocationChanged(location: Location?) {
        // Null locations and fixes from other providers are ignored, so the badge keeps showing
        // the last GPS speed.
        if (location != null && location.provider == LocationManager.GPS_PROVIDER) {
            // Location.speed is in metres per second; it is converted to km/h and then formatted
            // by unitFormats into a value and unit pair.
            val speed = unitFormats.getSpeed(IUnitFormats.toKmPerHour(location.speed.toDouble()))
            currentSpeedTexture.speed = speed.value
            currentSpeedTexture.unit = speed.unit
            currentSpeedObject.invalidate()
        }
    }
}
