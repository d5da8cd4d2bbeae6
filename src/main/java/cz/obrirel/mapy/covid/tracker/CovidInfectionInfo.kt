/*
 * Pairs an infection flag with an infected duration in seconds.
 */
package cz.obrirel.mapy.covid.tracker

data class CovidInfectionInfo(
        val isInfected: Boolean,
        val durationInSeconds: Int
)
