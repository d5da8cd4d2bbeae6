/*
 * Maps ICovidTrackerController onto the concrete CovidTrackerController obtained from the scope,
 * so asking for the interface yields whatever the scope gives for the class.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController

object CovidTrackerControllerProvider : (Scope, ScopeParameters) -> ICovidTrackerController {
    override fun invoke(s: Scope, parameters: ScopeParameters): ICovidTrackerController {
            return s.obtain<CovidTrackerController>()
    }

}
