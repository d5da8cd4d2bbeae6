/*
 * Pairs one motion type with the confidence reported for it.
 */
package cz.obrirel.libmapy.motionactivity.provider

data class MotionActivity(
    val type: MotionType,
    val confidence: Int
)
