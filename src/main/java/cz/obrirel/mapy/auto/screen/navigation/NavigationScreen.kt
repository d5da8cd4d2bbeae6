package cz.obrirel.mapy.auto.screen.navigation

import androidx.car.app.navigation.model.LaneDirection
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

import cz.obrirel.mapapp.navigation.TurnIndications
import cz.obrirel.mapapp.navigation.lane.LaneInfo

import java.util.ArrayList

// Turn indication flags mapped to lane shapes.
val Directions: ArrayMap<Int, Int> = arrayMapOf(
    2 to LaneDirection.SHAPE_U_TURN_LEFT,
    4 to LaneDirection.SHAPE_SHARP_LEFT,
    8 to LaneDirection.SHAPE_NORMAL_LEFT,
    16 to LaneDirection.SHAPE_SLIGHT_LEFT,
    32 to LaneDirection.SHAPE_STRAIGHT,
    64 to LaneDirection.SHAPE_SHARP_RIGHT,
    128 to LaneDirection.SHAPE_NORMAL_RIGHT,
    256 to LaneDirection.SHAPE_SHARP_RIGHT,
    512 to LaneDirection.SHAPE_U_TURN_RIGHT,
)

fun LaneInfo.getSelectedDirections(): List<LaneDirection> {
    // Selected indications become recommended lane shapes.
    return createDirections(selectedTurnIndications, true)
}

fun LaneInfo.getUnselectedDirections(): List<LaneDirection> {
    return createDirections(unselectedTurnIndications, false)
}

/**
 * A shape is added when every bit of its key is set in flags. For example, flags 40 gives normal
 * left and straight.
 */
fun createDirections(indications: TurnIndications, selected: Boolean): List<LaneDirection> {
    val lanes = ArrayList<LaneDirection>()

    val flags = indications.flags
    Directions.forEach {
        if (it.key and flags == it.key) {
            lanes.add(LaneDirection.create(it.value, selected))
        }
    }

    // When no flag matches, a single unknown shape is added, so the list is never empty.
    if (lanes.isEmpty()) {
        lanes.add(LaneDirection.create(LaneDirection.SHAPE_UNKNOWN, selected))
    }

    return lanes
}
