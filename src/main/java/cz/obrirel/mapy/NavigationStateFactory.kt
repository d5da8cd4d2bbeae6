/*
 * Hands out the NavigationState reference itself as the mutable navigation state. No object is
 * built per call, so every caller gets the same reference.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.navigation.IMutableNavigationState
import cz.obrirel.mapy.navigation.NavigationState

object NavigationStateFactory : (Scope, ScopeParameters) -> IMutableNavigationState {

    override fun invoke(scope: Scope, params: ScopeParameters): IMutableNavigationState {
        return NavigationState
    }

}
