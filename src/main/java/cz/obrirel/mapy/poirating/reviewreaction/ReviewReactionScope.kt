/*
 * Registers the fragment-scoped singleton factories for the review reaction screen: the bindable
 * view, the view model and the view actions. Each factory gets the fragment through the scope
 * definition and obtains its other dependencies from the scope under the empty name. The view
 * model is not built directly. It is fetched through a ViewModelProvider owned by the fragment, so
 * lookups share the instance kept in the fragment's ViewModelStore.
 */
package cz.obrirel.mapy.poirating.reviewreaction

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions
import cz.obrirel.mapy.poirating.reviewreaction.view.ReviewReactionView
import cz.obrirel.mapy.poirating.reviewreaction.view.ReviewReactionViewActions
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.ReviewReactionViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats

internal val reviewRatingScope = FragmentScopeDefinition(ReviewReactionFragment::class.java).apply {
    // Captures the definition because inside the factory lambdas the receiver is the scope, and
    // getFragment needs both.
    val definition = this

    // ------------------------------ VIEWS ------------------------------

    registerInstanceFactory(SingletonFactory(IBindableView::class.java) { _ ->
        ReviewReactionView(
            definition.getFragment(this).requireActivity(),
            AppUi(definition.getFragment(this)),
            obtain(IPoiRatingStats::class.java, ""),
            definition.getFragment(this).screenSource
        )
    }, "")

    // ------------------------------ VIEW MODELS ------------------------------

    registerInstanceFactory(SingletonFactory(IReviewReactionViewModel::class.java) { _ ->
        val scope = this
        val fragment = definition.getFragment(scope)
        // The fragment arguments become the default values of the SavedStateHandle that the
        // factory receives.
        val arguments = definition.getFragment(scope).arguments
        // The provider calls create only when the store has no ReviewReactionViewModel yet. Later
        // lookups return the stored instance, and its constructor arguments are not re-obtained.
        ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(fragment, arguments) {
            // The cast is needed because create must return V. It holds only while get is called
            // with ReviewReactionViewModel's class.
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(key: String, modelClass: Class<V>, handle: SavedStateHandle): V =
                ReviewReactionViewModel(
                    scope.obtain(ReviewProvider::class.java, ""),
                    scope.obtain(IPoiRatingStats::class.java, ""),
                    definition.getFragment(scope).screenSource,
                    accountNotifier = scope.obtain(IAccountNotifier::class.java, "")
                ) as V
        }).get(ReviewReactionViewModel::class.java)
    }, "")

    // ------------------------------ VIEW ACTIONS ------------------------------

    registerInstanceFactory(SingletonFactory(IReviewReactionViewActions::class.java) { _ ->
        ReviewReactionViewActions(
            obtain(IUiFlowController::class.java, "")
        )
    }, "")
}
