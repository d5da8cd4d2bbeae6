/*
 * Builds a review provider bound to the native application taken from the scope.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.requestdispatcher.RequestDispatcherWorker

object ReviewProviderFactory : (Scope, ScopeParameters) -> ReviewProvider {

    override fun invoke(scope: Scope, params: ScopeParameters): ReviewProvider {
        // The remaining arguments are the dispatcher worker's maximum request age and a fixed
        // value of 6, so both are the same for every instance.
        return ReviewProvider(scope.obtain<NMapApplication>(),
                RequestDispatcherWorker.DISPATCHER_REQUEST_MAX_AGE_MS, 6)
    }

}
