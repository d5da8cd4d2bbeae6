package cz.obrirel.mapy.livedata

import android.os.Looper
import androidx.annotation.MainThread
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Basically a replacement for [MutableLiveData] which does not keep the
 * value for inactive observers and is not forwarding the same value all
 * the time repeatedly.
 *
 * For example use this in cases when you want to use [MutableLiveData]
 * to fire some event handling but you don't want to call this event handling
 * automatically after view recreation (caused by device rotation etc.).
 *
 * IMPORTANT NOTE:
 * Do not use null values, they are not supported.
 */
abstract class LiveEvent<T: Any?> {

    companion object {

        /**
         * Marks that no value is waiting to be dispatched by [postValue].
         */
        private val NOT_SET = Any()

        /**
         * LifecycleOwner that is always resumed, used by [observeForever].
         */
        private val ALWAYS_ON = object : LifecycleOwner {
            private val mRegistry: LifecycleRegistry = init()
            // Moved to RESUMED once and never past it, so observers registered through
            // observeForever stay active until removed explicitly.
            private fun init(): LifecycleRegistry {
                val registry = LifecycleRegistry(this)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                return registry
            }

            override val lifecycle: Lifecycle
                get() = mRegistry
        }

        /**
         * Determines state where we can receive data.
         */
        internal fun isActiveState(state: Lifecycle.State): Boolean {
            // Only STARTED and RESUMED owners receive events.
            return state.isAtLeast(Lifecycle.State.STARTED)
        }
    }

    /**
     * Counts wrappers whose active flag is true; the 0→1 transition calls onActive and 1→0 calls
     * onInactive.
     */
    private var activeCount = 0
    /**
     * Re-entrancy guard: a setValue made from inside an observer callback queues its value, sets
     * this flag and returns.
     */
    private var dispatchInvalidated = false
    private var dispatchingValue = false
    private val queuedValues = ArrayDeque<Any>()
    private val dataLock = Any()
    private val observers = SafeIterableMap<Observer<T>, LifecycleBoundObserver>()
    /**
     * Written only under dataLock; NOT_SET means no dispatch task is scheduled.
     */
    @Volatile
    private var pendingData = NOT_SET

