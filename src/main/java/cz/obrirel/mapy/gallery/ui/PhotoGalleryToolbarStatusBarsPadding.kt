/*
 * Adds status-bar inset padding to the given modifier via the accompanist insets extension.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.ui.Modifier
import com.google.accompanist.insets.statusBarsPadding

private object PhotoGalleryToolbarStatusBarsPadding {
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.statusBarsPadding()
    }
}
