/*
 * Registers the fragment-scoped dependencies of the review report screen: its bindable view, its
 * view model and its view actions, each as a SingletonFactory under an empty qualifier. The view
 * and the view model both read the scope's fragment, so they can only be resolved while that
 * fragment exists and, for the view, while it is attached to an activity. The view model pulls its
 * collaborators from the same scope along with the fragment's screen source.
 */
package cz.obrirel.mapy.poirating.reviewreport

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions
import cz.obrirel.mapy.poirating.reviewreport.view.ReviewReportView
import cz.obrirel.mapy.poirating.reviewreport.view.ReviewReportViewActions
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.ReviewReportViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats

val reviewReportScope: FragmentScopeDefinition<ReviewReportFragment> =
    FragmentScopeDefinition(ReviewReportFragment::class.java).also { definition ->
        definition.registerInstanceFactory(SingletonFactory(IBindableView::class.java) {
            // requireActivity throws if the fragment is not attached, so the view must be resolved
            // only after attachment.
            ReviewReportView(definition.getFragment(this).requireActivity(), AppUi(definition.getFragment(this)))
        }, "")
        definition.registerInstanceFactory(SingletonFactory(IReviewReportViewModel::class.java) {
            // Keeps the factory's receiver, because inside the anonymous factory object below
            // `this` would refer to the factory, not the scope.
            val scope = this
            val fragment = definition.getFragment(scope)
            val arguments = definition.getFragment(scope).arguments
            // Saved-state aware factory so the view model survives process recreation
            val factory = object : AbstractSavedStateViewModelFactory(
                fragment,
                arguments
            ) {
                // create ignores modelClass and always builds ReviewReportViewModel, so the cast
                // holds only when that class is requested, as on the get call below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T =
                    ReviewReportViewModel(
                        scope.obtain(ReviewProvider::class.java, ""),
                        scope.obtain(IPoiRatingStats::class.java, ""),
                        definition.getFragment(scope).getScreenSource(),
                        scope.obtain(IAccountNotifier::class.java, ""),
                        scope.obtain(IConnectivityService::class.java, "")
                    ) as T
            }
            // The provider returns the view model already stored for this fragment if there is
            // one, so create runs only when none exists yet.
            ViewModelProvider(fragment, factory).get(ReviewReportViewModel::class.java)
        }, "")
        definition.registerInstanceFactory(SingletonFactory(IReviewReportViewActions::class.java) {
            ReviewReportViewActions(obtain(IUiFlowController::class.java, ""))
        }, "")
    }
