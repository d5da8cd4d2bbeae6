/*
 * Resolves IMutableCovidTrackerState by returning the scope's ICovidTrackerController unchanged,
 * which compiles because the controller type also implements the mutable state interface.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState

object CovidTrackerStateProvider : (Scope, ScopeParameters) -> IMutableCovidTrackerState {
    override fun invoke(s: Scope, parameters: ScopeParameters): IMutableCovidTrackerState {
            return s.obtain<ICovidTrackerController>()
    }

}
