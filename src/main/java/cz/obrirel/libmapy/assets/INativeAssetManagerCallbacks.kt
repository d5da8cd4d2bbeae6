package cz.obrirel.libmapy.assets

/**
 * Both methods have empty defaults, so implementers override only what they need.
 */
interface INativeAssetManagerCallbacks {
  /**
   * Called when [INativeAssetManager.buildAssets] started to extract / copy assets
   */
  fun onAssetBuildStart() {}

  /**
   * Called when [INativeAssetManager.buildAssets] asset extraction completed. But WARNING: It could mean either
   * it was successful or it failed.
   */
  fun onAssetBuildComplete() {}
}
