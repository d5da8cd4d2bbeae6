package cz.obrirel.mapy.publicprofile.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cz.obrirel.mapy.R

/**
 * The header's share icon, in the header's content colour.
 */
@Composable
internal fun ShareIcon() {
    Icon(painterResource(R.drawable.ic_share_white), stringResource(R.string.menu_share))
}

/**
 * The header's close icon, in the header's content colour.
 */
@Composable
internal fun CloseIcon() {
    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.txt_close))
}
