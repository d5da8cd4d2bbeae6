/*
 * Contract for view models that report whether a sync is running and let callers request one.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import androidx.lifecycle.LiveData

interface ISyncableViewModel {

    val syncInProgress: LiveData<Boolean>

    fun requestSync()
}
