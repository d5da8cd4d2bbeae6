/*
 * Renders the photos card: the card framework supplies the view model and optional actions, and
 * createContent wraps MyPhotos in the app theme. The injected photo actions and onboarding
 * preferences are kept by the view and passed to every composition unchanged.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.runtime.Composable

import cz.obrirel.mapy.mvvm.ComposeCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme

import javax.inject.Inject

class MyPhotosView @Inject constructor(
    private val photoActions: IUserPhotosViewActions,
    private val onBoardingPreferences: IOnBoardingPreferences

) :
    ComposeCardView<IUserPhotosViewModel, IMyMapsActions>() {


    @Composable
    override fun createContent(
        cardView: ICardView,
        cardScrollState: CardScrollState,
        viewModel: IUserPhotosViewModel,
        actions: IMyMapsActions?
    ) {
        MapyTheme {
            // MyPhotos receives both the caller's card actions, which may be null, and the
            // injected photo actions.
            MyPhotos(
                viewModel = viewModel,
                actions = actions,
                photoActions = photoActions,
                cardView = cardView,
                onBoardingPreferences = onBoardingPreferences
            )
        }
    }
}
