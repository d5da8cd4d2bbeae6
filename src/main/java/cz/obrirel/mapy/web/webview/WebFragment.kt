/*
 * Opens a web page screen. createInstance packs the title, URL and optional headers into the
 * fragment arguments. onCreate copies them into the view model that the fragment's DI scope
 * supplies, and the same scope also supplies the view and its actions.
 */
package cz.obrirel.mapy.web.webview

import android.os.Bundle
import cz.obrirel.di.getScope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.web.webview.view.IWebViewActions
import cz.obrirel.mapy.web.webview.viewmodel.IWebViewModel

class WebFragment : MVVMFragment<IWebViewModel, IWebViewActions>() {

  companion object {
    private const val EXTRA_TITLE = "title"
    private const val EXTRA_URL = "url"
    private const val EXTRA_HEADERS = "headers"

    fun createInstance(title: String, url: String, headers: HashMap<String, String>? = null): WebFragment {
      return WebFragment().withArgs {
        putString(EXTRA_TITLE, title)
        putString(EXTRA_URL, url)

        // Headers are stored only when given, so reading them in onCreate yields null otherwise.
        if(headers != null) putSerializable(EXTRA_HEADERS, headers)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Missing arguments fall back to empty strings; if the scope yields no view model, the values
    // are not set at all.
    getViewModel()?.title = arguments?.getString(EXTRA_TITLE, "") ?: ""
    getViewModel()?.url = arguments?.getString(EXTRA_URL, "") ?: ""
    getViewModel()?.headers = arguments?.getSerializable(EXTRA_HEADERS) as? HashMap<String, String>
  }

  override fun getViewModel() = this.getScope()?.obtain<IWebViewModel>()
  override fun getView() = this.getScope()?.obtain<IBindableView<IWebViewModel, IWebViewActions>>()
  override fun getViewActions() = this.getScope()?.obtain<IWebViewActions>()
}
