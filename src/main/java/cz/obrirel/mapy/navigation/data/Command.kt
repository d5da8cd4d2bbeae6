/*
 * Bundles one navigation instruction and flags it empty when it has nothing to show.
 */
package cz.obrirel.mapy.navigation.data

import cz.obrirel.mapapp.navigation.NCommandSentence
import cz.obrirel.mapy.utils.unit.ValueUnit

data class Command(
        val icon: CommandIcon,
        val distance: ValueUnit,
        val distanceInMeters: Int,
        val direction: String,
        val directionType: Int,
        val commandSentence: NCommandSentence,
        val commandDesc: String,
        val progress: Float,
    ) {

    /**
     * Empty only if all three hold: distance is empty, the sentence has no words, and iconRes is
     * 0.
     */
    val isEmpty: Boolean = distance.isEmpty() && commandSentence.wordCount == 0 && !icon.isValid

    val isNotEmpty: Boolean
        get() = !isEmpty

}
