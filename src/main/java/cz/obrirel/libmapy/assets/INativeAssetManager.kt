package cz.obrirel.libmapy.assets

import kotlinx.coroutines.flow.StateFlow

/**
 * Build progress is exposed both as a StateFlow and as callbacks, so callers may either collect
 * state or register listeners.
 */
interface INativeAssetManager {

  val state: StateFlow<AssetBuildState>

  /**
   * Runs process of copying assets if needed, callbacks are used to notify about progress
   */
  fun buildAssets()

  /**
   * Obtains whether assets has been copied and app can use native framework functionality depending on given assets
   */
  fun isAssetsReady(): Boolean

  /**
   * Adds callback interface that will be notified about changes in assets
   */
  fun addCallbacks(callbacks: INativeAssetManagerCallbacks)

  /**
   * Removes callback interface
   */
  fun removeCallbacks(callbacks: INativeAssetManagerCallbacks)
}
