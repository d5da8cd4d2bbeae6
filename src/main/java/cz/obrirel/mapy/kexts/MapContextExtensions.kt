package cz.obrirel.mapy.kexts

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.MapSpaceInfo

/**
 * Do a block of code once the [MapContext]'s lifecycle owner is resumed
 * @param callback is executed with the map space controller's [MapSpaceInfo]
 */
fun LiveData<MapContext>.withMapSpaceInfo(callback: (mapSpaceInfo: MapSpaceInfo) -> Unit) {
    // Does nothing while no MapContext is set; otherwise the callback waits until the owner is
    // resumed.
    value?.let { mapContext ->
        mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
            callback(mapContext.mapSpaceController.mapSpaceInfo)
        }
    }
}
