/*
 * Builds a region info provider backed by the native application's country information.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.region.IRegionInfoProvider
import cz.obrirel.mapy.region.NativeRegionInfoProvider

object RegionInfoProviderFactory : (Scope, ScopeParameters) -> IRegionInfoProvider {

    override fun invoke(scope: Scope, params: ScopeParameters): IRegionInfoProvider {
        // The native application must already be registered in the scope, and only its country
        // info provider is passed on.
        val nativeApp = scope.obtain<NMapApplication>()
        return NativeRegionInfoProvider(nativeApp.countryInfoProvider)
    }

}
