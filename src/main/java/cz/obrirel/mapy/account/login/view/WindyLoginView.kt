/*
 * Shows the OAuth login page in a WebView and turns its redirect into a login. loadLoginForm
 * resets the failure flags and loads the login URL. The inner WebViewClient lets only login URLs
 * load and catches the redirect; on load or SSL errors it swaps the page for an error text and a
 * retry button that calls loadLoginForm again. The code parsed from the redirect goes to the view
 * model's onCodeObtained, and onBind then closes the screen or shows the view model's error text.
 */
package cz.obrirel.mapy.account.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.WindyOAuth
import cz.obrirel.mapy.account.login.viewmodel.IWindyLoginViewModel
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentWindyLoginBinding

import java.net.URI

class WindyLoginView(
  private val connectivity: IConnectivityService,
  private val appUi: AppUi
) : DataBindingView<IWindyLoginViewModel, FragmentWindyLoginBinding, IWindyLoginViewActions>(R.layout.fragment_windy_login) {

  /**
   * Set by either error callback and cleared only in loadLoginForm, so after a failure
   * onPageFinished keeps the error views until a retry.
   */
  private var isLastRequestedUrlFailed = false
  private var isPageLoaded = false
  private var lastRequestedUrl: String = ""

  private inner class CustomWebViewClient : WebViewClient() {

    /**
     * Every navigation is consumed by returning true. A URL starting with the redirect prefix goes
     * to onRedirect, and a URL accepted by isLoginUrl is reloaded with the spinner shown; any
     * other URL is not loaded at all.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      // get login code
      val redirectUrl = URI.create(url)

      return if (url.startsWith(WindyOAuth.redirectUrl)) {
        onRedirect(url)
        true
      } else {
        if (WindyOAuth.isLoginUrl(redirectUrl.toString())) {
          getViewBinding()?.run {
            progressIndicator.setVisible(true)
            webView.loadUrl(url)
          }
        }
        true
      }
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
      super.onReceivedError(view, errorCode, description, failingUrl)
      // onPageFinished still fires after an error, and this flag stops it from uncovering the
      // WebView.
      isLastRequestedUrlFailed = true
      isPageLoaded = false

      getViewBinding()?.run {
        webView.visibility = View.INVISIBLE
        progressIndicator.visibility = View.GONE
        errorMessage.setVisible(true)
        errorMessage.setText(R.string.txt_error_something_wrong)
        retryButton.setVisible(true)
      }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
      // WebViewClient's default handling cancels the load, so the page is never shown and the
      // error views take over.
      super.onReceivedSslError(view, handler, error)
      Log.e("WindyLoginFragment:SSL", error.toString())
      isLastRequestedUrlFailed = true

      getViewBinding()?.run {
        progressIndicator.visibility = View.GONE
        webView.visibility = View.INVISIBLE
        errorMessage.setVisible(true)
        errorMessage.setText(R.string.txt_error_something_wrong)
        retryButton.setVisible(true)
      }
    }

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      // Reveals the page only when nothing has failed since the last loadLoginForm.
      if (!isLastRequestedUrlFailed) {
        getViewBinding()?.run {
          progressIndicator.visibility = View.GONE
          webView.visibility = View.VISIBLE
          errorMessage.setVisible(false)
          retryButton.setVisible(false)
        }
        isPageLoaded = true
      }
    }
  }

  override fun onViewCreated(viewBinding: FragmentWindyLoginBinding, savedInstanceState: Bundle?) {
    appUi.applyTopOffset(viewBinding.toolbar)

    // Set up WebView
    viewBinding.webView.apply {
      settings.apply {
        javaScriptEnabled = true
        allowFileAccess = false
        allowContentAccess = false
        savePassword = false
      }
      webViewClient = CustomWebViewClient()
    }

    //Set listeners
    viewBinding.retryButton.setOnClickListener {
      loadLoginForm()
    }

    // Cookies are removed before the first load, so the login page opens without cookies left in
    // the WebView from an earlier session.
    clearCookies(viewBinding.root.context)

    loadLoginForm()
  }

  override fun onBind(viewModel: IWindyLoginViewModel, actions: IWindyLoginViewActions?, owner: LifecycleOwner) {
    // A non-null account means the code exchange succeeded, so the screen is closed through the
    // host.
    observeNonNullBy(viewModel.loggedAccount) {
      actions?.back()
    }
    // A failed code exchange swaps the spinner for the error message with retry.
    observeNonNullBy(viewModel.errorMessage) {
      getViewBinding()?.run {
        progressIndicator.visibility = View.GONE
        errorMessage.setVisible(true)
        errorMessage.setText(it)
        retryButton.setVisible(true)
      }
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private fun loadLoginForm() {
    isPageLoaded = false
    isLastRequestedUrlFailed = false
    lastRequestedUrl = WindyOAuth.loginUrl

    // Without a connection nothing is loaded, and the same error views as a failed load are shown.
    if (connectivity.isConnected()) {
      getViewBinding()?.run {
        progressIndicator.setVisible(true)
        webView.loadUrl(lastRequestedUrl)
        errorMessage.setVisible(false)
        retryButton.setVisible(false)
      }
    } else {
      getViewBinding()?.run {
        errorMessage.setVisible(true)
        errorMessage.setText(R.string.txt_error_something_wrong)
        retryButton.setVisible(true)
        progressIndicator.visibility = View.GONE
        webView.visibility = View.INVISIBLE
      }
    }
  }

  private fun onRedirect(url: String) {
    getViewBinding()?.run {
      webView.visibility = View.INVISIBLE
      progressIndicator.setVisible(true)
    }

    // The query carries the authorization code, so it is left out of the log
    this@WindyLoginView.logD("Redirect url ${url.substringBefore('?')}")
    val code = this.parseCodeFromUrl(url)

    // A null or empty code, such as a redirect with no code parameter, shows the generic error
    // with retry instead of calling the view model.
    if (code?.isNotEmpty() == true) {
      // The spinner stays visible until the view model publishes either an account or an error
      // message.
      getViewModel()?.onCodeObtained(code)
    } else {
      getViewBinding()?.run {
        progressIndicator.visibility = View.GONE
        errorMessage.setVisible(true)
        errorMessage.setText(R.string.txt_error_something_wrong)
        retryButton.setVisible(true)
      }
    }
  }

  /**
   * Clear all the cookies from webview
   */
  @SuppressLint("ObsoleteSdkInt")
  private fun clearCookies(context: Context) {
    // From LOLLIPOP_MR1 on, cookies are removed asynchronously and flushed to storage; below that,
    // the older CookieSyncManager calls are used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      CookieManager.getInstance().removeAllCookies(null)
      CookieManager.getInstance().flush()
    } else {
      val cookieSyncMngr = CookieSyncManager.createInstance(context)
      cookieSyncMngr.startSync()
      val cookieManager = CookieManager.getInstance()
      cookieManager.removeAllCookie()
      cookieManager.removeSessionCookie()
      cookieSyncMngr.stopSync()
      cookieSyncMngr.sync()
    }
  }

  /**
   * Returns the value of the first code parameter in the decoded query; for example,
   * ...?state=x&code=abc gives abc. A URL with no query, a bare code, or code= (the empty value is
   * dropped, leaving one part) ends in a RuntimeException and yields null.
   */
  private fun parseCodeFromUrl(url: String): String? {
    try {
      val query = URI.create(url).query
      val queryParameters = query.split("&")

      for (item in queryParameters) {
        val parameterParts = item.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
        if ("code" == parameterParts[0]) {
          return parameterParts[1]
        }
      }
    } catch (e: RuntimeException) {
      return null
    }

    return null
  }
}
