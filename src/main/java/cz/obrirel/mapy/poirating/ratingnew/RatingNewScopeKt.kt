/*
 * Wires the new-rating fragment's dependencies: a view model kept by the fragment's
 * ViewModelProvider, the fragment itself as the view actions, and a data-binding view for its
 * layout. The factory builds RatingNewViewModel from services obtained in this scope plus the
 * fragment's analytics params, POI and rating.
 */
package cz.obrirel.mapy.poirating.ratingnew

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.scope.fragmentScope
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.databinding.FragmentRatingNewBinding
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions
import cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel
import cz.obrirel.mapy.poirating.ratingnew.viewmodel.RatingNewViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats

val ratingNewScope = fragmentScope<RatingNewFragment> {
    singleton<IRatingNewViewModel> {
        // View model is created with the fragment's arguments as its saved state defaults
        ViewModelProvider(
            fragment,
            object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                // Ignores the key and the requested class and always returns a RatingNewViewModel
                // cast to T, so only RatingNewViewModel may be requested from this provider.
                override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = RatingNewViewModel(
                    obtain<IAccountNotifier>(),
                    obtain<IUserInfoProvider>(),
                    obtain<ReviewDispatchProvider>(),
                    obtain<IPoiRatingStats>(),
                    fragment.baseAnalyticsParams,
                    fragment.poi,
                    fragment.myRating,
                ) as T
            }
        ).get(RatingNewViewModel::class.java)
    }
    // The fragment implements the view actions, so the actions resolve to the same fragment
    // instance.
    singleton<IRatingNewViewActions> { fragment }

    // Ties IRatingNewViewModel and IRatingNewViewActions to FragmentRatingNewBinding for the
    // fragment_rating_new layout.
    singleton { DataBindingView<IRatingNewViewModel, FragmentRatingNewBinding, IRatingNewViewActions>(R.layout.fragment_rating_new) }
}
