package cz.obrirel.mapy.tracker.debugger.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack

/**
 * Callbacks for rows of the debug track list.
 */
internal interface ITrackerDebuggerViewActions : IViewActions {

    /**
     * Starts tracker debugger.
     *
     * @param track Track to be started.
     */
    fun startDebugger(track: DebugTrack)
}
