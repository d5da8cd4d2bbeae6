/*
 * Builds the account notifier for the dependency scope, exposed through its mutable interface.
 * Each call creates a new instance and reads neither argument.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.account.notifier.AccountNotifier
import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier

object AccountNotifierFactory : (Scope, ScopeParameters) -> IMutableAccountNotifier {

    override fun invoke(scope: Scope, params: ScopeParameters): IMutableAccountNotifier {
        return AccountNotifier()
    }
}
