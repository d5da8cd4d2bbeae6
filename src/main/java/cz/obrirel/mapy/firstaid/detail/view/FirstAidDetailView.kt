package cz.obrirel.mapy.firstaid.detail.view

import androidx.compose.runtime.Composable

import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel
import cz.obrirel.mapy.mvvm.ComposeBindableView

/**
 * Compose view for first aid detail.
 */
class FirstAidDetailView : ComposeBindableView<IFirstAidDetailViewModel, IFirstAidDetailViewActions>(),
    IFirstAidDetailView {

    /**
     * Actions may be null, as the signature allows, and are passed on unchanged.
     */
    @Composable
    override fun createContent(viewModel: IFirstAidDetailViewModel, actions: IFirstAidDetailViewActions?) {
        FirstAidDetailScreen(viewModel, actions)
    }
}
