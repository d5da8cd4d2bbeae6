package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.imgloading.model.MultiSizeUrlSource

/**
 * Converts [NMultiSizeUrl] to [MultiSizeUrlSource].
 */
fun NMultiSizeUrl.asImageSource(tintAttr: Int = 0) = MultiSizeUrlSource(this, tintColorThemeAttribute = tintAttr)
