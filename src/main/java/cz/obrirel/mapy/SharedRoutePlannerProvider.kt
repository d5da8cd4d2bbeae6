/*
 * Supplies the route planner provider held by MapApplication's application component, returning
 * that component's instance instead of building a new one per scope.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider

object SharedRoutePlannerProvider : (Scope, ScopeParameters) -> IRoutePlannerProvider {
    override operator fun invoke(scope: Scope, parameters: ScopeParameters): IRoutePlannerProvider {
        return MapApplication.applicationComponent.sharedRoutePlannerProvider
    }
}
