/*
 * Wires up the POI reviews fragment scope by registering factories for the bindable view, the
 * reviews view model and the view actions. Each factory builds its object from the fragment and
 * from other instances obtained from the same scope. The actions factory asks the scope for the
 * view model, so resolving the actions creates or fetches the view model first. The view factory
 * needs neither of the other two.
 */
package cz.obrirel.mapy.poirating.poireviews

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions
import cz.obrirel.mapy.poirating.poireviews.view.PoiReviewsView
import cz.obrirel.mapy.poirating.poireviews.view.PoiReviewsViewActions
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.PoiReviewsViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Every factory below reads the fragment through getFragment(scope) on the scope it is handed, so
 * what it builds belongs to the fragment that owns that scope.
 */
val poiReviewsScope = FragmentScopeDefinition<PoiReviewsFragment>(PoiReviewsFragment::class.java).apply {
    registerInstanceFactory(SingletonFactory(IBindableView::class.java) { scope, _ ->
        PoiReviewsView(AppUi(getFragment(scope)))
    })
    // The view model is not built directly but through ViewModelProvider, keyed by
    // PoiReviewsViewModel, so a recreated fragment gets the instance already held in its
    // ViewModelStore. The factory below runs only when no such instance exists yet.
    registerInstanceFactory(SingletonFactory(IPoiReviewsViewModel::class.java) { scope, _ ->
        val fragment = getFragment(scope)
        ViewModelProvider(
            fragment,
            object : AbstractSavedStateViewModelFactory(fragment, getFragment(scope).arguments) {
                // The key, the requested class and the SavedStateHandle are all ignored. The
                // fragment arguments passed above only become the handle's defaults, and the model
                // never receives that handle.
                override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    // The cast is unchecked because a PoiReviewsViewModel is returned whatever
                    // class is asked for. It holds because the provider is only ever asked for
                    // PoiReviewsViewModel.
                    @Suppress("UNCHECKED_CAST")
                    return PoiReviewsViewModel(
                        scope.obtain<IUnitFormats>(),
                        scope.obtain<IAppSettings>(),
                        scope.obtain<ReviewProvider>(),
                        scope.obtain<ReviewDispatchProvider>(),
                        scope.obtain<IAccountNotifier>(),
                        scope.obtain<IUserInfoProvider>()
                    ) as T
                }
            }
        )[PoiReviewsViewModel::class.java]
    })
    // Obtaining IPoiReviewsViewModel here runs through the factory above, so the actions work on
    // the provider's model. Coroutines started in the fragment's lifecycleScope are cancelled once
    // its lifecycle is destroyed.
    registerInstanceFactory(SingletonFactory(IPoiReviewsViewActions::class.java) { scope, _ ->
        PoiReviewsViewActions(
            getFragment(scope).requireContext(),
            scope.obtain<IUiFlowController>(),
            getFragment(scope).ratingResultListener,
            scope.obtain<IPoiReviewsViewModel>(),
            scope.obtain<IPoiRatingStats>(),
            scope.obtain<IAccountNotifier>(),
            scope.obtain<IAccountController>(),
            scope.obtain<UserLicenceManager>(),
            getFragment(scope).lifecycleScope
        )
    })
}
