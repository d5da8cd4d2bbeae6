/*
 * Keeps four composable lambdas in one object, so each is built once and reused: a drag holder, a
 * share icon, a close icon, and a column that stacks two PublicProfileHeader calls. The two
 * headers get the same kind of state, a sample user name, a visible close button and empty
 * callbacks. They differ only in scrollPercentage, 0f against 1f, so the column shows the header
 * at both values side by side.
 */
package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.ui.extensions.CardViewState
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.CardDragHolder

object `ComposableSingletons$PublicProfileHeaderKt` {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be passed where content runs
     * inside an AnimatedVisibility block.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CardDragHolder()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_share_white), stringResource(R.string.menu_share))
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), stringResource(R.string.txt_close))
    }

    /**
     * The background and 32.dp bottom padding frame the pair of headers, and spacedBy puts 16.dp
     * between them.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(MapyTheme.colors.background)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each call remembers its own collapsing and header state, so the two headers share no
            // state. The also block sets userName again on every recomposition, after remember
            // hands back the same object.
            PublicProfileHeader(
                collapsingState = rememberPublicProfileCollapsingState(),
                headerState = rememberPublicProfileHeaderState().also {
                    it.userName = "Lusicita Dlouhojmenná"
                },
                isCloseVisible = true,
                { },
                { },
                viewState = object : CardViewState {
                    // This fixed CardViewState has no focus, an Opened card and a scroll of 0f.
                    // The scroll value is the only thing that differs from the second header.
                    override val hasFocus: Boolean = false
                    override val scrollPercentage: Float = 0f
                    override val cardState: ICardView.CardState = ICardView.CardState.Opened
                }
            )
            PublicProfileHeader(
                collapsingState = rememberPublicProfileCollapsingState(),
                headerState = rememberPublicProfileHeaderState().also {
                    it.userName = "Lusicita Dlouhojmenná"
                },
                isCloseVisible = true,
                { },
                { },
                viewState = object : CardViewState {
                    override val hasFocus: Boolean = false
                    // 1f is the opposite value to the first header's 0f. Everything else matches,
                    // so any visual difference between the two comes from scrollPercentage alone.
                    override val scrollPercentage: Float = 1f
                    override val cardState: ICardView.CardState = ICardView.CardState.Opened
                }
            )
        }
    }
}
