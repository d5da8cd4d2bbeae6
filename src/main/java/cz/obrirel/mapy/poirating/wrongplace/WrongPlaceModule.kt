/*
 * Binds the wrong-place screen's interfaces in Hilt's fragment component. The view model comes
 * from the fragment's ViewModel store, the actions wrap the fragment and that view model, and the
 * view interface maps to WrongPlaceView.
 */
package cz.obrirel.mapy.poirating.wrongplace

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceView
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceViewActions
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.WrongPlaceViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object WrongPlaceModule {

    /**
     * The cast throws ClassCastException if these actions are requested for any other fragment.
     */
    @Provides
    fun provideViewActions(
        fragment: Fragment,
        viewModel: IWrongPlaceViewModel,
    ): IWrongPlaceViewActions =
        WrongPlaceViewActions(fragment as WrongPlaceFragment, viewModel)

    /**
     * viewModels() scopes WrongPlaceViewModel to the fragment, so repeated provision returns the
     * same instance.
     */
    @Provides
    fun provideViewModel(fragment: Fragment): IWrongPlaceViewModel =
        fragment.viewModels<WrongPlaceViewModel>().value

    @Provides
    fun provideView(impl: WrongPlaceView): IWrongPlaceView = impl
}
