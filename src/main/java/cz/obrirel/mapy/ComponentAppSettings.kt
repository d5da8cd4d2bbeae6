/*
 * Resolves IAppSettings by asking MapApplication's application component, bypassing the scope
 * entirely; the s and p arguments are never read.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.settings.IAppSettings

/**
 * Provider method for [IAppSettings]
 */
object ComponentAppSettings : (Scope, ScopeParameters) -> IAppSettings {

    override fun invoke(s: Scope, p: ScopeParameters): IAppSettings {
        return MapApplication.applicationComponent.getAppSettings()
    }
}
