package cz.obrirel.mapy.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Basically the same as [MutableLiveData] class with the only difference,
 * that it will not propagate values that are already set.
 *
 * This may be useful for some cases, where you don't want to propagate duplicated
 * data all the time.
 *
 * This live data has two constructor parameters. [data] is initial data that are propagated
 * right after this live data creation and [valueComparator] is comparator that compares
 * previous and new values. If comparator returns true, data are not propagated, if it returns
 * false, data will be propagated.
 */
open class ExclusiveLiveData<T>(
        data: T? = null,
        private val valueComparator: (T?, T?) -> Boolean = { a, b -> a == b }) : MutableLiveData<T>() {

    init {
        // This runs through the override below. With the default comparator, a null initial value
        // equals the empty starting value, so nothing is set or dispatched.
        setValue(data)
    }

    override fun setValue(value: T?) {
        // The current value is passed first and the new one second; a true result drops the update
        // and observers are not called.
        if (!valueComparator(this.value, value)) super.setValue(value)
    }
}
