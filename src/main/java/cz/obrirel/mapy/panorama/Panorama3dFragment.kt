/*
 * Shows a 3D panorama page in a WebView under a toolbar. createInstance packs the URL, title and
 * link policy into arguments; onCreate reads them, preferring a URL from saved instance state, and
 * onCreateContentView builds the WebView, loads that URL and hides the progress indicator at 100%.
 * The current URL is carried through onPause, destroyWebView and onSaveInstanceState so that a
 * recreated fragment reopens the page last shown. The toolbar's system-report item files a report
 * carrying both the current URL and the original argument URL.
 */
package cz.obrirel.mapy.panorama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.databinding.Panorama3dBinding
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.widget.PanoramaWebView

class Panorama3dFragment : BaseFragment() {

    companion object {
        const val EXTRA_PANORAMA_3D_URL = "panorama_3d_url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_OPEN_LINKS_IN_BROWSER = "openLinksInBrowser"

        /**
         * Arguments set here are the only source of title and link policy; only the URL can later
         * be replaced from saved state.
         */
        fun createInstance(panoramaUrl: String, title: String, openLinksInBrowser: Boolean): Panorama3dFragment {
            return Panorama3dFragment().withArgs {
                putString(EXTRA_PANORAMA_3D_URL, panoramaUrl)
                putString(EXTRA_TITLE, title)
                putBoolean(EXTRA_OPEN_LINKS_IN_BROWSER, openLinksInBrowser)
            }
        }
    }

    /**
     * Held only between onCreateContentView and onDestroyView; callbacks read it through the
     * fragment, so they see null after the view is destroyed.
     */
    private var fragmentView: Panorama3dBinding? = null
    private var webView: PanoramaWebView? = null
    /**
     * Captured in destroyWebView so onSaveInstanceState still has a URL after the WebView is gone.
     */
    private var lastUrl: String? = null
    /**
     * The URL that onCreateContentView loads, first from saved state or arguments, then updated in
     * onPause.
     */
    private var sourceUrl: String? = null
    private var title: String = ""
    private var openLinksInBrowser: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // A saved URL takes priority, so after recreation the last visited page opens rather than
        // the original one.
        val panorama3dUrl = if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_PANORAMA_3D_URL)) {
            savedInstanceState.getString(EXTRA_PANORAMA_3D_URL)
        } else {
            args?.getString(EXTRA_PANORAMA_3D_URL)
        }

        sourceUrl = panorama3dUrl

        title = args?.getString(EXTRA_TITLE, "") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no arguments at all.
        openLinksInBrowser = args?.getBoolean(EXTRA_OPEN_LINKS_IN_BROWSER) ?: true
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate content view binding
        val fragmentView = Panorama3dBinding.inflate(inflater, container, false)
        this.fragmentView = fragmentView
        val toolbar = fragmentView.panoramaToolbar

        // Setup action bar with toolbar
        prepareToolbar(toolbar, 0, R.menu.menu_panorama)

        fragmentView.panoramaToolbar.title = title

        // Any exception while creating or configuring the WebView is logged, and the layout is
        // still returned without a webView.
        try {
            val webView = PanoramaWebView(inflater.context)
            fragmentView.panorama3dWebViewContainer.addView(webView)
            webView.isFocusable = false
            webView.isFocusableInTouchMode = false

            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning true stops the WebView from loading the link after it has been
                    // sent to the flow controller; false lets the WebView load it itself.
                    return if (openLinksInBrowser) {
                        flowController.openWebLink(url)
                        true
                    } else {
                        false
                    }
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress is hidden only at 100, and through the fragment field, which is
                    // null once the view is destroyed.
                    if (newProgress == 100) {
                        this@Panorama3dFragment.fragmentView?.panorama3dProgress?.visibility = View.GONE
                    }
                }
            }

            sourceUrl?.let {
                webView.loadUrl(it)
            }

            // Assigned only after setup succeeds, so the other methods see null if construction
            // failed.
            this.webView = webView

        } catch (e: Exception) {
            Crashlytics.logException(e)
        }

        return fragmentView.root
    }

    // ################################################################################
    // ##   Life cycle
    // ################################################################################

    override fun onDestroyView() {
        super.onDestroyView()
        // destroyWebView needs both fragmentView and webView, so it runs before either is cleared.
        destroyWebView()
        webView = null

        fragmentView?.unbind()
        fragmentView = null
    }

    private fun destroyWebView() {
        val fragmentView = fragmentView ?: return
        val webView = webView ?: return
        // Kept for onSaveInstanceState, which may run after the WebView has been destroyed.
        lastUrl = webView.url
        // The WebView is detached from the hierarchy before it is cleared and destroyed.
        fragmentView.panorama3dRoot.removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.removeAllViews()
        // Dropping the chrome client stops progress callbacks from reaching the fragment during
        // teardown.
        webView.webChromeClient = null
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        if (fragmentView != null) {
            // Stores the current page so a view rebuilt by onCreateContentView loads it instead of
            // the first URL.
            sourceUrl = webView?.url ?: ""
        }
    }

    // ################################################################################
    // ##   Toolbar actions
    // ################################################################################

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {

        if (menuItem.itemId == R.id.menuSystemReport) {
            // The report carries the title, the live WebView URL and the URL originally passed in
            // arguments.
            flowController.showSystemReport(SystemReport(ReportSource.Panorama, "$title: (sourceUrl: ${webView?.url};  originalUrl: ${arguments?.getString(EXTRA_PANORAMA_3D_URL)})", ""))
            return true
        }

        return super.onMenuItemClick(menuItem)
    }

    // ################################################################################
    // ##   State serializing
    // ################################################################################

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Priority is lastUrl (view already destroyed), then the live WebView URL, then sourceUrl;
        // for example, after onDestroyView the page captured in destroyWebView is saved.
        outState.putString(EXTRA_PANORAMA_3D_URL, lastUrl ?: webView?.url ?: sourceUrl)
    }
}
