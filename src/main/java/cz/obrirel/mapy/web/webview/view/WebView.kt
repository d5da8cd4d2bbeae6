/*
 * Shows the view model's url in an Android WebView, with a toolbar, a progress indicator, an error
 * message and a retry button. onViewCreated sets up the WebView and the retry button, and onBind
 * sets the title and starts the first load through loadUrl. loadUrl checks connectivity before
 * loading with the view model's headers. The inner WebViewClient switches between the loading,
 * loaded and error states as its callbacks arrive. It shares the failure flag with loadUrl, so
 * that a finish callback after an error does not show the failed page.
 */
package cz.obrirel.mapy.web.webview.view

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentWebViewBinding
import cz.obrirel.mapy.web.webview.viewmodel.IWebViewModel

class WebView(
    private val connectivity: IConnectivityService,
    private val appUi: AppUi,
): DataBindingView<IWebViewModel, FragmentWebViewBinding, IWebViewActions>(R.layout.fragment_web_view) {

    /**
     * Url given to the latest loadUrl call, which the retry button reloads; in-page navigations do
     * not change it.
     */
    private var lastRequestedUrl: String = ""
    private var isPageLoaded = false
    /**
     * Set by both error callbacks and cleared only by loadUrl; while it is true, onPageFinished
     * leaves the error state showing instead of revealing the failed page.
     */
    private var isLastRequestedUrlFailed = false

    override fun onViewCreated(viewBinding: FragmentWebViewBinding, savedInstanceState: Bundle?) {
        with(viewBinding){
            appUi.applyTopOffset(toolbar)
            with(webView) {
                with(settings) {
                    javaScriptEnabled = true
                    allowFileAccess = false
                    allowContentAccess = false
                    savePassword = false
                }
                webViewClient = CustomWebViewClient()
            }

            retryButton.setOnClickListener {
                // Retry goes back through loadUrl, so connectivity is checked again and the
                // failure flag is reset before loading.
                loadUrl(lastRequestedUrl)
            }
        }
    }

    override fun onBind(
        viewModel: IWebViewModel,
        actions: IWebViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onBind(viewModel, actions, lifecycleOwner)

        viewBinding?.toolbar?.title = viewModel.title

        // Every bind starts a fresh load of the view model's url.
        loadUrl(viewModel.url)
    }

    private fun loadUrl(url: String) {
        isPageLoaded = false
        isLastRequestedUrlFailed = false
        lastRequestedUrl = url
        // When offline nothing is loaded: the WebView is hidden and the error message and retry
        // button are shown.
        if (connectivity.isConnected()) {

            viewBinding?.progressIndicator?.setVisible(true)
            // A null view model or null headers send an empty header map.
            viewBinding?.webView?.loadUrl(url, viewModel?.headers.orEmpty())
            viewBinding?.errorMessage?.setVisible(false)
            viewBinding?.retryButton?.setVisible(false)

        } else {

            viewBinding?.errorMessage?.setVisible(true)
            viewBinding?.errorMessage?.setText(R.string.txt_error_something_wrong)
            viewBinding?.retryButton?.setVisible(true)
            viewBinding?.progressIndicator?.visibility = View.GONE
            viewBinding?.webView?.visibility = View.INVISIBLE
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {

        override fun onReceivedSslError(
            view: android.webkit.WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // The base implementation cancels the load, so any certificate error ends in the error
            // state set below and never shows the page.
            super.onReceivedSslError(view, handler, error)

            Log.e("WebView:SSL", error.toString())

            isLastRequestedUrlFailed = true

            viewBinding?.progressIndicator?.visibility = View.GONE
            viewBinding?.webView?.visibility = View.INVISIBLE
            viewBinding?.errorMessage?.setVisible(true)
            viewBinding?.errorMessage?.setText(R.string.txt_error_something_wrong)
            viewBinding?.retryButton?.setVisible(true)
        }

        override fun shouldOverrideUrlLoading(
            view: android.webkit.WebView,
            url: String
        ): Boolean {
            viewBinding?.progressIndicator?.setVisible(true)
            // Navigations are reloaded here so the view model's headers go with each request to
            // the host of the view model's url; a link to another host goes without them.
            // Returning true stops the WebView's own load.
            viewBinding?.webView?.loadUrl(url, viewModel?.takeIf { Uri.parse(url).host == Uri.parse(it.url).host }?.headers.orEmpty())
            return true
        }

        override fun onPageFinished(view: android.webkit.WebView, url: String) {
            super.onPageFinished(view, url)

            // The WebView still reports a finish after a failed load, and this check keeps the
            // error screen showing in that case.
            if (!isLastRequestedUrlFailed) {

                viewBinding?.progressIndicator?.visibility = View.GONE
                viewBinding?.webView?.visibility = View.VISIBLE
                viewBinding?.errorMessage?.setVisible(false)
                viewBinding?.retryButton?.setVisible(false)

                isPageLoaded = true
            }
        }

        override fun onReceivedError(
            view: android.webkit.WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // This callback reports failures of the main page load, so a failing image or script
            // does not switch the screen to the error state.
            super.onReceivedError(view, errorCode, description, failingUrl)

            isLastRequestedUrlFailed = true
            isPageLoaded = false

            viewBinding?.webView?.visibility = View.INVISIBLE
            viewBinding?.progressIndicator?.visibility = View.GONE
            viewBinding?.errorMessage?.setVisible(true)
            viewBinding?.errorMessage?.setText(R.string.txt_error_something_wrong)
            viewBinding?.retryButton?.setVisible(true)
        }
    }
}
