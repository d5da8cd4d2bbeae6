/*
 * Holds a latitude, longitude and direction, all as doubles.
 */
package cz.obrirel.mapy.navigation.data

data class MarkPosition(
		val lat: Double,
		val lon: Double,
		val direction: Double
)
