package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding

/**
 * The migration screens' frame: the fixed light background of the migration and a full-screen area below the
 * status bar, handed to [content] as its modifier.
 */
@Composable
fun WindyMigrationActivityLayout(content: @Composable (Modifier) -> Unit) {
    ProvideWindowInsets {
        Surface(color = Color(0xFFF4F4F6)) {
            content(Modifier.fillMaxSize().statusBarsPadding())
        }
    }
}
