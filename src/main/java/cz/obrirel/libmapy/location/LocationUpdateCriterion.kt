package cz.obrirel.libmapy.location

/**
 * How often and how precisely location updates are requested.
 */
interface LocationUpdateCriterion {
    val updateInterval: Long
    val fastestInterval: Int
    val updatePriority: Int
    val minDistance: Float
}
