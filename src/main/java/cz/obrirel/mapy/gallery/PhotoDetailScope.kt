/*
 * Defines how the photo detail fragment's scope builds its dependencies. The view model comes from
 * a ViewModelProvider bound to the fragment, seeded with the fragment arguments through a
 * SavedStateHandle. The view actions pull that same view model from the scope, together with flow,
 * stats and account services. Map stats and the native application delegate to the
 * application-wide component, and LikeProvider is built on that native application.
 */
package cz.obrirel.mapy.gallery

import android.app.Activity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.likes.LikeProvider
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.view.IPhotoDetailViewActions
import cz.obrirel.mapy.gallery.view.PhotoDetailView
import cz.obrirel.mapy.gallery.view.PhotoDetailViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel
import cz.obrirel.mapy.gallery.viewmodel.PhotoDetailViewModel
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.date.DateFormatter
import cz.obrirel.mapy.utils.date.IDateFormatter

/**
 * Dependency scope of the photo detail fragment.
 */
val photoDetailScope = FragmentScopeDefinition(PhotoDetailFragment::class.java).apply {
    registerInstanceFactory(SingletonFactory(IPhotoDetailViewModel::class.java) { scope, _ ->
        val fragment = scope.getFragment<PhotoDetailFragment>()
        // ViewModelProvider keyed on the fragment returns the PhotoDetailViewModel already stored
        // for it, so create runs only when none exists yet; the arguments become the handle's
        // default values.
        val model = ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(fragment, scope.getFragment<PhotoDetailFragment>().arguments) {

            // The date formatter gets the application context, so the view model, which can
            // outlive the fragment's view, keeps no activity reference.
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = PhotoDetailViewModel(
                handle,
                dateFormatter = DateFormatter(fragment.requireContext().applicationContext),
                likeProvider = scope.obtain(),
                stats = scope.obtain()
            ) as T

        }).get(PhotoDetailViewModel::class.java)

        model
    })
    // The NMapApplication obtained here is the one registered at the end of this scope.
    registerInstanceFactory(SingletonFactory(LikeProvider::class.java) { scope, _ -> LikeProvider(app = scope.obtain<NMapApplication>()) })
    registerInstanceFactory(SingletonFactory(IBindableView::class.java) { _, _ -> PhotoDetailView() })
    // The view actions obtain IPhotoDetailViewModel from this scope, which is the same saved-state
    // view model the fragment binds.
    registerInstanceFactory(SingletonFactory(IPhotoDetailViewActions::class.java) { scope, _ ->
        PhotoDetailViewActions(
            scope.obtain<IUiFlowController>(),
            scope.obtain<IMapStats>(),
            scope.obtain<IPhotoDetailViewModel>(),
            scope.obtain<IAccountNotifier>(),
            scope.obtain<IAccountController>())
    })
    // Unlike the view model's formatter, this one is built from the scope's Activity.
    registerInstanceFactory(NewInstanceFactory(IDateFormatter::class.java) { scope, _ -> DateFormatter(scope.obtain<Activity>()) })
    registerInstanceFactory(NewInstanceFactory(IPoiDetailStats::class.java) { scope, _ -> SznPoiDetailStats(scope.obtain<IMapStats>(), scope.obtain<ILocationNotifier>()) })
    // This registration and the next hand out objects owned by MapApplication.applicationComponent
    // rather than creating new ones.
    registerInstanceFactory(SingletonFactory(IMapStats::class.java) { _, _ -> MapApplication.applicationComponent.mapStats })
    registerInstanceFactory(SingletonFactory(NMapApplication::class.java) { _, _ -> MapApplication.applicationComponent.nativeApp() })
}
