package cz.obrirel.mapy.location.utils

import cz.obrirel.libmapy.location.AnuLocation

/**
 * Reads a typed WGS-84 position: latitude then longitude, each in decimal degrees or as degrees, minutes and
 * seconds, with an optional sign or hemisphere letter, e.g. "50.0875, 14.4213", "50.0875N 14.4213E" or
 * 50°5'15"N 14°25'16.7"E. A longitude given first (E/W letter) is swapped into place.
 */
object LocationParser {

    private val COORDINATE = Regex("""([-+]?\d+(?:\.\d+)?)\s*°?\s*(?:(\d+(?:\.\d+)?)\s*['′]\s*)?(?:(\d+(?:\.\d+)?)\s*(?:["″]|'')\s*)?([NSEWnsew])?""")

    /**
     * The parsed position, or an empty (invalid) location when the text holds no two coordinates.
     */
    fun parseLocation(text: String): AnuLocation {
        val coordinates = COORDINATE.findAll(text).toList()
        if (coordinates.size != 2) return AnuLocation.createEmptyLocation()

        val first = coordinates[0]
        val second = coordinates[1]
        val longitudeFirst = hemisphere(first) in "EW" && hemisphere(second) in "NS"
        val (latitude, longitude) = if (longitudeFirst) second to first else first to second
        return AnuLocation.createLocationFromWGS(toDegrees(latitude), toDegrees(longitude), 0f)
    }

    private fun hemisphere(match: MatchResult) = match.groupValues[4].uppercase().ifEmpty { "-" }

    private fun toDegrees(match: MatchResult): Double {
        val (degrees, minutes, seconds, letter) = match.destructured
        val value = Math.abs(degrees.toDouble()) + (minutes.toDoubleOrNull() ?: 0.0) / 60 + (seconds.toDoubleOrNull() ?: 0.0) / 3600
        val negative = degrees.startsWith("-") || letter.uppercase() == "S" || letter.uppercase() == "W"
        return if (negative) -value else value
    }
}
