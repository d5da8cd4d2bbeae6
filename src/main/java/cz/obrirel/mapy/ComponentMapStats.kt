/*
 * Hands out the IMapStats returned by MapApplication's application component, ignoring the scope
 * and parameters.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.stats.IMapStats

object ComponentMapStats: (Scope, ScopeParameters) -> IMapStats {

    override fun invoke(scope: Scope, parameters: ScopeParameters): IMapStats {
        return MapApplication.applicationComponent.getMapStats()
    }
}
