/*
 * Wraps a Material Scaffold with theme defaults for colors. It measures the body with
 * BoxWithConstraints so the content lambda runs inside a MyMapsScaffoldScope exposing the body's
 * maximum size.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun MyMapsScaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MapyTheme.colors.background,
    contentColor: Color = MapyTheme.colors.primaryText,
    topBar: @Composable () -> Unit,
    content: @Composable (MyMapsScaffoldScope.() -> Unit)
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = {
            BoxWithConstraints {
                // Keyed on the constraints scope, so a new wrapper is made whenever that scope
                // instance changes.
                val scope = remember(this) { MyMapsScaffoldScope(this) }
                scope.content()
            }
        }
    )
}
