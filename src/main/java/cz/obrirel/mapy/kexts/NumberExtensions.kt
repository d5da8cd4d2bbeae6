package cz.obrirel.mapy.kexts

/**
 * Drops the first two hex digits (alpha), e.g. 0xFFFF0000 becomes "#ff0000".
 */
fun Int.asHtmlColor(): String = "#${Integer.toHexString(this).substring(2)}"
