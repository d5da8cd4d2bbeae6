/*
 * Preview content that renders one PoiRow for dummyPoi with emptyViewActions.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.runtime.Composable

internal val poiRowPreviewContent: @Composable () -> Unit = {
  PoiRow(dummyPoi, emptyViewActions)
}
