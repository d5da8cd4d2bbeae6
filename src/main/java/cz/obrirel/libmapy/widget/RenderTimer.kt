/*
 * Calls onTick over and over on one background thread, as a coroutine loop paced by requiredFps.
 * startTimer starts the loop only after resume, and pause stops it. Changing requiredFps while the
 * loop runs restarts it at the new rate. destroy cancels the scope and closes the thread.
 */
package cz.obrirel.libmapy.widget

import java.util.concurrent.Executors

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RenderTimer(
    private val onTick: () -> Unit
) {

    private var isResumed = false

    private var timerJob: Job? = null
    var requiredFps = 60
        set(value) {
            field = value
            if (timerJob?.isActive == true) {
                stopTimer()
                startTimer(value)
            }
        }

    private val coroutineScope = MainScope()
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun startTimer() {
        if (isResumed) {
            startTimer(requiredFps)
        }
    }

    private fun startTimer(requiredFps: Int) {
        // A loop that is already running is kept, so a second start never adds another loop.
        if (timerJob?.isActive == true) return

        // This is integer division: 60 fps gives a 16 ms delay. The real period is that delay plus
        // the time onTick takes.
        val delay = 1000L / requiredFps
        timerJob = coroutineScope.launch(dispatcher) {
            while(isActive) {
                onTick()
                kotlinx.coroutines.delay(delay)
            }
        }

    }

    fun stopTimer() {
        if (timerJob?.isActive != true) return

        timerJob?.cancel()
        timerJob = null
    }

    fun resume() {
        isResumed = true
    }

    fun pause() {
        isResumed = false
        stopTimer()
    }

    fun destroy() {
        coroutineScope.cancel()
        dispatcher.close()
    }

}
