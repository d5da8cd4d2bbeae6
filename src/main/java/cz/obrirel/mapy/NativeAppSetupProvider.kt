/*
 * Returns the appSetup property of the NMapApplication obtained from the scope, rather than
 * creating a setup object of its own.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.NMapApplication

object NativeAppSetupProvider : (Scope, ScopeParameters) -> NAppSetup {
    override operator fun invoke(scope: Scope, p: ScopeParameters): NAppSetup {
        return scope.obtain<NMapApplication>().appSetup
    }
}
