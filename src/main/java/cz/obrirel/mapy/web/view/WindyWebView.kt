/*
 * Hosts a WebView that shows the view model's page and catches the OAuth redirect to get an
 * authorization code. onBind sets the title and calls loadUrl, which records the url for retry.
 * The WebViewClient loads each navigation itself. Any url starting with WindyOAuth.redirectUrl
 * goes to onRedirect, which extracts the code query parameter and passes it to the view model.
 * loadUrl and the client callbacks share the url and state flags. File uploads go from
 * onShowFileChooser through the image picker launcher and back to the view model's
 * filePathCallback.
 */
package cz.obrirel.mapy.web.view

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.WindyOAuth
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentWindyWebViewBinding
import cz.obrirel.mapy.image.AttachmentPickerResult
import cz.obrirel.mapy.image.ImagePickerContract
import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel
import java.net.URI
import javax.inject.Inject

class WindyWebView @Inject constructor(
    fragment: Fragment,
    private val connectivity: IConnectivityService,
    private val appUi: AppUi
) : DataBindingView<IWindyWebViewModel, FragmentWindyWebViewBinding, IWindyWebViewActions>(R.layout.fragment_windy_web_view) {

    /**
     * Registered at construction, because activity result launchers must be registered before the
     * fragment is started; picked results come back through handleImagePickResult.
     */
    private val imagePickerLauncher = fragment.registerForActivityResult(ImagePickerContract(), ::handleImagePickResult)

    /**
     * The url the retry button reloads. Only loadUrl sets it, so pages reached by in-page
     * navigation are not recorded here.
     */
    private var lastRequestedUrl = ""
    /**
     * Set by the SSL and load error callbacks, so that a later onPageFinished for the failed load
     * does not show the web view over the error message.
     */
    private var isLastRequestedUrlFailed = false
    private var isPageLoaded = false

    override fun onViewCreated(viewBinding: FragmentWindyWebViewBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        appUi.applyTopOffset(viewBinding.toolbar)
        with(viewBinding.webView) {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.savePassword = false
            // With LOAD_NO_CACHE every load needs the network, which matches the connectivity
            // check in loadUrl.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.setAppCacheEnabled(false)
            webViewClient = CustomWebViewClient()
            webChromeClient = CustomWebChromeClient()
        }
        // Retry goes through loadUrl again, which clears the failure flag and hides the error
        // views once the load starts.
        viewBinding.retryButton.setOnClickListener {
            loadUrl(lastRequestedUrl)
        }
    }

    override fun onBind(viewModel: IWindyWebViewModel, actions: IWindyWebViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, actions, lifecycleOwner)
        // A non-null account is forwarded to the actions; WindyWebViewActions records it and
        // navigates back.
        viewModel.loggedAccount.observeNonNullBy { actions?.onAccountLoggedIn(it) }
        viewModel.errorMessage.observeNonNullBy(::showError)

        viewBinding?.toolbar?.setTitle(viewModel.title)

        // The first load happens at bind rather than in onViewCreated, because the url and headers
        // come from the view model.
        loadUrl(viewModel.url)
    }

    private fun loadUrl(url: String) {
        // The flags are reset and the url stored before the connectivity check, so a retry after
        // an offline failure tries the same url again.
        isPageLoaded = false
        isLastRequestedUrlFailed = false
        lastRequestedUrl = url

        // When offline, the error is shown and the web view is not touched.
        if (!connectivity.isConnected()) {
            showError(R.string.txt_error_something_wrong)
            return
        }

        viewBinding?.run {
            progressIndicator.setVisible(true)
            // Headers, when present, are sent with the request. A missing view model or null
            // headers falls back to a plain load.
            viewModel?.headers?.let {
                webView.loadUrl(url, it)
            } ?: webView.loadUrl(url)
            errorMessage.setVisible(false)
            retryButton.setVisible(false)
        }
    }

    private fun onRedirect(url: String) {
        viewBinding?.apply {
            // The web view stays hidden so the redirect target is never shown. Progress stays
            // visible until the view model reports an account or an error.
            webView.visibility = View.INVISIBLE
            progressIndicator.setVisible(true)
        }

        logD("Redirect url $url")
        val code = parseCodeFromUrl(url)
        // A missing or empty code ends in the generic error, and the view model is not called.
        if (code.isNullOrEmpty()) {
            showError(R.string.txt_error_something_wrong)
        } else {
            viewModel?.onCodeObtained(code)
        }
    }

    /**
     * For example, a url whose query is state=x&code=abc yields the pair code=abc, which splits
     * into code and abc, so the result is abc. The first code key wins. For code= the trailing
     * empty part is dropped, so the result is null. A url without a query has a null query, and
     * splitting it throws a NullPointerException. That exception is caught like a malformed url,
     * and the result is null.
     */
    private fun parseCodeFromUrl(url: String): String? {
        val queries = try {
            URI.create(url).query.split("&")
        } catch (ignored: RuntimeException) {
            return null
        }
        for (query in queries) {
            val components = query.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (components.getOrNull(0) == "code") {
                return components.getOrNull(1)
            }
        }
        return null
    }

    /**
     * Used by the offline check, by redirect failures and by the SSL and errorMessage paths. It
     * hides both the progress indicator and the page and offers retry.
     */
    private fun showError(resId: Int) {
        viewBinding?.apply {
            errorMessage.setVisible(true)
            errorMessage.setText(resId)
            retryButton.setVisible(true)
            progressIndicator.visibility = View.GONE
            webView.visibility = View.INVISIBLE
        }
    }

    private fun handleImagePickResult(result: AttachmentPickerResult?) {
        // A null result answers any stored filePathCallback with null so the page can ask again.
        if (result == null) {
            viewModel?.let {
                it.filePathCallback?.onReceiveValue(null)
                it.filePathCallback = null
            }
            return
        }

        viewModel?.let {
            it.filePathCallback?.let { callback ->
                val resultUri = Uri.parse(result.data.dataString ?: "")
                // WebView expects each file chooser callback to be answered once, so the callback
                // is cleared right after use.
                callback.onReceiveValue(arrayOf(resultUri))
            }
            it.filePathCallback = null
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            Log.e("WebView:SSL", error.toString())
            // Marks the failure so that the following onPageFinished leaves the error on screen.
            isLastRequestedUrlFailed = true
            showError(R.string.txt_error_something_wrong)
        }

        /**
         * Every navigation is loaded manually so the view model headers go with each page of the
         * view model url's host (a page of another host goes without them); returning true stops
         * the WebView from loading it itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The OAuth redirect is never loaded; only its url is read for the code.
            if (url.startsWith(WindyOAuth.redirectUrl)) {
                onRedirect(url)
                return true
            }

            viewBinding?.run {
                progressIndicator.setVisible(true)
                viewModel?.takeIf { Uri.parse(url).host == Uri.parse(it.url).host }?.headers?.let {
                    webView.loadUrl(url, it)
                } ?: webView.loadUrl(url)
            }

            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Only a load that did not fail reveals the page and hides the progress and error
            // views.
            if (!isLastRequestedUrlFailed) {
                viewBinding?.run {
                    progressIndicator.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    errorMessage.setVisible(false)
                    retryButton.setVisible(false)
                }
                isPageLoaded = true
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // isPageLoaded is cleared along with the failure flag, so the page stays hidden behind
            // the error until a retry.
            isLastRequestedUrlFailed = true
            isPageLoaded = false
            viewBinding?.run {
                webView.visibility = View.INVISIBLE
                progressIndicator.visibility = View.GONE
                errorMessage.setVisible(true)
                errorMessage.setText(R.string.txt_error_something_wrong)
                retryButton.setVisible(true)
            }
        }
    }

    private inner class CustomWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // The callback is kept on the view model until handleImagePickResult answers it.
            // Returning true tells WebView that the app handles the chooser.
            viewModel?.filePathCallback = filePathCallback
            imagePickerLauncher.launch(ImagePickerContract.Options(false))
            return true
        }
    }
}
