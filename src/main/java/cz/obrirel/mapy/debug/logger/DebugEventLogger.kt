/*
 * Keeps a capped in-memory history of debug events, but only while debugging is enabled in
 * settings. It notifies registered observers of each new entry and shows a throttled toast for
 * critical ones. One lock guards both the event list and the observer list.
 */
package cz.obrirel.mapy.debug.logger

import android.app.Application
import android.widget.Toast
import cz.obrirel.mapy.settings.IAppSettings
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class DebugEventLogger @Inject constructor(
    val context: Application,
    val appSettings: IAppSettings
) {

    private val _events = LinkedList<DebugEventWithTime>()
    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    val events: List<DebugEventWithTime> get() = synchronized(mutex) { ArrayList(_events) }

    private val eventObservers = mutableListOf<IEventObserver>()

    private val mutex = Object()

    private var lastAlert = 0L

    fun logEvent(event: IDebugEvent) {
        if (!appSettings.isDebugEnabled) {
            return
        }

        synchronized(mutex) {
            val eventWithTime = DebugEventWithTime(System.currentTimeMillis(), event)

            _events += eventWithTime

            // The 201st entry evicts the oldest one, keeping at most MAX_EVENT_COUNT.
            if (_events.size > MAX_EVENT_COUNT) {
                _events.removeFirst()
            }

            // Observers run while the lock is held, so a slow observer delays every other logger
            // call.
            eventObservers.forEach { observer -> observer.onEventAdded(eventWithTime) }
        }

        // Shows at most one toast per 2000 ms; for example, a critical event 1500 ms after the
        // last toast shows none.
        if (event.isCritical && System.currentTimeMillis() - lastAlert > 2000) {
            lastAlert = System.currentTimeMillis()

            GlobalScope.launch(Dispatchers.Main.immediate) {
                Toast.makeText(
                    context,
                    "Critical log event, check debugger!",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    fun addEventObserver(observer: IEventObserver) {
        synchronized(mutex) {
            eventObservers += observer
        }
    }

    fun removeEventObserver(observer: IEventObserver) {
        synchronized(mutex) {
            eventObservers -= observer
        }
    }

    fun clear() {
        synchronized(mutex) {
            _events.clear()
        }
    }

    companion object {
        const val MAX_EVENT_COUNT = 200
    }

    interface IEventObserver {

        fun onEventAdded(event: DebugEventWithTime)
    }
}
