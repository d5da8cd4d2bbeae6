/*
 * Supplies the search history provider from the application-wide component. Neither the scope nor
 * its parameters are read.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.search.history.ISearchHistoryProvider

object SearchHistoryProviderFactory : (Scope, ScopeParameters) -> ISearchHistoryProvider {

    override fun invoke(scope: Scope, params: ScopeParameters): ISearchHistoryProvider {
        return MapApplication.getApplicationComponent().searchHistoryProvider
    }

}
