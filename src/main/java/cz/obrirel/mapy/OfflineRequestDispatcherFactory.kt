/*
 * Takes the offline request dispatcher from the native application held by the application-wide
 * component. The dispatcher is reached through that chain, not built here.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher

object OfflineRequestDispatcherFactory : (Scope, ScopeParameters) -> OfflineRequestDispatcher {

    override fun invoke(scope: Scope, params: ScopeParameters): OfflineRequestDispatcher {
        return MapApplication.getApplicationComponent().nativeApp().offlineRequestDispatcher
    }

}
