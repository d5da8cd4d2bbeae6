package cz.obrirel.mapy.kexts

import okhttp3.internal.Util

/**
 * Drops the first two hex digits (alpha), e.g. 0xFFFF0000 becomes "#ff0000".
 */
fun Int.asHtmlColor(): String = "#${Util.toHexString(this).substring(2)}"
