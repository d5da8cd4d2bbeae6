package cz.obrirel.mapy.navigation.data

/**
 * arrow icon model used in vertical navigation text board arrow
 *
 * @param iconType            The arrow icon type
 * @param iconRes             arrow res id, 0 if no
 * @param iconText            subtitle of navigation
 */
data class CommandIcon(
        val iconType: Int,
        val iconRes: Int,
        val iconText: String
) {

    /**
     * @return true if icon data is valid
     */
    val isValid: Boolean = iconRes != 0

    /**
     * @return maneuver type matching the icon type, 0 if unknown
     */
    val maneuverType: Int = when (iconType) {
            0 -> 7
            1 -> 8
            2 -> 9
            3 -> 10
            4 -> 5
            5 -> 6
            // Icon types 6 and 16 share maneuver type 36. Type 12 and any unlisted type fall to 0.
            6, 16 -> 36
            7 -> 11
            8 -> 16
            9 -> 24
            10 -> 46
            11 -> 34
            13 -> 23
            14 -> 32
            15 -> 3
            17 -> 4
            else -> 0
        }

    /**
     * @return roundabout exit number, 0 if no
     */
    val roundaboutExitNumber: Int = try {
            //Roundabout number have text equals to exit number
            iconText.toInt()
        } catch (e: NumberFormatException) {
            // Text that is empty or not a whole number gives 0, the same value as "no exit".
            0
        }

    /**
     * @return true if icon type is Roundabout
     */
    fun isRoundabout(): Boolean {
        // Only types 11 and 14 count as roundabouts, and these map to maneuver types 34 and 32.
        return arrayOf(11, 14).contains(iconType)
    }
}
