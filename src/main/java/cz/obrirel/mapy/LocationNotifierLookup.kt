/*
 * Serves the read-only location notifier by asking the scope for the mutable notifier type, so
 * readers and writers resolve through the same scope entry.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier

object LocationNotifierLookup : (Scope, ScopeParameters) -> ILocationNotifier {

    override fun invoke(scope: Scope, params: ScopeParameters): ILocationNotifier {
        return scope.obtain<IMutableLocationNotifier>()
    }

}
