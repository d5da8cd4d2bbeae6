/*
 * Serves the read-only account notifier by asking the scope for the mutable notifier type, so
 * readers get whatever instance the scope holds there.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier

object AccountNotifierLookup : (Scope, ScopeParameters) -> IAccountNotifier {

    override fun invoke(scope: Scope, params: ScopeParameters): IAccountNotifier {
        return scope.obtain<IMutableAccountNotifier>()
    }

}
