package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats

/**
 * Provider method for [MapStats], cast from the obtained [IMapStats]
 */
object ObtainedMapStats: (Scope, ScopeParameters) -> MapStats {
    override fun invoke(scope: Scope, parameters: ScopeParameters): MapStats {
        // The cast throws ClassCastException if the bound IMapStats is not a MapStats.
        return scope.obtain<IMapStats>() as MapStats
    }
}
