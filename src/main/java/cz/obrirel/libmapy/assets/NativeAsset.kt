package cz.obrirel.libmapy.assets

/**
 * Descriptor of an asset resource for the native framework
 */
internal data class NativeAsset(val resource: Int, val id: String, val prefKey: String)
