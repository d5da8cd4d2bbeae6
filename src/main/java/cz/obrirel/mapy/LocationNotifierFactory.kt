/*
 * Creates a new location notifier on each call, exposed through its mutable interface. Neither the
 * scope nor its parameters are used.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier
import cz.obrirel.mapy.location.notifier.LocationNotifier

object LocationNotifierFactory : (Scope, ScopeParameters) -> IMutableLocationNotifier {

    override fun invoke(scope: Scope, params: ScopeParameters): IMutableLocationNotifier {
        return LocationNotifier()
    }

}
