/*
 * Mirrors a native property as LiveData, and listens for changes only while the LiveData has
 * active observers.
 */
package cz.obrirel.mapapp.wraptools.livedata

import androidx.lifecycle.LiveData

import cz.obrirel.mapapp.wraptools.INativeProperty
import cz.obrirel.mapapp.wraptools.NPropertyDelegate

class NativePropertyLiveData<T>(private val property: INativeProperty<T>) : LiveData<T>() {
    override fun onActive() {
        super.onActive()
        value = property.value
        // postValue, unlike the direct setter above, may be called from a thread other than the
        // main thread.
        property.setPropertyDelegate(NPropertyDelegate { postValue(property.value) })
    }

    override fun onInactive() {
        super.onInactive()
        property.clearPropertyDelegate()
    }
}
