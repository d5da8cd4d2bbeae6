/*
 * Supplies the tracker controller from the application-wide component, so the result does not
 * depend on which scope requests it.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.tracker.controller.ITrackerController

object TrackerControllerFactory : (Scope, ScopeParameters) -> ITrackerController {

    override fun invoke(scope: Scope, params: ScopeParameters): ITrackerController {
        return MapApplication.getApplicationComponent().trackerController
    }

}
