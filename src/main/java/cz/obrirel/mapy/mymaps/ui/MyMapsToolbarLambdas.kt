/*
 * Holds composable slot contents for the MyMaps toolbar. There is a drag holder for an
 * AnimatedVisibility content slot and a themed close icon. Two 14 sp text labels fit RowScope
 * slots. A column shows two toolbars that differ only in isFavorite.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.CardDragHolder

/**
 * Because of the AnimatedVisibilityScope receiver, this can only serve as AnimatedVisibility
 * content.
 */
private val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    CardDragHolder()
}

/**
 * The localized content description lets screen readers announce the icon. The tint follows the
 * theme's icon color.
 */
private val lambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.txt_close),
        tint = MapyTheme.colors.icon
    )
}

/**
 * The share label uses a string resource at 14 sp.
 */
private val lambda3: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.menu_share),
        fontSize = 14.sp
    )
}

/**
 * The refresh label is styled like the share label.
 */
private val lambda4: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mymaps_refresh_data),
        fontSize = 14.sp
    )
}

/**
 * spacedBy puts 24 dp between the two toolbars.
 */
private val lambda5: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Zero elevation and an empty positionButtons slot keep both toolbars the same, so only
        // the favorite state changes between them.
        MyMapsToolbar(title = "Activities", elevation = 0.dp, isFavorite = false, positionButtons = { })
        MyMapsToolbar(title = "Activities", elevation = 0.dp, isFavorite = true, positionButtons = { })
    }
}
