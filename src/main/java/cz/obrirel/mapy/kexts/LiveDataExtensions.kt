package cz.obrirel.mapy.kexts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Consumes the contents of the provided [LiveData]. Applies its value to the [MediatorLiveData].
 */
fun <T> MediatorLiveData<T>.consume(source: LiveData<T>) {
    // Every emission from source, null included, replaces this value.
    addSource(source) { this@consume.value = it }
}

/**
 * Consumes the contents of the provided [LiveData]. Applies its value to the [MediatorLiveData],
 * if the newer value is not null.
 */
fun <T : Any> MediatorLiveData<T>.consumeNonNull(source: LiveData<T?>) {
    addSource(source) { if (it != null) this@consumeNonNull.value = it }
}

/**
 * Suspends until the [LiveData] value becomes our desired value
 * [requiredValue] or until we timeout after [timeout] miliseconds.
 *
 * @param requiredValue value we wait for
 * @param timeout timeout in miliseconds after which we fail.
 * @return the value, if we managed to get in time.
 * @throws Exception when exceeded the timeout.
 */
suspend fun <T> LiveData<T>.requestWithTimeout(requiredValue: T, timeout: Long): T {
    var timer: Job? = null

    return suspendCoroutine { cont ->
        val observer = object : Observer<T> {
            override fun onChanged(o: T) {
                if (o == requiredValue) {
                    timer?.cancel()
                    // Removing the observer keeps later matching values from resuming the
                    // continuation a second time.
                    removeObserver(this)
                    cont.resume(o)
                }
            }
        }

        // The timer must exist before observing, because observeForever can deliver the current
        // value at once and a match has to cancel it.
        timer = startUiTimer(timeout) {
            removeObserver(observer)
            cont.resumeWithException(Exception("Timeout when observing $requiredValue"))
        }

        observeForever(observer)
    }
}
