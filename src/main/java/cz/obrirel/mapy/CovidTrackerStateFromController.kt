/*
 * Resolves ICovidTrackerState by obtaining ICovidTrackerController from the scope and returning it
 * unchanged, which compiles because the controller type is itself a tracker state.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState

object CovidTrackerStateFromController : (Scope, ScopeParameters) -> ICovidTrackerState {
    override fun invoke(s: Scope, parameters: ScopeParameters): ICovidTrackerState {
            return s.obtain<ICovidTrackerController>()
    }

}
