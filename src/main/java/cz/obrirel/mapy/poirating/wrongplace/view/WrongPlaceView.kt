package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel
import javax.inject.Inject

/**
 * View of dialog to help user find alternative POI to selected rating point. Poi list is fetched from reviewRequestProvider.
 */
class WrongPlaceView @Inject 
    constructor(

) : ComposeBindableView<IWrongPlaceViewModel, IWrongPlaceViewActions>(), IWrongPlaceView
{
    @Composable
    override fun createContent(viewModel: IWrongPlaceViewModel, viewActions: IWrongPlaceViewActions?) 
    {
        // viewActions must be set before content is composed; a null here throws
        // NullPointerException.
        WrongPlaceScreen(viewModel, viewActions!!)    
    }
}
