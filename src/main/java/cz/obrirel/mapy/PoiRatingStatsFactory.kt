/*
 * Builds the rating statistics by wrapping the map statistics that the scope supplies, so
 * IMapStats must be resolvable in the scope before this runs.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.SznPoiRatingStats
import cz.obrirel.mapy.stats.IMapStats

object PoiRatingStatsFactory : (Scope, ScopeParameters) -> IPoiRatingStats {

    override fun invoke(scope: Scope, params: ScopeParameters): IPoiRatingStats {
        return SznPoiRatingStats(scope.obtain<IMapStats>())
    }

}
