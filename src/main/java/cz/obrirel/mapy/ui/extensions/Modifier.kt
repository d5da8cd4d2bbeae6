/*
 * Hides content while keeping its layout space and size.
 */
package cz.obrirel.mapy.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent

fun Modifier.invisible(isInvisible: Boolean) = drawWithContent {
    if (!isInvisible) drawContent()
}
