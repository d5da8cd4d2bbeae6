/*
 * Renders a logged-out screen as Compose content inside a card. The layout is a top bar with a
 * back button, then a scrollable column holding a title, a login button, an illustration, a
 * subtitle and four bullet lines. Both buttons call into the IMyMapsLoginViewActions passed to
 * createContent, so back() and logIn() are the only actions this view triggers. On first
 * composition for a given card it calls setCardLocked(true). The view model parameter is accepted
 * but not read here.
 */
package cz.obrirel.mapy.mymaps.screen.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.ui.button.GreenButton
import cz.obrirel.mapy.ui.theme.MapyTheme
import javax.inject.Inject

/**
 * Injected with no dependencies; the actions object is handed in on each createContent call rather
 * than kept as a field.
 */
class MyMapsLoginView @Inject constructor() : ComposeCardView<IViewModel, IMyMapsLoginViewActions>() {

    /**
     * Expects non-null actions; a null value makes requireNotNull throw IllegalArgumentException
     * during composition, before anything is drawn.
     */
    @Composable
    override fun createContent(
        cardView: ICardView,
        cardScrollState: ComposeCardView.CardScrollState,
        viewModel: IViewModel,
        actions: IMyMapsLoginViewActions?
    ) {
        val viewActions = requireNotNull(actions)

        // Keyed on cardView, so the call runs when this content first enters composition and again
        // only if a different card is passed in, not on every recomposition.
        LaunchedEffect(cardView) {
            cardView.setCardLocked(true)
        }

        MapyTheme {
            // The background is a fixed light grey rather than a theme color, while the text color
            // and icon tint follow MapyTheme.colors.primaryText.
            Scaffold(
                topBar = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(72.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // CenterEnd alignment in the 72 dp box places the back button at the
                        // trailing edge, inset 4 dp.
                        IconButton(
                            modifier = Modifier.padding(end = 4.dp),
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_header_menu_back),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(color = MapyTheme.colors.primaryText),
                                )
                            },
                            onClick = { viewActions.back() },
                        )
                    }
                },
                backgroundColor = Color(0xFFF8F8F8),
                contentColor = MapyTheme.colors.primaryText,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Vertical gaps down the column are 16, 24, 0, 8 and 4 dp between blocks.
                        // Each bullet then adds 6 dp of padding above and below, so bullets sit 12
                        // dp apart, and 16 dp closes the column.
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                            textAlign = TextAlign.Center,
                            fontSize = 20.sp,
                            lineHeight = 28.sp,
                            fontWeight = FontWeight.W500,
                            text = stringResource(id = R.string.mymaps_login_title)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // The button only forwards to logIn(); this view keeps no loading or error
                        // state of its own.
                        GreenButton(
                            text = stringResource(id = R.string.menu_login),
                            onClick = { viewActions.logIn() }
                        )
                        // Crop scaling fills the image bounds and cuts off any overflow. No size
                        // modifier is set, so the drawable's own size decides the bounds.
                        Image(
                            painter = painterResource(id = R.drawable.bg_mymaps_loggedout),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp),
                            fontSize = 14.sp,
                            text = stringResource(id = R.string.mymaps_login_subtitle)
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The strings are resolved into a list on each composition and drawn in
                        // order, one BulletPoint per entry, so adding a bullet means adding a
                        // resource here.
                        listOf(
                            stringResource(id = R.string.mymaps_login_bullet_1),
                            stringResource(id = R.string.mymaps_login_bullet_2),
                            stringResource(id = R.string.mymaps_login_bullet_3),
                            stringResource(id = R.string.mymaps_login_bullet_4),
                        ).forEach { text ->
                            BulletPoint(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 6.dp, horizontal = 20.dp),
                                text = text
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            )
        }
    }
}
