/*
 * Assembles the review dispatch provider from three scope entries: the request dispatcher, the
 * review provider and the account notifier. All three are resolved again on every call.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher

object ReviewDispatchProviderFactory : (Scope, ScopeParameters) -> ReviewDispatchProvider {

    override fun invoke(scope: Scope, params: ScopeParameters): ReviewDispatchProvider {
        // Each of these three types must be registered in the scope for this construction to
        // succeed.
        return ReviewDispatchProvider(scope.obtain<RequestDispatcher>(), scope.obtain<ReviewProvider>(), scope.obtain<IAccountNotifier>())
    }

}
