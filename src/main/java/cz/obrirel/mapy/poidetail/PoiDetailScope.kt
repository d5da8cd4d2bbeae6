/*
 * Builds the dependency scope for PoiDetailFragment by registering one factory per interface,
 * which the fragment's view, actions, controller and helpers then resolve through scope.obtain.
 * The view model is held both by this scope's singleton factory and by the fragment's
 * ViewModelStore, so it is kept across configuration changes. The view actions receive that same
 * view model together with the fragment and its lifecycleScope. Stats and the view controller are
 * shared within the scope, while the public transport opener and date formatter are built anew on
 * each request.
 */
package cz.obrirel.mapy.poidetail

import android.app.Activity
import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController
import cz.obrirel.mapy.poidetail.view.PoiDetailView
import cz.obrirel.mapy.poidetail.view.PoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.PoiDetailViewController
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.NativePoiDetailViewModel
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.pubtran.IPubtranOpener
import cz.obrirel.mapy.pubtran.PubtranOpener
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.utils.date.DateFormatter
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats

val poiDetailScope = FragmentScopeDefinition(PoiDetailFragment::class.java).apply {

	// Wrapping ViewModelProvider in a singleton factory means repeated obtains in this scope
	// return one instance, and the fragment's store keeps that instance beyond a single view
	// lifetime.
	registerInstanceFactory(SingletonFactory(IPoiDetailViewModel::class.java) { scope, _ ->

		val viewModel = ViewModelProvider(getFragment(scope), object : ViewModelProvider.Factory {
			// ViewModelProvider calls this only when the fragment's store holds no
			// NativePoiDetailViewModel yet; otherwise it returns the stored one and none of these
			// obtains run. The cast to T holds because get requests exactly
			// NativePoiDetailViewModel.
			override fun <T : ViewModel?> create(modelClass: Class<T>): T {

				// Takes the application context, which lives as long as the process, so the
				// retained view model holds no reference to the fragment's activity.
				val activity = getFragment(scope).requireContext().applicationContext as Application
				val application = scope.obtain<NMapApplication>()
				val stats = scope.obtain<IPoiDetailStats>()
				val unitFormats = scope.obtain<IUnitFormats>()
				val settings = scope.obtain<IAppSettings>()
				val dateFormatter = scope.obtain<IDateFormatter>()
				val reviewProvider = scope.obtain<ReviewProvider>()
				val favouritesProvider = scope.obtain<IFavouritesProvider>()
				val accountNotifier = scope.obtain<IAccountNotifier>()
				val userInfoProvider = scope.obtain<IUserInfoProvider>()
				val ratingDispatchProvider = scope.obtain<ReviewDispatchProvider>()
				val connectivityService = scope.obtain<IConnectivityService>()

				return NativePoiDetailViewModel(
					activity,
					application,
					stats,
					unitFormats,
					settings,
					dateFormatter,
					reviewProvider,
					favouritesProvider,
					accountNotifier,
					userInfoProvider,
					ratingDispatchProvider,
					connectivityService
				) as T
			}

		}).get(NativePoiDetailViewModel::class.java)

		viewModel
	})

	// The second and third constructor arguments are resolved by type inference from
	// PoiDetailView's parameter types.
	registerInstanceFactory(SingletonFactory(IBindableCardView::class.java) { scope, _ ->
		PoiDetailView(
			scope.obtain<PoiMarkController>(),
			scope.obtain(),
			scope.obtain()
		)
	})

	// Passing the fragment's lifecycleScope means coroutines the actions launch are cancelled when
	// the fragment is destroyed.
	registerInstanceFactory(SingletonFactory(IPoiDetailViewActions::class.java) { scope, _ ->
		PoiDetailViewActions(
			scope.obtain<Activity>(),
			scope.obtain<IUiFlowController>(),
			scope.obtain<IAccountController>(),
			scope.obtain<IPoiDetailViewModel>(),
			scope.obtain<IFavouritesEditor>(),
			scope.obtain<IShareService>(),
			scope.obtain<IPubtranOpener>(),
			scope.obtain<IPoiDetailStats>(),
			scope.obtain<IPoiRatingStats>(),
			getFragment(scope),
			scope.obtain<IAccountNotifier>(),
			scope.obtain<UserLicenceManager>(),
			getFragment(scope).lifecycleScope
		)
	})

	registerInstanceFactory(SingletonFactory(IPoiDetailViewController::class.java) { scope, _ ->
		PoiDetailViewController(
			scope.obtain<Activity>()
		)
	})

	// As a scope singleton, the view model and the view actions share one stats instance.
	registerInstanceFactory(SingletonFactory(IPoiDetailStats::class.java) { scope, _ ->
		SznPoiDetailStats(
			scope.obtain<IMapStats>(),
			scope.obtain<ILocationNotifier>()
		)
	})

	// A new instance is created on every obtain.
	registerInstanceFactory(NewInstanceFactory(IPubtranOpener::class.java) { scope, _ ->
		PubtranOpener(
			scope.obtain<Activity>()
		)
	})

	registerInstanceFactory(NewInstanceFactory(IDateFormatter::class.java) { scope, _ ->
		DateFormatter(
			scope.obtain<Activity>()
		)
	})
}
