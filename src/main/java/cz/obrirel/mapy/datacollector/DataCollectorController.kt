/*
 * Wraps the native DataCollector: it forwards GPS and traffic events to its streams, throttles
 * foreground and background location inserts using timestamps persisted in
 * DataCollectorPreferences, and schedules an hourly WorkManager job that runs DataCollectorWorker
 * to flush data. Auto-send stays enabled while at least one caller holds it allowed, tracked by a
 * reference counter. processAsync runs callbacks one at a time on a private single-thread
 * dispatcher, so work queued from the broadcast receiver is serialized.
 */
package cz.obrirel.mapy.datacollector

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.datacollector.DataCollector
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.tracker.NMotionActivity
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.utils.RefCounterCallback
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class DataCollectorController(context: Context, private val nativeDataCollector: DataCollector, private val unitFormats: IUnitFormats)
{
    companion object
    {
        // Minimum gap in milliseconds between stored inserts; with 30000, a fix arriving 20 s
        // after the last stored one is dropped.
        const val FOREGROUND_MIN_PERIOD = 30000
        const val BACKGROUND_MIN_PERIOD = 30000
    }

    /**
     * Backed by one thread, so callbacks passed to processAsync never run concurrently with each
     * other.
     */
    val dispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val dataCollectorPreferences = DataCollectorPreferences(context)
    private val autoSendAllowedCounter = RefCounterCallback(this::checkAutoSendState)

    /**
     * Id instance of native datacollector.
     */
    val instanceId: String
        get() = nativeDataCollector.getInstanceId()

    @SuppressLint("InvalidPeriodicWorkRequestInterval")
    fun startBackgroundSync(context: Context)
    {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

        val request = PeriodicWorkRequest.Builder(DataCollectorWorker::class.java, 1, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        try
        {
            // KEEP leaves an already enqueued "dataCollectorSync" job untouched, so repeated calls
            // do not reset its hourly schedule; the job runs only on an unmetered network.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("dataCollectorSync", ExistingPeriodicWorkPolicy.KEEP, request)
        } catch (e: IllegalStateException)
        {
            // WorkManager.getInstance throws IllegalStateException when WorkManager is not
            // initialized; the error is logged instead of propagated.
            Crashlytics.logException(e)
        }
    }

    fun printLog()
    {
        val syncTs = dataCollectorPreferences.lastBackgroundSyncTs
        val syncSuccess = dataCollectorPreferences.lastBackgroundSyncSuccess

        val message = "LastSync: ${unitFormats.formatDate(syncTs)} ${unitFormats.formatTime(syncTs)}, success=${syncSuccess}"
    }

    /**
     * A count of 1 or more enables native auto-send; 0 or below disables it.
     */
    private fun checkAutoSendState(count: Int)
    {
        nativeDataCollector.setAutoSendAllowed(count > 0)
    }

    /**
     * Calls must be paired: each true needs a matching false before auto-send can turn off again.
     */
    fun setAutoSendAllowed(allowed: Boolean)
    {
        if (allowed)
        {
            autoSendAllowedCounter.increase()
        } else
        {
            autoSendAllowedCounter.decrease()
        }
    }

    fun flush()
    {
        nativeDataCollector.flush()
    }

    fun flushSync(): Boolean
    {
        return nativeDataCollector.flushSync()
    }

    fun addLocation(location: NLocation, altitude: Double, bearing: Double, timeSpeed: Double, time: Long, motionActivity: NMotionActivity, source: Int)
    {
        nativeDataCollector.getGpsStream().addLocation(location, altitude, bearing, timeSpeed, time, motionActivity, source)
    }

    fun addTrafficEvent(time: Long, rid: String, mercatorPos: Vector2d, value: Double, timeSpeed: Double)
    {
        nativeDataCollector.getTrafficEventDataStream().addEvent(time, rid, mercatorPos, value, timeSpeed)
    }

    fun updateNavigationTime(time: Long, timeSpeed: Long)
    {
        nativeDataCollector.getTrafficEventDataStream().updateNavigationTime(time, timeSpeed)
    }

    fun setNavigationSessionId(uuid: String)
    {
        nativeDataCollector.getGpsStream().setSessionId(uuid)
        nativeDataCollector.getTrafficEventDataStream().setSessionId(uuid)
    }

    fun setAdvertisingId(advertisingId: String)
    {
        nativeDataCollector.setAdvertisingId(advertisingId)
    }

    fun onForegroundLocationChanged(location: AnuLocation)
    {
        val lastInsert = dataCollectorPreferences.lastForegroundGpsInsert
        val now = System.currentTimeMillis()

        // Zero means no insert has been stored yet, so the first fix is always accepted; with the
        // last insert at 1000 ms, a fix at 31001 ms gives 30001 > 30000 and is stored, while one
        // at 31000 ms is not.
        if (lastInsert == 0L || now - lastInsert > FOREGROUND_MIN_PERIOD)
        {
            nativeDataCollector.getGpsStream().addLocation(location.toNative(), location.altitude, location.bearing.toDouble(), location.speed.toDouble(), location.time, NMotionActivity(0, 0.0), 1)
            dataCollectorPreferences.lastForegroundGpsInsert = now
        }
    }

    fun onBackgroundLocationChanged(locations: List<AnuLocation>)
    {
        val lastInsert = dataCollectorPreferences.lastBackgroundGpsInsert
        val now = System.currentTimeMillis()

        // Throttling applies to the whole batch: either every location in the list is added or
        // none is, and one timestamp is stored after the batch.
        if (lastInsert == 0L || now - lastInsert > BACKGROUND_MIN_PERIOD)
        {
            val message = "Adding background locations, size=${locations.size}"
            locations.forEach { nativeDataCollector.getGpsStream().addLocation(it.toNative(), it.altitude, it.bearing.toDouble(), it.speed.toDouble(), it.time, NMotionActivity(0, 0.0), 2) }
            dataCollectorPreferences.lastBackgroundGpsInsert = now
        }
    }

    /**
     * crossinline lets the lambda be captured inside the launched coroutine; the call does not
     * wait for the callback, and any Throwable it throws is logged, not propagated.
     */
    inline fun processAsync(crossinline callback: (DataCollectorController) -> Unit)
    {
        GlobalScope.launch(dispatcher) {
            try
            {
                callback.invoke(this@DataCollectorController)
            } catch (t: Throwable)
            {
                Crashlytics.logException(t)
            }
        }
    }
}
