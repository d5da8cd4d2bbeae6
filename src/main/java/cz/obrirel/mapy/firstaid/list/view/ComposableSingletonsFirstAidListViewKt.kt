/*
 * Holds the first aid list's composable lambdas as shared values on one object, so each lambda is
 * created once rather than on every composition. They render a toolbar title from a string
 * resource, a back icon tinted by the theme, a red call button with a fixed label, and a row for
 * the spine content. lambda5 wraps lambda4 in a white Surface.
 */
package cz.obrirel.mapy.firstaid.list.view

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R
import cz.obrirel.mapy.firstaid.data.FirstAidConstants
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Sdílené composable lambdy seznamu první pomoci.
 */
internal object ComposableSingletonsFirstAidListViewKt {

    val lambda1: @Composable () -> Unit = {
        Text(stringResource(R.string.help_first_aid), style = MapyTheme.typography.toolbarTitle)
    }

    val lambda2: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_back_white), "", tint = MapyTheme.colors.icon)
    }

    val lambda3: @Composable () -> Unit = {
        FirstAidButton("Volat 112", Color.Red, R.drawable.ic_phone, {})
    }

    val lambda4: @Composable () -> Unit = {
        FirstAidRow(FirstAidConstants.CONTENT_SPINE, emptyViewActions)
    }

    val lambda5: @Composable () -> Unit = {
        Surface(color = Color.White, content = lambda4)
    }
}
