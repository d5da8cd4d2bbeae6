package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

class PartnersWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var viewModel: PartnersViewModel? = null

    private var viewActions: IPoiDetailViewActions? = null

    fun setViewModel(viewModel: PartnersViewModel?) {
        this.viewModel = viewModel
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
    }

    @Composable
    override fun Content() {
        // Nothing is drawn until both the view model and the actions are set. They are plain
        // fields, not Compose state, so setting them after the first composition does not redraw
        // the view by itself.
        viewModel?.let { model ->
            viewActions?.let { actions ->
                MapyTheme {
                    PartnersView(
                        model.partners
                    ) { actions.openPartner(it) }
                }
            }
        }
    }
}
