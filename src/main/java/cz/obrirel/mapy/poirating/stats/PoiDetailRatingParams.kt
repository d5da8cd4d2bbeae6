package cz.obrirel.mapy.poirating.stats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Informace o hodnocení pro poi detail.
 */
@Parcelize
@Serializable
data class PoiDetailRatingParams(
    val screenSource: String = "", // Zdroj obrazovky
    val ratingLayout: String = "", // O jakou formu hodnocení se jedná
    val position: String = "", // Kde je na obrazovce hodnocení
    val type: String = "",
    val origin: String = "",
    val section: String = "",
) : Parcelable
