/*
 * Converts motion activity recognition results to a compact text log and back into native vectors.
 * mapMotionActivityToLog writes each activity as a one-letter type followed by its confidence.
 * mapLogToNativeVector reads that text back, turning each letter into the integer code the native
 * NMotionActivity takes.
 */
package cz.obrirel.mapy.tracker.debugger.util

import cz.obrirel.libmapy.motionactivity.provider.MotionActivityRecognitionResult
import cz.obrirel.libmapy.motionactivity.provider.MotionType
import cz.obrirel.mapapp.tracker.NMotionActivity
import cz.obrirel.mapapp.tracker.NMotionActivityVector

class TrackerDebugLogUtils {
    companion object {
        fun mapMotionTypeToString(activity: MotionType): String {
            return when (activity) {
                MotionType.Walking -> "w"
                MotionType.Running -> "r"
                MotionType.Stationary -> "s"
                MotionType.Cycling -> "c"
                MotionType.InVehicle -> "v"
                MotionType.Unknown -> "u"
            }
        }

        /**
         * Any letter that mapMotionTypeToString does not produce falls to 0, the same code as u.
         */
        private fun mapStringTypeToNativeType(type: String): Int {
                return when (type) {
                    "w" -> 2
                    "r" -> 3
                    "s" -> 1
                    "c" -> 4
                    "v" -> 5
                    "u" -> 0
                    else -> 0
                }
        }

        /**
         * Entries are joined with semicolons and have no trailing separator. If confidences print
         * as decimals, walking at 0.7 followed by stationary at 0.3 gives w:0.7;s:0.3.
         */
        fun mapMotionActivityToLog(recognitionResult: MotionActivityRecognitionResult): String {
            val builder = StringBuilder()
            var first = true

            for(item in recognitionResult.activities) {
                if (first) {
                    first = false
                } else {
                    builder.append(";")
                }

                val type: String = mapMotionTypeToString(item.type)
                builder.append("$type:${item.confidence}")
            }

            return builder.toString()
        }

        fun mapLogToNativeVector(log: String): NMotionActivityVector {
            val vector = NMotionActivityVector()
            // Reverses mapMotionActivityToLog: w:0.7;s:0.3 becomes NMotionActivity(2, 0.7) and
            // NMotionActivity(1, 0.3). An entry without a colon throws IndexOutOfBoundsException,
            // and a non-numeric confidence throws NumberFormatException.
            val activities: List<String> = log.split(";")
            val nativeActivities = activities.map {
                val item = it.split(":")
                NMotionActivity(mapStringTypeToNativeType(item[0]), item[1].toDouble())
            }

            for(activity in nativeActivities) {
                vector.add(activity)
            }

            return vector
        }
    }
}
