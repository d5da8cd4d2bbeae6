/*
 * Defines the dependency scope for WindyWebFragment by registering three factories: the bindable
 * view, the view model and the view actions. Each factory builds its object from services it
 * obtains through the scope, so those services must be reachable from this scope.
 */
package cz.obrirel.mapy.web

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.WindyAccountProvider
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.web.view.IWindyWebViewActions
import cz.obrirel.mapy.web.view.WindyWebView
import cz.obrirel.mapy.web.view.WindyWebViewActions
import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel

val webScope: FragmentScopeDefinition<WindyWebFragment> =
	FragmentScopeDefinition<WindyWebFragment>(WindyWebFragment::class.java).apply {
		this.registerInstanceFactory(
            SingletonFactory(IBindableView::class.java) { scope, _ ->
                WindyWebView(getFragment(scope), scope.obtain(IConnectivityService::class.java), AppUi(getFragment(scope)))
            }
        )

		this.registerInstanceFactory(SingletonFactory(IWindyWebViewModel::class.java) { scope, _ ->
			WindyWebViewModel(
				scope.obtain(IAccountProvider::class.java) as WindyAccountProvider,
				scope.obtain(IAccountController::class.java)
			)
		})

        this.registerInstanceFactory(SingletonFactory(IWindyWebViewActions::class.java) { scope, _ ->
            WindyWebViewActions(scope.obtain(IUiFlowController::class.java))
        })
	}
