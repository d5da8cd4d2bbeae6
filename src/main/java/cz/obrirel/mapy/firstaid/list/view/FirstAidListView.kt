/*
 * Compose-based bindable view for the first aid list that hands all rendering to
 * FirstAidListScreen.
 */
package cz.obrirel.mapy.firstaid.list.view

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import cz.obrirel.mapy.mvvm.ComposeBindableView

/**
 * Implementace view.
 */
class FirstAidListView : ComposeBindableView<IFirstAidListViewModel, IFirstAidListViewActions>(), IFirstAidListView {

    /**
     * viewActions may be null and is passed to the screen unchanged.
     */
    @Composable
    override fun createContent(viewModel: IFirstAidListViewModel, viewActions: IFirstAidListViewActions?) {
        FirstAidListScreen(viewModel, viewActions)
    }
}
