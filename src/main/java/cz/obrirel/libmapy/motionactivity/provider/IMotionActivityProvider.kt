/*
 * Abstracts a motion activity source: support check, interval setting and result flow.
 */
package cz.obrirel.libmapy.motionactivity.provider

import kotlinx.coroutines.flow.Flow

interface IMotionActivityProvider {
    fun isSupported(): Boolean
    fun setUpdateInterval(updateInterval: Long)
    val motionActivityFlow: Flow<MotionActivityRecognitionResult>
}
