/*
 * Holds one region's case counts with its latest and interpolated meeting figures, as parsed by
 * loadStats, with timestamps in milliseconds.
 */
package cz.obrirel.mapy.covid.server.data

data class CovidStats(
    val regionStatsTimestamp: Long,
    val regionName: String,
    val infectionCount: Int,
    val healedCount: Int,
    val deathCount: Int,
    val overallMeetings: Int,
    val overallRiskyMeetings: Int,

    val interpolationIntervalSec: Int,
    val interpolationMeetings: Double,
    val interpolationRiskyMeetings: Double)
