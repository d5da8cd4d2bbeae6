/*
 * Shows a web page inside a Compose screen, with a loading indicator or an error panel with retry
 * on top of it, chosen from the view model's state flows. The outer composable sets the stats
 * step, creates one MigrationWebViewClient, and wraps the content in the theme, window insets and
 * a surface. The WebView gives its loadUrl to the view model through setUrlLoader, so page loads
 * and retries start from the view model.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import cz.obrirel.mapy.R
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.publicprofile.ui.PublicProfileLoading
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.windymigration.view.MigrationWebViewClient
import cz.obrirel.mapy.windymigration.view.controller.DummyMigrationController
import cz.obrirel.mapy.windymigration.view.controller.IMigrationController
import cz.obrirel.mapy.windymigration.view.viewactions.DummyMigrationViewActions
import cz.obrirel.mapy.windymigration.view.viewactions.IMigrationViewActions
import cz.obrirel.mapy.windymigration.viewmodel.DummyMigrationViewModel
import cz.obrirel.mapy.windymigration.viewmodel.IMigrationViewModel

@Composable
fun MigrationWebViewScreen(
    controller: IMigrationController,
    viewModel: IMigrationViewModel,
    viewActions: IMigrationViewActions,
) {

    // Keyed on viewModel, this runs on first composition and runs again only when a different view
    // model instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.statsStep = IMigrationStats.MigrationStep.ChooseAccount
    }

    // remember has no keys, so the client keeps the first viewModel, viewActions and controller it
    // was given, even if later ones differ.
    val client = remember { MigrationWebViewClient(viewModel, viewActions, controller) }

    MapyTheme {
        ProvideWindowInsets {
            Surface(color = MapyTheme.colors.background) {
                Content(viewModel, client)
            }
        }
    }
}

@Composable
private fun Content(model: IMigrationViewModel, client: MigrationWebViewClient) {
    
    // Each emission from these flows recomposes Content and re-evaluates the overlay branch below.
    val isLoading by model.isWebViewLoading.collectAsState()
    val isError by model.isWebViewError.collectAsState()

    Box(
        Modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The factory builds and configures the WebView only when the view is created; there is no
        // update block, so recomposition does not reapply these settings.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = client
                    settings.apply {
                        javaScriptEnabled = true
                        allowFileAccess = false
                        allowContentAccess = false
                        savePassword = false
                        // With caching off and clearCache(true) below, each load comes from the
                        // network rather than from stored copies.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        setAppCacheEnabled(false)
                    }

                    clearCache(true)
                    // The view model keeps this lambda, and it loads pages only through this
                    // WebView, passing the extra request headers it chooses.
                    model.setUrlLoader { url, headers ->
                        loadUrl(url, headers)
                    }
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Loading wins over error: if both flags are true, only the spinner shows, and if both are
        // false nothing covers the page.
        if (isLoading)
            PublicProfileLoading(
                Modifier
                    .align(Alignment.Center)
            )
        else if (isError)
            // The panel has an opaque background, so it hides the page behind it, and retry asks
            // the view model to reload.
            PublicProfileError(
                Modifier
                    .background(
                        MapyTheme.colors.background
                    )
                    .padding(0.dp, 8.dp),
                text = stringResource(id = R.string.txt_error_something_wrong),
                retryAction = { model.reload() }
            )
        
    }
}

@Preview
@Composable
private fun MigrationWebViewScreenPreview() {
    // Dummy implementations let the preview render without real navigation, stats or network.
    MigrationWebViewScreen(DummyMigrationController(), DummyMigrationViewModel(), DummyMigrationViewActions())
}
