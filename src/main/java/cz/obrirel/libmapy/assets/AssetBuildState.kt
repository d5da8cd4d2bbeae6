package cz.obrirel.libmapy.assets

/**
 * States of the asset build process run by [INativeAssetManager].
 */
enum class AssetBuildState {
  /**
   * Initial state, launching of [INativeAssetManager.buildAssets] is allowed.
   */
  Initialized,

  /**
   * State that indicates asset build process is in progress. At this point no map / navigation operations should be called.
   */
  Running,

  /**
   * Final state. There is no need for assets update, app is ready.
   */
  Ready
}
