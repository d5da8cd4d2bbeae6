/*
 * Maps style or style-set ids to UI resources and converts between style-set ids and web map type
 * names. The resource lookups match by substring in a fixed order, while the two web conversions
 * are exact-match tables that invert each other.
 */
package cz.obrirel.mapy.mapstyleswitch

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cz.obrirel.mapy.R

object MapStyleResolvers {

    /**
     * Resolves map style icon by id.
     *
     * @param styleId Map style id
     */
    @DrawableRes
    fun resolveIcon(styleId: String): Int {
        // The first matching substring wins, so an id containing both winter and base gets the
        // winter icon. For example, c_ophoto matches photo, and unknown ids fall back to the base
        // icon.
        return when {
            styleId.contains("winter") -> R.drawable.bm_map_winter
            styleId.contains("photo") -> R.drawable.bm_map_photo
            styleId.contains("default") -> R.drawable.bm_map_tourist
            styleId.contains("base") -> R.drawable.bm_map_base
            styleId.contains("traffic") -> R.drawable.bm_map_traffic

            else -> R.drawable.bm_map_base
        }
    }

    /**
     * Resolves map style name by id.
     *
     * @param styleId Map style id
     */
    @StringRes
    fun resolveName(styleId: String): Int {
        return when {
            styleId.contains("winter") -> R.string.map_winter
            styleId.contains("photo") -> R.string.map_photo
            styleId.contains("default") -> R.string.map_tourist
            styleId.contains("base") -> R.string.map_base
            styleId.contains("traffic") -> R.string.map_traffic

            else -> R.string.map_base
        }
    }

    /**
     * Resolves map style change string by id.
     *
     * @param styleId Map style id
     */
    fun resolveChangeMapString(styleId: String): Int {
        // Only winter, default and traffic have their own text; photo, base and any other id get
        // the generic change string.
        return when {
            styleId.contains("winter") -> R.string.change_map_style_winter
            styleId.contains("default") -> R.string.change_map_style_tourist
            styleId.contains("traffic") -> R.string.change_map_style_traffic

            else -> R.string.change_map_style
        }
    }

    /**
     * Matches exactly and returns null for any other id, including ids that the substring lookups
     * above would still resolve.
     */
    fun resolveWebMapTypeFromStyleSetId(styleSetId: String): String? {
        return when (styleSetId) {
            "c_ophoto" -> "letecka"
            "d_base" -> "zakladni"
            "e_traffic" -> "dopravni"
            "a_default" -> "turisticka"
            "b_winter" -> "zimni"
            else -> null
        }
    }

    fun resolveMapStyleIdFromWeb(webStyleName: String): String? {
        return when (webStyleName) {
            "letecka" -> "c_ophoto"
            "zakladni" -> "d_base"
            "dopravni" -> "e_traffic"
            "turisticka" -> "a_default"
            "zimni" -> "b_winter"
            else -> null
        }
    }
}
