package cz.obrirel.mapy.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * This is a live boolean data that has a value calculated from multiple data sources
 * using boolean AND logical operation.
 */
class LogicAndLiveData : MediatorLiveData<Boolean>() {

    /**
     * counter is the number of sources last seen as true. The result is true only when every
     * source is true and at least one exists; for example, 2 of 3 gives false.
     */
    private var counter = 0
    private var sourceCount = 0
    private val observers = mutableMapOf<LiveData<*>, OnSourceChangeObserver>()

    init {
        value = false
    }

    /**
     * Adds another live data as a source.
     */
    fun addSource(source: LiveData<out Boolean?>) {
        sourceCount++
        addSource(source, OnSourceChangeObserver().also { observers[source] = it })
        setValueIfNeeded(counter > 0 && counter == sourceCount)
    }

    /**
     * Removes source live data.
     */
    override fun <S : Any?> removeSource(source: LiveData<S>) {
        super.removeSource(source)
        sourceCount--
        observers.remove(source)?.onChanged(null)
        setValueIfNeeded(counter > 0 && counter == sourceCount)
    }

    /**
     * Sets a new value only if it's different than the previous one.
     */
    private fun setValueIfNeeded(value: Boolean) {
        // Skips equal values so observers are not re-notified.
        if (value != this.value) {
            this.value = value
        }
    }

    /**
     * Observes changes the source live data.
     */
    inner class OnSourceChangeObserver : Observer<Boolean?> {

        private var lastValue: Boolean? = null

        override fun onChanged(value: Boolean?) {
            // Repeats are ignored so one source cannot count twice.
            if (value == lastValue) return

            when (value) {
                true -> counter++
                else -> if (lastValue == true) counter--
            }

            lastValue = value
            setValueIfNeeded(counter > 0 && counter == sourceCount)
        }
    }
}
