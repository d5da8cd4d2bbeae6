/*
 * Creates a CovidHealNotificationHandler around the IMutableCovidTrackerState obtained from the
 * scope and returns it only as the general INotificationHandler, so callers see none of its own
 * members.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.covid.notification.CovidHealNotificationHandler
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState
import cz.obrirel.mapy.notification.INotificationHandler

object CovidHealNotificationHandlerProvider : (Scope, ScopeParameters) -> INotificationHandler {
    override fun invoke(s: Scope, p: ScopeParameters, ): INotificationHandler {
        return CovidHealNotificationHandler(s.obtain<IMutableCovidTrackerState>())
    }

}
