/*
 * Formats an int as an HTML colour by dropping its highest byte, e.g. 0xFF336699 gives "#336699".
 */
package cz.obrirel.mapy.kexts

fun Int.asHtmlColor(): String = "#${String.format("%08x", this).substring(2)}"
