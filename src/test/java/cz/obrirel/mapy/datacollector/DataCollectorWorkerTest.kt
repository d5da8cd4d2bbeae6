package cz.obrirel.mapy.datacollector

import androidx.work.Data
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

// Job 43: the background data collection worker, made by WorkManager's default factory, runs once: it flushes the
// collector and records when and how the sync went (the core's stand-in flushes nothing, so it asks for a retry).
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
    }
}
