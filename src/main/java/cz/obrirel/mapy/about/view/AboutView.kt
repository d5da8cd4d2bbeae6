package cz.obrirel.mapy.about.view

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import cz.obrirel.mapy.R
import cz.obrirel.mapy.about.viewmodel.IAboutViewModel
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.text.Subheader
import cz.obrirel.mapy.ui.text.TextWithLinks
import cz.obrirel.mapy.ui.theme.MapyTheme
import javax.inject.Inject

/**
 * Native view implementation of a [IAboutView].
 */
class AboutView @Inject constructor(private val linkHandler: ILinkHandler) :
    ComposeBindableView<IAboutViewModel, IAboutViewActions>(), IAboutView {

    /**
     * The actions must be non-null when content is created; otherwise the !! assertion throws a
     * NullPointerException.
     */
    @Composable
    override fun createContent(viewModel: IAboutViewModel, actions: IAboutViewActions?) {
        AboutScreen(viewModel, actions!!, linkHandler)
    }
}

@Composable
internal fun AboutScreen(
    model: IAboutViewModel,
    actions: IAboutViewActions,
    handler: ILinkHandler
) {
    // This scroll state is shared with Toolbar, so the toolbar reacts to how far the content
    // column has scrolled.
    val scrollState = rememberScrollState()
    // Counts taps on the version text. remember keeps the count across recompositions, but it
    // starts again from 0 when the composable leaves composition and is recreated.
    val debugCounter = remember {
        mutableStateOf(0)
    }

    // This is checked during composition. The tenth tap changes the state, which triggers a
    // recomposition that reaches this branch. A true result from toggleDebugMode picks the first
    // message, which reports debug enabled; false picks the second, which reports it disabled.
    // Both messages ask the user to restart the app.
    if (debugCounter.value == 10) {
        val txt = if (model.toggleDebugMode()) {
            "Debug povolen. Vypni a zapni aplikaci."
        } else {
            "Debug zakazan. Vypni a zapni aplikaci."
        }

        Toast.makeText(LocalContext.current, txt, Toast.LENGTH_LONG).show()
        // Resetting to 0 means the next toggle needs another ten taps. It also keeps this branch
        // from running again on the next recomposition.
        debugCounter.value = 0
    }

    // ProvideWindowInsets sits inside the theme so that statusBarsPadding in Toolbar can read the
    // status bar insets.
    MapyTheme {
        ProvideWindowInsets {
            Surface(color = MapyTheme.colors.background) {
                // The toolbar stays outside the scrolling column, so it remains fixed while the
                // content scrolls beneath it.
                Column {
                    Toolbar(actions, scrollState)

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // ContentScale.Inside scales the logo down to fit within 90 dp of height
                        // but never enlarges it.
                        Image(
                            painter = painterResource(R.drawable.logo_color),
                            contentDescription = "",
                            modifier = Modifier.height(90.dp),
                            contentScale = ContentScale.Inside
                        )

                        Text(
                            text = stringResource(R.string.copyrightText, model.actualYear),
                            modifier = Modifier.padding(top = 16.dp),
                            style = MapyTheme.typography.subtitle,
                            textAlign = TextAlign.Center
                        )

                        // The three buttons share a 220 dp minimum width, so they line up at equal
                        // widths unless a label needs more room.
                        GreenButton(
                            text = stringResource(R.string.rateAppText),
                            onClick = { actions.onRateAppClicked() },
                            modifier = Modifier
                                .defaultMinSize(minWidth = 220.dp)
                                .padding(top = 40.dp)
                        )

                        GreenButton(
                            text = stringResource(R.string.licence_title),
                            onClick = { actions.onShowLicenseClicked() },
                            modifier = Modifier
                                .defaultMinSize(minWidth = 220.dp)
                                .padding(top = 24.dp)
                        )

                        GreenButton(
                            text = stringResource(R.string.menu_map_legend),
                            onClick = { actions.onMapLegendClicked() },
                            modifier = Modifier
                                .defaultMinSize(minWidth = 220.dp)
                                .padding(top = 24.dp)
                        )

                        Subheader(
                            text = stringResource(R.string.community_translations),
                            modifier = Modifier.padding(top = 24.dp)
                        )

                        Text(
                            text = stringResource(R.string.community_translations_message_uni),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                            style = MapyTheme.typography.body
                        )

                        // The text button is aligned to Start, overriding the column's centring,
                        // so the action lines up with the left-padded message above it.
                        TextButton(
                            onClick = { actions.onCommunityTranslationsClicked() },
                            modifier = Modifier
                                .align(alignment = Alignment.Start)
                                .padding(horizontal = 8.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = MapyTheme.colors.accent,
                                disabledContentColor = MapyTheme.colors.secondaryText
                            )
                        ) {
                            Text(text = stringResource(R.string.community_translations_action))
                        }

                        Subheader(text = stringResource(R.string.base_Title))

                        // Renders one link-aware text per licence entry; an empty array leaves
                        // just the subheader.
                        model.baseMapLicence.forEach {
                            LicenceText(licence = it, handler)
                        }

                        Subheader(text = stringResource(R.string.photo_Title))

                        model.photoMapLicence.forEach {
                            LicenceText(licence = it, handler)
                        }

                        Subheader(text = stringResource(R.string.txt_app_version))

                        // The version text is the only place that increments debugCounter, so the
                        // debug toggle is reachable only through repeated taps here.
                        Text(
                            text = model.appVersion,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                                .align(Alignment.Start)
                                .clickable {
                                    debugCounter.value++
                                },
                            style = MapyTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun Toolbar(actions: IAboutViewActions, state: ScrollState) {
    // Once the content has scrolled more than 1 px, the toolbar shows the app name and a 4 dp
    // shadow. At the top of the content both are hidden, so the bar blends into the background.
    TopAppBar(
        title = {
            if (state.value > 1) {
                Text(
                    text = stringResource(R.string.app_name),
                    style = MapyTheme.typography.toolbarTitle
                )
            }
        },
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = {
            IconButton(onClick = { actions.onBackClicked() }) {
                Icon(painterResource(R.drawable.ic_back), "")
            }
        },
        backgroundColor = MapyTheme.colors.background,
        elevation = if (state.value > 1) 4.dp else 0.dp
    )
}

@Composable
private fun LicenceText(licence: String, handler: ILinkHandler) {
    // Passes each value that TextWithLinks hands to its link callback on to the injected handler.
    // Full width with 16 dp side padding keeps licence lines aligned with the other body text.
    TextWithLinks(
        text = licence,
        style = MapyTheme.typography.body,
        linkHandler = { handler.onLinkClicked(it) },
        modifier = Modifier
            .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
            .fillMaxWidth()
    )
}

@Composable
@Suppress("unused")
@Preview
private fun AboutPreview() {
    // The preview uses a stub model and no-op actions and handler, so the screen renders without
    // injection. Because toggleDebugMode always returns true there, the enabled message would be
    // chosen.
    AboutScreen(
        model = object : IAboutViewModel {
            override val baseMapLicence = arrayOf(
                "Licence 1",
                "Licence 2"
            )
            override val photoMapLicence = arrayOf(
                "Licence 3",
                "Licence 4"
            )
            override val actualYear = 2022
            override val appVersion = "1.0.0"
            override fun toggleDebugMode(): Boolean = true
        },
        actions = object : IAboutViewActions {
            override fun onRateAppClicked() {
            }

            override fun onShowLicenseClicked() {
            }

            override fun onMapLegendClicked() {
            }

            override fun onCommunityTranslationsClicked() {
            }

            override fun onBackClicked() {
            }
        },
        handler = object : ILinkHandler {
            override fun onLinkClicked(link: String) {
            }
        }
    )
}
