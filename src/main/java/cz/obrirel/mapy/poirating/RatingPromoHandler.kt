/*
 * Once map space info is available, clears the flow back stack, turns off the position lock, moves
 * the map to the user's location or the map space position, and then shows the rating promo.
 */
package cz.obrirel.mapy.poirating

import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.withMapSpaceInfo
import cz.obrirel.mapy.location.LocationController
import javax.inject.Inject

class RatingPromoHandler @Inject constructor(
    private val mapContext : LiveData<MapContext>,
    private val flowController: IUiFlowController,
    private val locationController: LocationController
) {

    fun showRatingPromo() = mapContext.withMapSpaceInfo { mapSpaceInfo ->
        flowController.clearBackStack()

        // With no MapContext value this returns here, after the back stack was already cleared, so
        // the promo is not shown.
        val controller = mapContext.value?.mapSpaceController ?: return@withMapSpaceInfo
        // Fall back to the map space position when there is no valid user location
        val currentLocation = locationController.locationService.location.value.let {
            if (it == null || !it.isValid) AnuLocation.createLocationFromWGS(mapSpaceInfo.lat, mapSpaceInfo.lon, 0f) else it
        }

        locationController.disablePositionLock()
        // The location passed here is never null, because of the fallback above.
        controller.setLocation(currentLocation, 12)

        flowController.showRatingPromo()
    }

}
