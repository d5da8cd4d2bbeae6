/*
 * Reaches the UserLicenceManager through nativeApp() on MapApplication's application component
 * directly, rather than obtaining NMapApplication from the scope.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.userlicence.UserLicenceManager

object UserLicenceManagerProvider : (Scope, ScopeParameters) -> UserLicenceManager {
    override fun invoke(s: Scope, p: ScopeParameters): UserLicenceManager {
        return MapApplication.applicationComponent.nativeApp().userLicenceManager
    }
}
