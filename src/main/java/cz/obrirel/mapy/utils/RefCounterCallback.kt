package cz.obrirel.mapy.utils

/**
 * Helper for reference counting of some entity. When entity becomes in used the number of uses must be increased by [increase] call and
 * when it should be not used any more, the number of uses must be decreased by [decrease] call.
 * @param callback Callback called when any change in count occurs. Number of uses is as param.
 * @constructor Creates new RefCounterCallback.
 */
class RefCounterCallback(val callback: (Int) -> Unit) {

    /**
     * Every assignment invokes the callback, including direct assignments outside the lock.
     * Through increase and decrease, the callback runs while the lock is held.
     */
    var count = 0
        set(value) {
            field = value
            callback(value)
        }

    fun increase() {
        synchronized(this) {
            count++
        }
    }

    fun decrease() {
        synchronized(this) {
            // The count never goes below zero. Calling decrease at zero does nothing and does not
            // invoke the callback.
            if (count > 0) {
                count--
            }
        }
    }

}
