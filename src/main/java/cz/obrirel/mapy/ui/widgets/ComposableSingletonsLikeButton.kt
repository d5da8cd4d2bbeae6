/*
 * Preview content that shows GalleryLikeButton and ReviewLikeButton in liked, unliked and disabled
 * states, in a centred column with 24 dp padding and 16 dp gaps; every onClick is an empty lambda,
 * so no button changes state.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$LikeButtonKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GalleryLikeButton(likeCount = 1, isLiked = false, onClick = { })
            GalleryLikeButton(likeCount = 150, isLiked = true, onClick = { })
            ReviewLikeButton(likeCount = 1, isLiked = false, enabled = true, onClick = { })
            ReviewLikeButton(likeCount = 150, isLiked = true, enabled = true, onClick = { })
            // This is the only call that passes enabled = false, so it is the one row showing the
            // disabled review button, here with 150 likes and not liked.
            ReviewLikeButton(likeCount = 150, isLiked = false, enabled = false, onClick = { })
        }
    }
}
