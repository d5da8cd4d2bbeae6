package cz.obrirel.mapy.service

import android.app.Notification
import android.app.Service
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import cz.obrirel.mapy.BaseService

import kotlinx.coroutines.launch

/**
 * Abstract class shared by top level services which need to serve a longer operation.
 */
abstract class BaseLongRunningService : BaseService() {

    companion object {
        protected const val ACTION_CHECK_LONG_RUNNING_SERVICE = "checkLongRunningService"

        /**
         * Get [Intent] which will restart your runningService if not currently running.
         */
        fun getCheckLongRunningIntent() = Intent(ACTION_CHECK_LONG_RUNNING_SERVICE)
    }

    /**
     * Controller holds current service state.
     * Use controller methods in order to check if service is running or not and also
     * if service should be running or not.
     */
    abstract val serviceController: ServiceController<*>

    /**
     * Id of notification provided by [notification].
     */
    abstract val notificationId: Int

    /**
     * Notification shown when service is running.
     */
    abstract val notification: Notification

    /**
     * Tag used for logging purposes.
     */
    abstract fun getTag(): String

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        d(getTag(), "BaseLongRunningService.onStartCommand() - intent.action=${intent?.action}")
        d(getTag(), "BaseLongRunningService.onStartCommand() -> isRunning=" + serviceController.isRunning.value + ", shouldBeRunning=" + serviceController.shouldBeRunning)
        when {
            // START_STICKY restarts deliver a null intent, so state is restored from
            // shouldBeRunning alone.
            intent == null -> {
                // Service restarted by the system without an intent.
                synchronizedStateLock {
                    // startForegroundService takes this lock again; JVM monitors are reentrant, so
                    // this nests without deadlock, but onServiceStarted then runs while the lock
                    // is held.
                    if (serviceController.shouldBeRunning) {
                        // Service should be in foreground state -> start.
                        startForegroundService()
                    } else {
                        // Service should be stopped for any reason -> stop.
                        stopForegroundService()
                    }
                }
            }
            intent.action == ACTION_CHECK_LONG_RUNNING_SERVICE -> {
                // Check request, acts only when the service is not running.
                synchronizedStateLock {
                    // A null isRunning value counts as not running; a running service ignores the
                    // check.
                    if (serviceController.isRunning.value != true) {
                        if (serviceController.shouldBeRunning) {
                            startForegroundService()
                        } else {
                            // Enters the foreground state once more before stopping, so
                            // startForeground has been called for this start even though the
                            // service is about to stop.
                            stopForegroundService(moveToForegroundBeforeStop = true)
                        }
                    }
                }
            }
        }
        // Asks the system to recreate the service after it is killed; that path arrives as the
        // null-intent branch.
        return Service.START_STICKY
    }

    /**
     * Called after the service has been moved to the foreground state.
     */
    abstract fun onServiceStarted()

    /**
     * Overridable method called when the service is being stopped.
     * You can use this method as a clean-up point of the work started in [onServiceStarted].
     * This method is called within the lifecycle scope so you can use suspended functions here.
     */
    abstract suspend fun onServiceStopped()

    /**
     * Synchronized lock synchronized with the state of the service.
     * Use it if you do change service state and you want to be on the safe side with this change
     * and to avoid the data race.
     */
    protected fun synchronizedStateLock(block: () -> Unit) = synchronized(serviceController.stateLock) { block() }

    /**
     * Moves the service to the foreground state and marks it as running.
     */
    protected fun startForegroundService() {
        d(getTag(), "startForegroundService()")
        // Foreground entry and the running flag change together under the lock, so the checks in
        // onStartCommand never see one without the other.
        synchronizedStateLock {
            moveServiceToForegroundState()
            serviceController.isRunning.value = true
        }
        // called outside synchronizedStateLock()
        onServiceStarted()
    }

    /**
     * Main method called when you want to stop service.
     * The service will not be killed right away by calling this method.
     * It stops itself by calling [Service.stopSelf] after [onServiceStopped] has finished.
     * @param moveToForegroundBeforeStop If true this function moves the service to the foreground
     * state before it is stopped.
     */
    protected fun stopForegroundService(moveToForegroundBeforeStop: Boolean = false) {
        d(getTag(), "stopForegroundService(moveToForegroundBeforeStop=$moveToForegroundBeforeStop)")
        // runs within the lifecycle scope of the service
        lifecycleScope.launch {
            onServiceStopped()
            synchronizedStateLock {
                if (moveToForegroundBeforeStop) {
                    moveServiceToForegroundState()
                }
                serviceController.isRunning.value = false
                // true also removes the notification.
                stopForeground(true)
                stopSelf()
            }
        }
    }

    internal fun moveServiceToForegroundState() {
        d(getTag(), "moveServiceToForegroundState()")
        startForeground(notificationId, notification)
    }
}
