/*
 * Exposes motion activity recognition through a Google Play Services provider that is created
 * lazily on first use. The interval held here is passed to the provider when it is created. Later
 * changes are forwarded only once the provider exists.
 */
package cz.obrirel.libmapy.motionactivity

import android.content.Context
import cz.obrirel.libmapy.motionactivity.provider.GMSMotionActivityProvider
import cz.obrirel.libmapy.motionactivity.provider.IMotionActivityProvider
import cz.obrirel.libmapy.motionactivity.provider.MotionActivityRecognitionResult
import kotlinx.coroutines.flow.Flow

class MotionActivityService(
    private val context: Context
) : IMotionActivityService {

    /**
     * This is the default interval, passed to the provider's update request in milliseconds.
     */
    private var updateInterval: Long = 1000

    private val motionActivityProvider: Lazy<IMotionActivityProvider> = lazy {
        GMSMotionActivityProvider(context = context.applicationContext, updateInterval = updateInterval)
    }

    override fun setUpdateInterval(interval: Long) {
        updateInterval = interval
        // Only forward to the provider once it exists; otherwise it picks the value up on creation.
        if (motionActivityProvider.isInitialized()) {
            motionActivityProvider.value.setUpdateInterval(interval)
        }
    }

    override fun isAvailable(): Boolean{
        // Reading availability or the flow creates the provider, which captures the interval set
        // so far.
        return motionActivityProvider.value.isSupported()
    }

    override val motionActivityFlow: Flow<MotionActivityRecognitionResult>
        get() = motionActivityProvider.value.motionActivityFlow
}
