/*
 * Supplies the connectivity service from the application-wide component instead of building one
 * here, and ignores the scope and its parameters.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.libmapy.connectivity.IConnectivityService

object ConnectivityServiceFactory : (Scope, ScopeParameters) -> IConnectivityService {

    override fun invoke(scope: Scope, params: ScopeParameters): IConnectivityService {
        return MapApplication.getApplicationComponent().connectivityService()
    }

}
