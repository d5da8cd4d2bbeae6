/*
 * Card view contract that binds the tracker debugger view model to the shared card view actions.
 */
package cz.obrirel.mapy.tracker.debugger.view

import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel

interface ITrackerDebuggerView : IBindableCardView<ITrackerDebuggerViewModel, CardViewActions>{

}
