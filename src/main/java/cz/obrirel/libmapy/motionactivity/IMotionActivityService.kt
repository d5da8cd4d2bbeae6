/*
 * Declares the motion activity service: an update interval setter, an availability check and a
 * flow of recognition results.
 */
package cz.obrirel.libmapy.motionactivity

import cz.obrirel.libmapy.motionactivity.provider.MotionActivityRecognitionResult
import kotlinx.coroutines.flow.Flow

interface IMotionActivityService {
    fun setUpdateInterval(interval: Long)
    fun isAvailable(): Boolean
    val motionActivityFlow: Flow<MotionActivityRecognitionResult>
}
