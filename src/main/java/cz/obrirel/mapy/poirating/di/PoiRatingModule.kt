/*
 * Builds the poi rating view model and view from the fragment given to the constructor. Both
 * providers are scoped, so each component gives out one instance of each for its lifetime.
 */
package cz.obrirel.mapy.poirating.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poirating.PoiRatingFragment
import cz.obrirel.mapy.poirating.view.IPoiRatingView
import cz.obrirel.mapy.poirating.view.PoiRatingView
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel
import cz.obrirel.mapy.poirating.viewmodel.PoiRatingViewModel
import dagger.Module
import dagger.Provides

@Module
class PoiRatingModule(
        val fragment: PoiRatingFragment) {

    @Provides
    @PoiRatingScope
    fun provideViewModel(
            mapApplication: NMapApplication,
            userPreferences: IUserPreferences
    ): IPoiRatingViewModel {
        // The provider is tied to the fragment's view model store, so the factory runs only when
        // no PoiRatingViewModel is stored there yet; later requests return the stored one.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                        // The unchecked cast holds because get asks for PoiRatingViewModel.
                        // Creation needs the fragment attached to a context and its poi id to be a
                        // BinaryPoiId.
                        @Suppress("UNCHECKED_CAST")
                        return PoiRatingViewModel(
                                fragment.context!!.applicationContext as Application,
                                mapApplication,
                                userPreferences,
                                (fragment.poi.poiId as BinaryPoiId).id
                        ) as T
                    }
                }).get(PoiRatingViewModel::class.java)
    }

    @Provides
    @PoiRatingScope
    fun provideView(): IPoiRatingView {
        return PoiRatingView(AppUi(fragment))
    }
}