    @MainThread
    private fun considerNotify(observer: LifecycleBoundObserver, value: Any) {
        // Events are never stored, so an observer that becomes active later never receives earlier
        // values.
        if (!observer.active) return
        if (!isActiveState(observer.owner.lifecycle.currentState)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        observer.observer.onChanged(value as T)
    }

    @MainThread
    private fun dispatchingValue(initiator: LifecycleBoundObserver?, value: Any) {
        // Nested call from an observer: queue the value and let the outer loop dispatch it after
        // the current pass.
        if (dispatchingValue) {
            queuedValues.addLast(value)
            dispatchInvalidated = true
            return
        }
        dispatchingValue = true
        var target = initiator
        var current = value
        do {
            dispatchInvalidated = false
            if (target != null) {
                considerNotify(target, current)
                target = null
            } else {
                val iterator = observers.iteratorWithAdditions()
                while (iterator.hasNext()) {
                    considerNotify(iterator.next().value, current)
                }
            }
            dispatchInvalidated = queuedValues.isNotEmpty()
            if (dispatchInvalidated) current = queuedValues.removeFirst()
        } while (dispatchInvalidated)
        dispatchingValue = false
    }

    @MainThread
    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // Registering against a destroyed owner is silently ignored.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // ignore
            return
        }
        val wrapper = LifecycleBoundObserver(owner, observer)
        val existing = observers.putIfAbsent(observer, wrapper)
        // Reusing an Observer with the same owner is a no-op; reusing it with a different owner
        // throws IllegalArgumentException.
        require(existing == null || existing.owner === owner) { "Cannot add the same observer with different lifecycles" }
        if (existing != null) {
            return
        }
        owner.lifecycle.addObserver(wrapper)
        // No value is replayed on registration; this only updates activeCount.
        wrapper.activeStateChanged(isActiveState(owner.lifecycle.currentState))
    }

    /**
     * Observe event same way as [observe] but with callback instead of observer object.
     */
    @MainThread
    fun observe(owner: LifecycleOwner, callback: (T) -> Unit): Observer<T> {
        // A new wrapper is made on every call, so the returned Observer is the only handle that
        // removeObserver accepts.
        val observer = Observer<T> { callback(it) }
        observe(owner, observer)
        return observer
    }

    @MainThread
    fun observeForever(observer: Observer<T>) {
        observe(ALWAYS_ON, observer)
    }

    @MainThread
    fun removeObserver(observer: Observer<T>) {
        assertMainThread("removeObserver")
        val removed = observers.remove(observer) ?: return
        removed.owner.lifecycle.removeObserver(removed)
        // Deactivate after unregistering so activeCount drops and onInactive fires when this was
        // the last active observer.
        removed.activeStateChanged(false)
    }

    @MainThread
    fun removeObservers(owner: LifecycleOwner) {
        assertMainThread("removeObservers")
        for ((key, value) in observers) {
            if (value.owner === owner) {
                removeObserver(key)
            }
        }
    }

    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * ```
     * liveData.postValue("a");
     * liveData.setValue("b");
     * ```
     * The value "b" would be set at first and later the main thread would override
     * it with the value "a".
     *
     * If you called this method multiple times before a main thread executed a posted task, only
     * the last value would be dispatched.
     *
     * @param value The new value
     */
    protected open fun postValue(value: T) {
        var postTask: Boolean
        synchronized(dataLock) {
            // Only the first post since the last dispatch schedules a task. For example,
            // postValue(a) then postValue(b) before the main thread runs gives one task that
            // dispatches b only.
            postTask = pendingData === NOT_SET
            // A null value throws here on the cast to Any.
            pendingData = value as Any
        }
        if (!postTask) {
            return
        }
        // Not tied to any lifecycle; the task runs even when nobody observes.
        GlobalScope.launch(Dispatchers.Main) {
            val newValue: Any
            synchronized(dataLock) {
                newValue = pendingData
                // Reset before dispatching, so a postValue made during dispatch schedules a fresh
                // task.
                pendingData = NOT_SET
            }
            @Suppress("UNCHECKED_CAST")
            setValue(newValue as T)
        }
    }

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     *
     *
     * This method must be called from the main thread. If you need set a value from a background
     * thread, you can use [postValue]
     *
     * @param value The new value
     */
    @MainThread
    protected open fun setValue(value: T) {
        assertMainThread("setValue")
        // A null value throws here on the cast to Any.
        dispatchingValue(null, value as Any)
    }

    /**
     * Returns true if this LiveEvent has observers.
     *
     * @return true if this LiveEvent has observers
     */
    fun hasObservers(): Boolean {
        return observers.size() > 0
    }

    /**
     * Returns true if this LiveEvent has active observers.
     *
     * @return true if this LiveEvent has active observers
     */
    fun hasActiveObservers(): Boolean {
        return activeCount > 0
    }

    inner class LifecycleBoundObserver(val owner: LifecycleOwner, val observer: Observer<T>)
        : LifecycleEventObserver {

            var active = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Owners auto-unregister on DESTROYED, so callers need not remove lifecycle-bound
                // observers.
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    removeObserver(observer)
                    return
                }
                activeStateChanged(isActiveState(owner.lifecycle.currentState))
            }

            fun activeStateChanged(newActive: Boolean) {
                if (newActive == active) {
                    return
                }
                active = newActive
                val wasInactive = activeCount == 0
                // Example: two active observers; one stopping gives 2→1 with no callback, and the
                // second stopping gives 1→0 and calls onInactive.
                activeCount += if (active) 1 else -1
                if (wasInactive && active) {
                    onActive()
                }
                if (activeCount == 0 && !active) {
                    onInactive()
                }
            }
        }

    private fun assertMainThread(methodName: String) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw IllegalStateException("Cannot invoke $methodName on a background thread")
        }
    }

    protected open fun onActive() {}
    protected open fun onInactive() {}
}
