/*
 * Holds private composable lambdas that lay out MyMaps empty states on the theme background, with
 * and without an action button. lambda2 stacks two vertical states and lambda4 stacks two
 * horizontal states. In each stack a black divider separates a state without a button from an
 * otherwise identical state with one. lambda1 and lambda3 build the same uppercased button with an
 * empty click handler, and each fills the button slot of one stack.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Kotlin's uppercase() uses the root locale, so the Czech title converts the same way on every
 * device. Clicking the button does nothing.
 */
private val lambda1: @Composable () -> Unit = {
    MyMapsEmptyButton(
        title = "Zapnout návrhy".uppercase(),
        icon = painterResource(R.drawable.ic_check_circle),
        onClick = { }
    )
}

private val lambda2: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(MapyTheme.colors.background)
    ) {
        // With title null and no button, this state shows only the icon and the description.
        MyMapsEmptyState(
            icon = painterResource(R.drawable.bg_mymaps_reviews_empty),
            title = null,
            description = "Svým hodnocením pomůžete ostatním rozhodnout se, zda místo navštíví.",
            isCompact = false,
            isHorizontal = false
        )
        // The divider separates the variant without a button (above) from the variant with one
        // (below).
        Divider(color = Color.Black)
        // The arguments match the state above plus lambda1, so the two differ only in the button.
        MyMapsEmptyState(
            icon = painterResource(R.drawable.bg_mymaps_reviews_empty),
            title = null,
            description = "Svým hodnocením pomůžete ostatním rozhodnout se, zda místo navštíví.",
            isCompact = false,
            isHorizontal = false,
            button = lambda1
        )
    }
}

/**
 * This is the same button as lambda1, used only in lambda4's second state.
 */
private val lambda3: @Composable () -> Unit = {
    MyMapsEmptyButton(
        title = "Zapnout návrhy".uppercase(),
        icon = painterResource(R.drawable.ic_check_circle),
        onClick = { }
    )
}

private val lambda4: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(MapyTheme.colors.background)
    ) {
        // The box caps each horizontal state at 150 dp. TopStart alignment keeps shorter content
        // at the top-left corner.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.height(150.dp)
        ) {
            MyMapsEmptyState(
                icon = painterResource(R.drawable.bg_mymaps_reviews_empty),
                title = null,
                description = "Svým hodnocením pomůžete ostatním rozhodnout se, zda místo navštíví.",
                isCompact = false,
                isHorizontal = true
            )
        }
        // As in lambda2, the divider splits the plain state from the state with a button.
        Divider(color = Color.Black)
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.height(150.dp)
        ) {
            // This matches the state above except for the lambda3 button slot.
            MyMapsEmptyState(
                icon = painterResource(R.drawable.bg_mymaps_reviews_empty),
                title = null,
                description = "Svým hodnocením pomůžete ostatním rozhodnout se, zda místo navštíví.",
                isCompact = false,
                isHorizontal = true,
                button = lambda3
            )
        }
    }
}
