/*
 * Declares the fragment-scoped bindings for WebFragment: the bindable view, the view model and the
 * view actions, which the fragment obtains from its scope.
 */
package cz.obrirel.mapy.web.webview

import cz.obrirel.di.fragmentScope
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.web.webview.view.IWebViewActions
import cz.obrirel.mapy.web.webview.view.WebView
import cz.obrirel.mapy.web.webview.viewmodel.IWebViewModel
import cz.obrirel.mapy.web.webview.viewmodel.WebViewModel
import cz.obrirel.mapy.web.webview.view.WebViewActions

val webScope = fragmentScope<WebFragment> {

  instance<IBindableView<IWebViewModel, IWebViewActions>> {
    // The view gets another instance resolved from this scope plus an AppUi that wraps the owning
    // fragment.
    WebView(get(), AppUi(getFragment()))
  }

  instance<IWebViewModel> {
    WebViewModel()
  }

  instance<IWebViewActions> {
    WebViewActions(get())
  }

}
