package cz.obrirel.mapy.mymaps.viewmodel

import androidx.lifecycle.LiveData

/**
 * Screen-level state: whether the toolbar can collapse the screen, and sync progress across tabs.
 */
interface IMyMapsScreenViewModel {

    /** flag indicating whether this screen can be collapsed via close button in toolbar */
    val collapsable: LiveData<Boolean>

    /** flag indicating that some tab is running background sync */
    val syncInProgress: LiveData<Boolean>

    /**
     * If possible, start background sync for all MyMaps tabs.
     */
    fun requestSync();
}
