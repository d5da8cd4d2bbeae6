/*
 * Registers the login screen's three singletons in the WindyLoginFragment scope: the WebView-based
 * view, its view model, and the view actions. The view actions resolve to the fragment itself, so
 * the view's back() reaches the fragment.
 */
package cz.obrirel.mapy.account.login

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.WindyAccountProvider
import cz.obrirel.mapy.account.login.view.IWindyLoginViewActions
import cz.obrirel.mapy.account.login.view.WindyLoginView
import cz.obrirel.mapy.account.login.viewmodel.IWindyLoginViewModel
import cz.obrirel.mapy.account.login.viewmodel.WindyLoginViewModel
import cz.obrirel.mapy.app.AppUi

/**
 * Fragment scope definition of the Windy.com login screen.
 */
val windyLoginScope = FragmentScopeDefinition(WindyLoginFragment::class.java).apply {

  registerInstanceFactory(SingletonFactory(IBindableView::class.java) {
    WindyLoginView(
      connectivity = obtain(IConnectivityService::class.java, ""),
      appUi = AppUi(getFragment(this))
    )
  }, "")

  registerInstanceFactory(SingletonFactory(IWindyLoginViewModel::class.java) {
    // The resolved IAccountProvider must be a WindyAccountProvider, or this cast throws
    // ClassCastException when the view model is first created.
    WindyLoginViewModel(
      accountProvider = obtain(IAccountProvider::class.java, "") as WindyAccountProvider,
      accountManager = obtain(IAccountManager::class.java, "")
    )
  }, "")

  registerInstanceFactory(SingletonFactory(IWindyLoginViewActions::class.java) {
    // The scope's fragment is cast to WindyLoginFragment and serves as the actions target.
    getFragment(this) as WindyLoginFragment
  }, "")
}
