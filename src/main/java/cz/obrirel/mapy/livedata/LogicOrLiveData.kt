package cz.obrirel.mapy.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * This is a live boolean data that has a value calculated from multiple data sources
 * using boolean OR logical operation.
 */
class LogicOrLiveData : MediatorLiveData<Boolean>() {

    /**
     * Number of sources last seen as true; the result stays true while this is above 0.
     */
    private var counter = 0

    /**
     * Observers of the sources added by this class, keyed by their source.
     */
    private val observers = mutableMapOf<LiveData<*>, OnSourceChangeObserver>()

    init {
        // No sources means false.
        value = false
    }

    /**
     * Adds another live data as a source.
     */
    fun addSource(source: LiveData<out Boolean?>) {
        val observer = OnSourceChangeObserver()
        observers[source] = observer
        addSource(source, observer)
    }

    /**
     * Removes source live data.
     */
    override fun <S : Any?> removeSource(source: LiveData<S>) {
        super.removeSource(source)
        // Decrements only if the removed source was last seen as true.
        if (observers.remove(source)?.isLastTrue() == true) {
            counter--
            if (counter == 0) {
                value = false
            }
        }
    }

    /**
     * Observes changes the source live data.
     */
    inner class OnSourceChangeObserver : Observer<Boolean?> {

        private var lastValue: Boolean? = null

        fun isLastTrue(): Boolean = lastValue == true

        override fun onChanged(value: Boolean?) {
            if (value == lastValue) return

            when (value) {
                true -> {
                    // Set only when changing, so a second true source does not re-dispatch true.
                    counter++
                    if (this@LogicOrLiveData.value != true) this@LogicOrLiveData.value = true
                }
                else -> if (lastValue == true) {
                    // The result turns false only when the last true source leaves true; null
                    // counts as not true.
                    counter--
                    if (counter == 0) this@LogicOrLiveData.value = false
                }
            }

            lastValue = value
        }
    }
}
