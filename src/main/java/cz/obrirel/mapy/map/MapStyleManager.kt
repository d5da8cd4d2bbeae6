/*
 * Applies a map style set to the current map context, then records it in stats and settings.
 * changeStyleSet remembers the id and launches a coroutine that waits until the map's lifecycle
 * owner is resumed. That coroutine sets the style on the map-content dispatcher, then updates
 * stats on the main thread. The id is saved right away, before the coroutine runs. reloadStyleSet
 * replays the last id without logging or saving, and loadSavedStyleSet applies the stored id
 * without logging.
 */
package cz.obrirel.mapy.map

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapStyleManager(
    private val context: Context,
    private val appSettings: IAppSettings,
    private val mapStats: IMapStats,
    private val mapContext: LiveData<MapContext>
) {
    /**
     * Stored even when no map context exists yet, so a later reloadStyleSet can apply it.
     */
    private var currentStyleSetId: String? = null

    fun changeStyleSet(styleSetId: String, logToStats: Boolean = true, save: Boolean = true) {
        currentStyleSetId = styleSetId

        // Throws if the settings hold no attributes, and this check happens before the map context
        // is checked.
        val mapStyleAttributes = appSettings.mapStyleAttributes!!

        // Returning here also skips saveStyleSet, so nothing is persisted without a map context.
        val currentMapContext = mapContext.value ?: return

        // The block is suspended while the owner is not resumed and continues once it resumes.
        currentMapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
            withContext(MapContent.mapContentDispatcher) {
                currentMapContext.styleSetController.setStyleSet(StyleSetCfg(styleSetId, mapStyleAttributes))
            }
            withContext(Dispatchers.Main) {
                val name = context.getString(MapStyleResolvers.resolveName(styleSetId))

                if (logToStats) mapStats.logStyleSetChangedEvent(styleSetId, name)
                mapStats.mapStyleId = styleSetId
                // When night mode is off, the variant is an empty string rather than null.
                mapStats.mapStyleVariant = if (mapStyleAttributes.nightMode) "night" else ""
                mapStats.mapStyleName = name
            }
        }

        if (save) saveStyleSet(styleSetId)
    }

    fun reloadStyleSet() {
        val styleSetId = currentStyleSetId
        if (styleSetId != null) {
            changeStyleSet(styleSetId, logToStats = false, save = false)
        }
    }

    fun loadSavedStyleSet() {
        val styleSetId = appSettings.savedStyleSetId
        if (styleSetId.isNotEmpty()) {
            changeStyleSet(styleSetId, logToStats = false)
        }
    }

    private fun saveStyleSet(styleSetId: String) {
        appSettings.savedStyleSetId = styleSetId
    }
}
