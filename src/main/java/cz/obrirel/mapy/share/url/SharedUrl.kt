/*
 * Sealed base of all shared link types, holding the raw url and an optional map view; variants
 * without their own toString log their class name and mapInfo.
 */
package cz.obrirel.mapy.share.url

import cz.obrirel.libmapy.location.AnuLocation

sealed class SharedUrl(
    val url: String,
    val mapInfo: MapInfo? = null,
) {

    override fun toString(): String {
        return "SharedUrl{type=${this::class.simpleName}, mapInfo=${mapInfo}}"
    }

    data class MapInfo(
        val styleSetId: String?,
        val location: AnuLocation,
        val zoom: Int,
    )
}
