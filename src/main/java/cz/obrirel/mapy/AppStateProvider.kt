/*
 * Hands out whatever AppState the scope yields, typed as IAppState, instead of building an
 * instance itself.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.app.IAppState

object AppStateProvider : (Scope, ScopeParameters) -> IAppState {

    override fun invoke(scope: Scope, parameters: ScopeParameters): IAppState {
        return scope.obtain<AppState>()
    }
}
