package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

class GalleryWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var contentSet = false
    /**
     * Held in Compose state so a new model redraws the gallery without calling setContent again.
     */
    private var _viewModel: MutableState<GalleryViewModel?> = mutableStateOf(null)
    private var _viewActions: MutableState<IPoiDetailViewActions?> = mutableStateOf(null)

    fun setViewModel(model: GalleryViewModel?) {
        _viewModel.value = model
        setContent()
    }

    fun setViewActions(actions: IPoiDetailViewActions?) {
        _viewActions.value = actions
        setContent()
    }

    private fun setContent() {
        // Content is installed only once; later setter calls only change the state holders, and
        // reading them inside the composition triggers recomposition.
        if (contentSet) return
        contentSet = true
        // A ComposeView child with this id must already exist when either setter first runs.
        findViewById<ComposeView>(R.id.composeView).setContent {
            val currentViewModel = _viewModel.value
            // A null model renders nothing.
            if (currentViewModel != null) {
                MapyTheme {
                    Box(
                        modifier = Modifier.animateContentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        PoiDetailGallery(
                            viewModel = currentViewModel,
                            viewActions = _viewActions.value
                        )
                    }
                }
            }
        }
    }
}
