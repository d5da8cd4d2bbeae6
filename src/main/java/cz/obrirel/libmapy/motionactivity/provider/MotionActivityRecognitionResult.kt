/*
 * Holds the activities detected in one recognition, with the recognition's timestamp.
 */
package cz.obrirel.libmapy.motionactivity.provider

data class MotionActivityRecognitionResult(
    val activities: List<MotionActivity>,
    val recognitionTimestamp: Long
)
