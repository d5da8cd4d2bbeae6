package cz.obrirel.mapy.map.event

/**
 * Contains result for gesture distance between two pointers.
 * @param centerX in map coordinates
 * @param centerY in map coordinates
 * @param distance between two points
 */
data class PinchGesture(
        val centerX: Double,
        val centerY: Double,
        val distance: Double,
        val lengthDiff : Double = 0.0,
        val originDistance : Double = 0.0,
        val angleDiff : Double = 0.0
)
