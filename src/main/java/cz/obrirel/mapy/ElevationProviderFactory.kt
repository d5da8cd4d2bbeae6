/*
 * Builds a new ElevationProvider on each call, passing it the NAppSetup obtained from the scope;
 * the parameters argument p is not read.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.elevation.ElevationProvider

object ElevationProviderFactory : (Scope, ScopeParameters) -> ElevationProvider {
    override operator fun invoke(scope: Scope, p: ScopeParameters): ElevationProvider {
        return ElevationProvider(scope.obtain<NAppSetup>())
    }
}
