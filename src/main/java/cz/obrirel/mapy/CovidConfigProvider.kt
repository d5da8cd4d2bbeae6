/*
 * Builds a fresh CovidConfig on each call from the IAppSettings the scope resolves, so settings
 * must be obtainable in that scope.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.covid.CovidConfig
import cz.obrirel.mapy.settings.IAppSettings

object CovidConfigProvider : (Scope, ScopeParameters) -> CovidConfig {
    override fun invoke(scope: Scope, parameters: ScopeParameters): CovidConfig {
        return CovidConfig(scope.obtain<IAppSettings>())
    }
}
