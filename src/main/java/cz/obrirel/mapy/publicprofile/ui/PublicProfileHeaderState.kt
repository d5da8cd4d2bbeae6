/*
 * Holds the public profile header state: an editable user name and an avatar painter that loads
 * asynchronously. Sources given to updateAvatarData go through a channel to a collector started at
 * construction. That collector drops consecutive equal sources and cancels an unfinished load when
 * a newer one arrives. Only a successful bitmap result replaces the painter. The scope has to stay
 * active for both sending and collecting.
 */
package cz.obrirel.mapy.publicprofile.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class PublicProfileHeaderState(
    private val scope: CoroutineScope,
    private val imageLoader: ImageLoader,
    private val context: Context,
) {

    /**
     * Rendezvous channel with no buffer, so each send waits until the collector takes the value.
     */
    private val avatarData = Channel<Any>()

    /**
     * A 64 dp avatar converted to pixels. For example, density 2.75 gives 176 px.
     */
    private val avatarSize = (64 * context.resources.displayMetrics.density).roundToInt()

    var userName by mutableStateOf("")

    /**
     * Only the loading collector writes this. It stays null until the first bitmap load succeeds.
     */
    var avatarPainter by mutableStateOf<Painter?>(null)
        private set

    init {
        scope.launch {
            // distinctUntilChanged skips a source equal to the previous one. collectLatest cancels
            // the running request when new data arrives.
            @OptIn(ExperimentalCoroutinesApi::class)
            avatarData
                .receiveAsFlow()
                .distinctUntilChanged()
                .collectLatest { data ->
                    val request = ImageRequest.Builder(context)
                        .data(data)
                        .apply {
                            // When the pixel size rounds to zero, no size is set, so the request
                            // does not ask for a zero-pixel image.
                            if (avatarSize != 0)
                                size(avatarSize)
                        }
                        .build()

                    val result = imageLoader.execute(request)

                    // Failures and drawables that aren't bitmaps leave the previous avatar in
                    // place.
                    if (result is SuccessResult && result.drawable is BitmapDrawable) {
                        avatarPainter = BitmapPainter((result.drawable as BitmapDrawable).bitmap.asImageBitmap())
                    }
                }
        }
    }

    fun updateAvatarData(data: Any) {
        // Sending in its own coroutine keeps callers from suspending while the channel waits for
        // the collector.
        scope.launch {
            avatarData.send(data)
        }
    }
}
