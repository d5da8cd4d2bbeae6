/*
 * Each @JvmField var is a static field set once from an internal top-level lambda. Reassigning a
 * field changes only what readers of that field get, not the lambda it was copied from.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the wrong place screen and its previews.
 */
@Suppress("ClassName", "FunctionName")
object ComposableSingletonsWrongPlaceViewKt {

  @JvmField
  var lambda_1: @Composable () -> Unit = backNavigationIcon

  @JvmField
  var lambda_2: @Composable RowScope.() -> Unit = unknownPlaceButtonText

  @JvmField
  var lambda_3: @Composable () -> Unit = poiRowPreviewContent

  @JvmField
  var lambda_4: @Composable () -> Unit = poiRowPreviewSurface

  @JvmField
  var lambda_5: @Composable () -> Unit = errorContentPreviewContent

  @JvmField
  var lambda_6: @Composable () -> Unit = errorContentPreviewSurface
}
