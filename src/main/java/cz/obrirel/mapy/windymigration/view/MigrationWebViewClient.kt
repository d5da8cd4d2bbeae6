/*
 * Watches navigations in the migration web page and turns special addresses into app actions.
 * shouldOverrideUrlLoading handles URLs under MigrationViewModel.BASE_URL: it finishes with
 * success or error through the view model and controller, or closes through viewActions. It
 * records the stats step and account type for login-host pages and routes every other load through
 * viewModel.loadUrl. The page and error callbacks update the view model's loading and error flags.
 */
package cz.obrirel.mapy.windymigration.view

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.MigrationViewModel

/**
 * WebViewClient for migration process (catches migration boundaries of browser flow)
 */
internal class MigrationWebViewClient(
    private val viewModel: IMigrationViewModel,
    private val viewActions: IMigrationViewActions,
    private val controller: IMigrationController
) : WebViewClient() {

    /**
     * Each marker is matched as a prefix with startsWith, so BASE_URL + "/?ok" followed by extra
     * parameters still counts as success.
     */
    private val authUrl = MigrationViewModel.BASE_URL + "/?auth"
    private val startMigrationUrl = MigrationViewModel.BASE_URL + "/?step2"
    private val successUrl = MigrationViewModel.BASE_URL + "/?ok" // migration success
    private val errorUrl = MigrationViewModel.BASE_URL + "/?error" // migration error
    private val closeUrl = MigrationViewModel.BASE_URL + "/?close"

    /**
     * LOGIN_URL is compared with Uri.host, so it holds a bare host. Paths must match exactly, so
     * "/recover/x" falls through to the generic login-host branch.
     */
    private val loginHost = MigrationViewModel.LOGIN_URL
    private val loginPath = "/"
    private val newUserPath = "/recover"


    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url)

        // Returning true stops the WebView from loading the marker URL. The outcome is logged
        // before the controller switches screens.
        if (url.startsWith(successUrl)) {
            viewModel.logMigrationSuccess()
            controller.setSuccessScreen()
            return true
        }
        if (url.startsWith(errorUrl)) {
            viewModel.logMigrationFailed()
            controller.setErrorScreen()
            return true
        }
        if (url.startsWith(closeUrl)) {
            viewActions.onClose()
            return true
        }
        // region stats
        if (url.startsWith(startMigrationUrl) || url.startsWith(authUrl)) {
            viewModel.statsStep = IMigrationStats.MigrationStep.StartMigration
            // Start and auth URLs are reloaded through the view model after the stats step is set.
            viewModel.loadUrl(url)
            return true
        }
        if (uri.host == loginHost && uri.path == newUserPath) {
            // if we are redirected to login page with /recover, user opened register tab
            viewModel.statsStep = IMigrationStats.MigrationStep.Signup
            viewModel.statsAccountType = IMigrationStats.MigrationAccountType.NewAccount
            // Returning false lets the WebView load the page itself, so only the stats fields
            // change.
            return false
        }
        if (uri.host == loginHost && uri.path == loginPath) {
            // if we are redirected to login tab, user tries to sign in
            viewModel.statsStep = IMigrationStats.MigrationStep.Login
            viewModel.statsAccountType = IMigrationStats.MigrationAccountType.MapyAccount
            return false
        }
        if (uri.host == loginHost) {
            // other login pages are loaded by the WebView itself
            return false
        }
        // endregion stats
        viewModel.loadUrl(url)
        // Any other address goes to viewModel.loadUrl, and the WebView's own navigation is
        // cancelled.
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        viewModel.setWebViewLoading(false)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        // The default super implementation cancels the load, and the view model is then flagged
        // with a web view error.
        viewModel.setWebViewError(true)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        viewModel.setWebViewError(true)
    }
}
