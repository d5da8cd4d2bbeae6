/*
 * Preview content showing ErrorContent with a retry callback that does nothing.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.runtime.Composable

internal val errorContentPreviewContent: @Composable () -> Unit = {
  ErrorContent(noOpErrorRetry)
}
