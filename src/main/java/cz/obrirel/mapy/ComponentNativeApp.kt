/*
 * Supplies NMapApplication by calling nativeApp() on MapApplication's application component; the
 * scope and parameters passed in are not used at all.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.NMapApplication

/**
 * Provider method for type [NMapApplication]
 */
object ComponentNativeApp: (Scope, ScopeParameters) -> NMapApplication {

    override fun invoke(scope: Scope, parameters: ScopeParameters): NMapApplication {
        return MapApplication.applicationComponent.nativeApp()
    }
}
