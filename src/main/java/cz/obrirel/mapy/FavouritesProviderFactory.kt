/*
 * Supplies the favourites provider from the application-wide component without constructing
 * anything itself, and ignores the scope and its parameters.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.favourite.IFavouritesProvider

object FavouritesProviderFactory : (Scope, ScopeParameters) -> IFavouritesProvider {

    override fun invoke(scope: Scope, params: ScopeParameters): IFavouritesProvider {
        return MapApplication.getApplicationComponent().favouritesProvider
    }

}
