/*
 * Reads map space data and the style-set id from whatever MapContext the LiveData holds at the
 * moment of each call, without observing it.
 */
package cz.obrirel.mapy.map.provider

import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.libmapy.core.RectD

class MapSpaceProvider(private val mapContext: LiveData<MapContext>) {

    val mapSpace: RectD?
        get() = mapContext.value?.mapSpaceController?.mapSpaceInfo?.mapSpace

    val mapSpaceInfo: MapSpaceInfo?
        get() = mapContext.value?.mapSpaceController?.mapSpaceInfo

    fun getStyleSetId(): String {
        // Gives an empty string when any link in the chain is missing.
        return mapContext.value?.styleSetController?.styleSetConfig?.value?.styleSetId ?: ""
    }
}
