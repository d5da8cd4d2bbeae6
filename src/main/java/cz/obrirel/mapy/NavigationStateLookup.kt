/*
 * Returns the same NavigationState reference that the mutable factory returns, but typed as the
 * read-only navigation state interface.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.navigation.NavigationState

object NavigationStateLookup : (Scope, ScopeParameters) -> INavigationState {

    override fun invoke(scope: Scope, params: ScopeParameters): INavigationState {
        return NavigationState
    }

}
