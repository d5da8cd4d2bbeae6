/*
 * Renders PendingApproval with no arguments; being internal, it can be wrapped by the surface
 * preview.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable

@Composable
internal fun pendingApprovalPreview() {
    PendingApproval()
}
