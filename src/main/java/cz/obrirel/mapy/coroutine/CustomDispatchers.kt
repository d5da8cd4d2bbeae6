package cz.obrirel.mapy.coroutine

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Custom coroutine dispatchers.
 */
object CustomDispatchers {

    /**
     * Creates a new single thread dispatcher whose thread is released after 60 seconds of inactivity.
     *
     * @return Single thread dispatcher.
     */
    fun newWeakSingleThreadDispatcher(): CoroutineDispatcher {
        val poolSize        = 0
        val maxPoolSize     = 1
        val timeout         = 60L
        // With core size 0 and an unbounded queue, at most one thread exists and tasks run one at
        // a time in order. The thread ends after 60 idle seconds and is recreated on the next
        // task.
        return ThreadPoolExecutor(poolSize, maxPoolSize, timeout,
                TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()).asCoroutineDispatcher()
    }

    /**
     * Single thread dispatcher. Meaning all methods will run synchronously within this dispatcher.
     * This dispatcher should be always opened.
     */
    var singleThread: CoroutineDispatcher

    /**
     * UI thread dispatcher. The dispatcher for running view related logic.
     */
    var mainThread: CoroutineDispatcher

    /**
     * The default pool dispatcher. A dispatcher for running CPU heavy operations.
     */
    var defaultPool: CoroutineDispatcher

    init {
        // This thread is not released after inactivity, unlike newWeakSingleThreadDispatcher.
        singleThread       = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        mainThread         = Dispatchers.Main
        defaultPool        = Dispatchers.Default
    }
}
