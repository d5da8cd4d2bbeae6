/*
 * Builds the splash screen from three nested composable lambdas. The outermost supplies window
 * insets, the middle one wraps everything in a Surface with a fixed background color, and the
 * innermost lays out the image and header. The nesting order matters because statusBarsPadding in
 * the inner Box reads the insets provided by ProvideWindowInsets above it.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import cz.obrirel.mapy.R

internal object `ComposableSingletons$SplashScreenKt` {
  // Splash content: image anchored to the bottom (pushed 72dp down), header on top.
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding(), contentAlignment = Alignment.TopCenter) {
      // The image is added first, so HeaderSplash, added later in the same Box, is drawn on top of
      // it. Crop fills the image bounds and clips any overflow, and the 72dp offset pushes the
      // image's lower part past the Box's bottom edge.
      Image(
        painter = painterResource(R.drawable.img_migration_windy),
        contentDescription = "",
        modifier = Modifier.align(Alignment.BottomCenter).offset(y = 72.dp),
        contentScale = ContentScale.Crop
      )
      // The explicit TopCenter repeats the Box's default alignment, keeping the header pinned
      // below the status-bar padding.
      HeaderSplash(Modifier.align(Alignment.TopCenter))
    }
  }

  /**
   * The Surface paints the background behind the whole splash, with lambda-1 passed directly as
   * its content.
   */
  internal val `lambda-2`: @Composable () -> Unit = { Surface(color = Color(0xFFF4F4F6), content = `lambda-1`) }

  /**
   * This is the entry point for the splash. Using lambda-1 or lambda-2 directly would skip the
   * insets provider that statusBarsPadding relies on.
   */
  internal val `lambda-3`: @Composable () -> Unit = { ProvideWindowInsets(content = `lambda-2`) }
}
