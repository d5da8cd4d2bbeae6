/*
 * Maps numeric navigation codes to drawable resources, and voice codes to display names, for the
 * navigation UI. resolveCommandIcon switches on a manoeuvre code. Its roundabout codes go to
 * private helpers, which look up the exit text in one of the two direction tables and fall back to
 * a generic roundabout drawable. resolveCommandWordImage uses its own set of codes for
 * road-number, tourist-trail, cycle-route and exit-number badges. An unknown code in either switch
 * yields 0 instead of a drawable id.
 */
package cz.obrirel.mapy.navigation.view

import androidx.annotation.DrawableRes

import cz.obrirel.mapy.R

import java.util.Locale

object NavigationViewTools {

    /**
     * Keys are exit texts "1" through "8". Any other text, such as "" or "9", misses here, and the
     * helper falls back to the generic right-hand roundabout drawable.
     */
    val ROUNDABOUT_RIGHT_ICONS: Map<String, Int> = mapOf(
        "1" to R.drawable.ic_nav_roundabout_right_1,
        "2" to R.drawable.ic_nav_roundabout_right_2,
        "3" to R.drawable.ic_nav_roundabout_right_3,
        "4" to R.drawable.ic_nav_roundabout_right_4,
        "5" to R.drawable.ic_nav_roundabout_right_5,
        "6" to R.drawable.ic_nav_roundabout_right_6,
        "7" to R.drawable.ic_nav_roundabout_right_7,
        "8" to R.drawable.ic_nav_roundabout_right_8
    )

    /**
     * Left-hand twin of the table above, with the same keys. Misses fall back to
     * ic_nav_roundabout_left.
     */
    val ROUNDABOUT_LEFT_ICONS: Map<String, Int> = mapOf(
        "1" to R.drawable.ic_nav_roundabout_left_1,
        "2" to R.drawable.ic_nav_roundabout_left_2,
        "3" to R.drawable.ic_nav_roundabout_left_3,
        "4" to R.drawable.ic_nav_roundabout_left_4,
        "5" to R.drawable.ic_nav_roundabout_left_5,
        "6" to R.drawable.ic_nav_roundabout_left_6,
        "7" to R.drawable.ic_nav_roundabout_left_7,
        "8" to R.drawable.ic_nav_roundabout_left_8
    )

    /**
     * iconText matters only for codes 10, 11 and 14. Codes 12, 18 and above, and negative codes
     * reach else and give 0. Example: (10, "3") gives ic_nav_roundabout_right_3, while (14, "12")
     * misses the table and gives ic_nav_roundabout_left.
     */
    @DrawableRes
    fun resolveCommandIcon(iconId: Int, iconText: String) =
        when (iconId) {
            2 -> R.drawable.ic_nav_sharp_left
            0 -> R.drawable.ic_nav_left
            4 -> R.drawable.ic_nav_slightly_left
            6 -> R.drawable.ic_nav_straight
            5 -> R.drawable.ic_nav_slightly_right
            1 -> R.drawable.ic_nav_right
            3 -> R.drawable.ic_nav_sharp_right
            7 -> R.drawable.ic_nav_turn_back
            8 -> R.drawable.ic_nav_highway_ramp
            9 -> R.drawable.ic_nav_highway_exit
            10, 11 -> resolveRoundaboutIconRight(iconText)
            13 -> R.drawable.ic_nav_highway_exit_left
            14 -> resolveRoundaboutIconLeft(iconText)
            15 -> R.drawable.ic_nav_leftlane
            16 -> R.drawable.ic_nav_middlelane
            17 -> R.drawable.ic_nav_rightlane
            else -> 0
        }

    @DrawableRes
    private fun resolveRoundaboutIconLeft(iconText: String): Int {
        return ROUNDABOUT_LEFT_ICONS[iconText] ?: R.drawable.ic_nav_roundabout_left
    }

    @DrawableRes
    private fun resolveRoundaboutIconRight(iconText: String): Int {
        return ROUNDABOUT_RIGHT_ICONS[iconText] ?: R.drawable.ic_nav_roundabout
    }

    /**
     * The named voices recurse once into the else branch for their language and append the voice
     * name. With an English default locale, "koko" gives "Czech Koko" and "janeken" gives "English
     * Janek". Every other code goes straight to Locale as a language code.
     */
    fun getVoiceLanguageName(code: String): String {
        return when(code) {
            "janek" -> "${getVoiceLanguageName("cs")} Janek"
            "koko" -> "${getVoiceLanguageName("cs")} Koko"
            "janeken" -> "${getVoiceLanguageName("en")} Janek"
            else -> Locale(code).getDisplayLanguage(Locale.getDefault())
        }
    }

    /**
     * This is a separate code space from resolveCommandIcon, so the same number means something
     * different here: 1 is a red road-number badge, but a right turn there. Valid codes run from 1
     * to 33. Codes 23–30 are the _local variants of the eight trail colours at 4 and 6–11.
     */
    @DrawableRes
    fun resolveCommandWordImage(commandId: Int): Int {
        return when (commandId) {
            1 -> R.drawable.road_number_red
            2 -> R.drawable.road_number_green
            3 -> R.drawable.road_number_blue
            4 -> R.drawable.ic_nav_tourist_black
            5 -> R.drawable.ic_nav_tourist_blue
            6 -> R.drawable.ic_nav_tourist_brown
            7 -> R.drawable.ic_nav_tourist_green
            8 -> R.drawable.ic_nav_tourist_orange
            9 -> R.drawable.ic_nav_tourist_purple
            10 -> R.drawable.ic_nav_tourist_red
            11 -> R.drawable.ic_nav_tourist_yellow
            12 -> R.drawable.ic_nav_tourist_education
            13 -> R.drawable.ic_nav_tourist_signpost
            14 -> R.drawable.ic_nav_cyklo
            15 -> R.drawable.ic_nav_cyklo_black
            16 -> R.drawable.ic_nav_cyklo_blue
            17 -> R.drawable.ic_nav_cyklo_brown
            18 -> R.drawable.ic_nav_cyklo_green
            19 -> R.drawable.ic_nav_cyklo_orange
            20 -> R.drawable.ic_nav_cyklo_purple
            21 -> R.drawable.ic_nav_cyklo_red
            22 -> R.drawable.ic_nav_cyklo_yellow
            23 -> R.drawable.ic_nav_tourist_black_local
            24 -> R.drawable.ic_nav_tourist_blue_local
            25 -> R.drawable.ic_nav_tourist_brown_local
            26 -> R.drawable.ic_nav_tourist_green_local
            27 -> R.drawable.ic_nav_tourist_orange_local
            28 -> R.drawable.ic_nav_tourist_purple_local
            29 -> R.drawable.ic_nav_tourist_red_local
            30 -> R.drawable.ic_nav_tourist_yellow_local
            31 -> R.drawable.ic_nav_tourist_white
            32 -> R.drawable.ic_nav_cyklo_white
            33 -> R.drawable.exit_number_green
            else -> 0
        }
    }
}
