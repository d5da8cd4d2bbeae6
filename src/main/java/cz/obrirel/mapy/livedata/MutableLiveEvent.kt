package cz.obrirel.mapy.livedata

/**
 * Public props for [LiveEvent] protected ones.
 */
class MutableLiveEvent<T: Any?> : LiveEvent<T>() {

    /**
     * Widens access so holders can emit; setValue still throws off the main thread, postValue may
     * be called from any thread.
     */
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }
}
