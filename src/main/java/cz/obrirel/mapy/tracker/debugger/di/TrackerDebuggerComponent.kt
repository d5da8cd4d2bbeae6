/*
 * Declares the debugger-scoped component that hands out the tracker debugger's view, its view
 * model and the card view actions.
 */
package cz.obrirel.mapy.tracker.debugger.di

import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerView
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel

@TrackerDebuggerScope
interface TrackerDebuggerComponent {

    fun getView(): ITrackerDebuggerView

    fun getViewModel(): ITrackerDebuggerViewModel

    fun getCardActions(): CardViewActions

}
