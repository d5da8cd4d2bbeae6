package cz.obrirel.mapy.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/**
 * Defines set of coroutine dispatchers.
 */
object Dispatchers {

    /**
     * Dispatcher for processing asynchronous tasks (tasks are executed in sequence).
     */
    var SingleThread: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Dispatcher for tasks directly associated with UI.
     */
    var MainThread: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main

    /**
     * Dispatcher for long running jobs.
     */
    var DefaultPool: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

}
