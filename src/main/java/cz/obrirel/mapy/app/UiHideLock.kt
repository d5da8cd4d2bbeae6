package cz.obrirel.mapy.app

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData

/**
 * Object that can be locked by multiple source, but can be unlocked only when all sources are locked to unlocked state
 */
class UiHideLock {
    private val data = LogicOrLiveData()

    /** Observed LiveData, that notifies, when every source is set to false */
    val isHidden : LiveData<Boolean> get() = data

    /** Adds [source] as new locking source. */
    fun addLockSource(source : LiveData<Boolean>) {
        // The same LiveData instance must later be passed to [removeLockSource] to release its
        // lock.
        data.addSource(source)
    }

    /** Removes source from locking sources */
    fun removeLockSource(source : LiveData<Boolean>) {
        data.removeSource(source)
    }
}
