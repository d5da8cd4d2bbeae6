package cz.obrirel.mapy.datacollector

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.Data
import com.google.android.gms.location.LocationResult
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

// The background data collection worker, made by WorkManager's default factory, flushes the collector and
// records when and how the sync went: with nothing collected it asks for a retry, with a background fix it succeeds.
@RunWith(RobolectricTestRunner::class)
class DataCollectorWorkerTest {

    @Test
    fun workerRunsOnceAndRecordsTheSync() {
        val app = RuntimeEnvironment.getApplication()
        MapStart.launch()
        val executor = Executors.newSingleThreadExecutor()
        val factory = WorkerFactory.getDefaultWorkerFactory()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        val worker = factory.createWorkerWithDefaultFallback(app, DataCollectorWorker::class.java.name, params) as DataCollectorWorker

        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
        val prefs = DataCollectorPreferences(app)
        assertTrue(prefs.lastBackgroundSyncTs > 0)
        assertEquals(false, prefs.lastBackgroundSyncSuccess)

        // A fix that the system delivers while the app is in the background is stored; the next run sends it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 50.08; longitude = 14.42; time = System.currentTimeMillis() }
        BackgroundLocationBroadcastReceiver().onReceive(app, Intent(BackgroundLocationBroadcastReceiver.ACTION_PROCESS_UPDATES)
            .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(listOf(fix))))
        MapStart.waitFor { runBlocking { worker.doWork() } == ListenableWorker.Result.success() }
        assertEquals(true, prefs.lastBackgroundSyncSuccess)
    }
}
