/*
 * Hosts a Compose partners list inside a classic Android view. Callers pass a PartnersViewModel
 * and IPoiDetailViewActions through the two setters, and Content wraps PartnersView in MapyTheme.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

class PartnersWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var currentViewModel by mutableStateOf<PartnersViewModel?>(null)

    private var currentViewActions by mutableStateOf<IPoiDetailViewActions?>(null)

    fun setViewModel(viewModel: PartnersViewModel?) {
        currentViewModel = viewModel
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        currentViewActions = viewActions
    }

    @Composable
    override fun Content() {
        // Nothing is drawn until both the view model and the actions are set. They are Compose
        // state, so setting them after the first composition redraws the view.
        currentViewModel?.let { model ->
            currentViewActions?.let { actions ->
                MapyTheme {
                    // Renders the model's partners list and hands each tapped partner to the
                    // actions' openPartner, so tap handling stays outside the composable.
                    PartnersView(
                        model.partners
                    ) { actions.openPartner(it) }
                }
            }
        }
    }
}
