/*
 * Builds a new AppState on every call and ignores both the scope and its parameters.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.app.AppState

object AppStateFactory : (Scope, ScopeParameters) -> AppState {

    override fun invoke(scope: Scope, parameters: ScopeParameters): AppState {
        return AppState()
    }
}
