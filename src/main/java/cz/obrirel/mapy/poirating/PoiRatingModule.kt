/*
 * Builds the view models, views and view-action objects for the point-of-interest review screens:
 * the review list, archive, report, reaction, new-review and edit screens. Most providers check
 * the concrete fragment type and read values from that fragment, such as the screen source,
 * analytics parameters or POI flags. For any other fragment they throw a plain Exception naming
 * its class. The review list, archive and report view models come from a ViewModelProvider with a
 * saved-state factory, scoped to the fragment. The edit and new view models use the fragment's
 * viewModels delegate, and the reaction view model is constructed directly.
 */
package cz.obrirel.mapy.poirating

import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsView
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions
import cz.obrirel.mapy.poirating.poireviews.view.PoiReviewsView
import cz.obrirel.mapy.poirating.poireviews.view.PoiReviewsViewActions
import cz.obrirel.mapy.poirating.poireviews.viewmodel.IPoiReviewsViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.PoiReviewsViewModel
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveView
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions
import cz.obrirel.mapy.poirating.reviewarchive.view.ReviewArchiveView
import cz.obrirel.mapy.poirating.reviewarchive.view.ReviewArchiveViewActions
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.ReviewArchiveViewModel
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditView
import cz.obrirel.mapy.poirating.reviewedit.view.IReviewEditViewActions
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditView
import cz.obrirel.mapy.poirating.reviewedit.view.ReviewEditViewActions
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.ReviewEditViewModel
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewView
import cz.obrirel.mapy.poirating.reviewnew.view.ReviewNewViewActions
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.ReviewNewViewModel
import cz.obrirel.mapy.poirating.reviewreaction.ReviewReactionFragment
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions
import cz.obrirel.mapy.poirating.reviewreaction.view.ReviewReactionView
import cz.obrirel.mapy.poirating.reviewreaction.view.ReviewReactionViewActions
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.ReviewReactionViewModel
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportView
import cz.obrirel.mapy.poirating.reviewreport.view.IReviewReportViewActions
import cz.obrirel.mapy.poirating.reviewreport.view.ReviewReportView
import cz.obrirel.mapy.poirating.reviewreport.view.ReviewReportViewActions
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.ReviewReportViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * A singleton with no fields, so every provider depends only on its arguments and shares no state
 * with the other providers.
 */
object PoiRatingModule {

    /**
     * Accepts only a PoiReviewsFragment. If the fragment's ViewModelStore already holds a
     * PoiReviewsViewModel, get returns that instance and the factory does not run. In that case
     * the dependencies passed here, and the fragment's isPoiActive, poiTypeId and firmAdminUrl
     * values, are not applied again.
     */
    fun providePoiReviewsViewModel(
        fragment: Fragment,
        unitFormats: IUnitFormats,
        reviewProvider: ReviewProvider,
        likeProvider: LikeProvider,
        reviewDispatcher: ReviewDispatchProvider,
        accountNotifier: IAccountNotifier,
        userInfoProvider: IUserInfoProvider,
        appSettings: IAppSettings,
        ratingStats: IPoiRatingStats,
        resources: Resources,
    ): IPoiReviewsViewModel {
        // The when branches on the runtime class, so a subclass of PoiReviewsFragment also matches
        // the first branch.
        return when (fragment) {
            is PoiReviewsFragment -> {
                // The fragment serves as the SavedStateRegistryOwner, and fragment.arguments seed
                // the SavedStateHandle as defaults. The handle that reaches create is not passed
                // on to the view model.
                ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(
                    fragment, fragment.arguments
                ) {
                    // Ignores key and modelClass and always builds a PoiReviewsViewModel. The
                    // unchecked cast to T holds because the only request made is
                    // get(PoiReviewsViewModel::class.java).
                    override fun <T : ViewModel> create(
                        key: String, modelClass: Class<T>, handle: SavedStateHandle
                    ): T {
                        // Arguments are positional and must follow the constructor's order. The
                        // fragment's properties are read when the factory runs, not when this
                        // provider is called.
                        return PoiReviewsViewModel(
                            unitFormats,
                            reviewProvider,
                            likeProvider,
                            reviewDispatcher,
                            accountNotifier,
                            userInfoProvider,
                            appSettings,
                            ratingStats,
                            fragment.isPoiActive,
                            fragment.poiTypeId,
                            fragment.firmAdminUrl,
                            resources
                        ) as T
                    }
                }).get(PoiReviewsViewModel::class.java)
            }
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Works the same way as the review list provider, but for a ReviewArchiveFragment. It forwards
     * the fragment's analyticsParams, and an existing view model in the fragment's store is
     * returned without rebuilding it.
     */
    fun provideReviewArchiveViewModel(
        fragment: Fragment,
        reviewProvider: ReviewProvider,
        stats: IPoiRatingStats,
        accountNotifier: IAccountNotifier,
        connectivity: IConnectivityService,
    ): IReviewArchiveViewModel {
        return when (fragment) {
            is ReviewArchiveFragment -> {
                ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(
                    fragment, fragment.arguments
                ) {
                    override fun <T : ViewModel> create(
                        key: String, modelClass: Class<T>, handle: SavedStateHandle
                    ): T {
                        // The trailing comma after analyticsParams is allowed Kotlin syntax and
                        // passes no extra argument.
                        return ReviewArchiveViewModel(
                            reviewProvider,
                            stats,
                            accountNotifier,
                            connectivity,
                            fragment.analyticsParams,
                        ) as T
                    }
                }).get(ReviewArchiveViewModel::class.java)
            }
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Requires a ReviewReportFragment and scopes the ReviewReportViewModel to it through the same
     * saved-state factory pattern.
     */
    fun provideReviewReportViewModel(
        fragment: Fragment,
        reviewProvider: ReviewProvider,
        ratingStats: IPoiRatingStats,
        accountNotifier: IAccountNotifier,
        connectivity: IConnectivityService,
    ): IReviewReportViewModel {
        return when (fragment) {
            is ReviewReportFragment -> {
                ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(
                    fragment, fragment.arguments
                ) {
                    override fun <T : ViewModel> create(
                        key: String, modelClass: Class<T>, handle: SavedStateHandle
                    ): T {
                        // screenSource is the third argument, between ratingStats and
                        // accountNotifier. The reaction view model uses the same order further
                        // down.
                        return ReviewReportViewModel(
                            reviewProvider,
                            ratingStats,
                            fragment.screenSource,
                            accountNotifier,
                            connectivity,
                        ) as T
                    }
                }).get(ReviewReportViewModel::class.java)
            }
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Accepts any fragment and uses the default view model factory. The by delegate is lazy and is
     * first read on the return line, so the view model is fetched or created here. Reading the
     * fragment's ViewModelStore throws IllegalStateException if the fragment is not attached yet.
     */
    fun provideReviewEditViewModel(fragment: Fragment): IReviewEditViewModel {
        val viewModel by fragment.viewModels<ReviewEditViewModel>()
        return viewModel
    }

    /**
     * Works like the edit provider: lazy lookup, any fragment type, and the instance is created on
     * the return line.
     */
    fun provideReviewNewViewModel(fragment: Fragment): IReviewNewViewModel {
        val viewModel by fragment.viewModels<ReviewNewViewModel>()
        return viewModel
    }

    /**
     * No type check here, so any fragment can be wrapped. AppUi receives both the fragment and the
     * app UI constants.
     */
    fun providePoiReviewsView(
        fragment: Fragment,
        appUiConstants: AppUiConstants,
    ): IPoiReviewsView =
        PoiReviewsView(AppUi(fragment, appUiConstants))

    /**
     * Only narrows the type and returns the same fragment object. It throws with the wording "not
     * found" instead of "not supported".
     */
    fun provideReviewNewFragment(fragment: Fragment): ReviewNewFragment {
        return when (fragment) {
            is ReviewNewFragment -> fragment
            else -> throw Exception("Fragment is not found: ${fragment.javaClass.name}")
        }
    }

    /**
     * Needs a PoiReviewsFragment and passes in its ratingResultListener and lifecycleScope.
     * Coroutines started in that scope are cancelled when the fragment's lifecycle is destroyed.
     * requireActivity throws if the fragment is not attached.
     */
    fun providePoiReviewsViewActions(
        fragment: Fragment,
        flowController: IUiFlowController,
        viewModel: IPoiReviewsViewModel,
        stats: IPoiRatingStats,
        accController: IAccountController,
        licenceManager: UserLicenceManager,
    ): IPoiReviewsViewActions {
        return when (fragment) {
            is PoiReviewsFragment -> {
                PoiReviewsViewActions(
                    fragment.requireActivity(),
                    flowController,
                    fragment.ratingResultListener,
                    viewModel,
                    stats,
                    accController,
                    licenceManager,
                    fragment.lifecycleScope
                )
            }
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Requires a ReviewReactionFragment and an attached fragment, because requireActivity throws
     * otherwise. It passes the fragment's screenSource to the view for use with the stats.
     */
    fun provideReviewReactionView(
        fragment: Fragment,
        stats: IPoiRatingStats,
        appUiConstants: AppUiConstants,
    ): IReviewReactionView {
        return when (fragment) {
            is ReviewReactionFragment -> {
                val activity = fragment.requireActivity()
                val ui = AppUi(fragment, appUiConstants)
                ReviewReactionView(activity, ui, stats, fragment.screenSource)
            }
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Builds a new ReviewReactionViewModel on every call without going through a
     * ViewModelProvider, so the instance is not stored in the fragment's ViewModelStore.
     */
    fun provideReviewReactionViewModel(
        fragment: Fragment,
        reviewProvider: ReviewProvider,
        stats: IPoiRatingStats,
        accountNotifier: IAccountNotifier,
        connectivity: IConnectivityService,
    ): IReviewReactionViewModel {
        return when (fragment) {
            is ReviewReactionFragment -> ReviewReactionViewModel(
                reviewProvider,
                stats,
                fragment.screenSource,
                accountNotifier,
                connectivity
            )
            else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
        }
    }

    /**
     * Needs only the flow controller; no fragment or activity is involved.
     */
    fun provideReviewReactionViewActions(
        flowController: IUiFlowController,
    ): IReviewReactionViewActions = ReviewReactionViewActions(flowController)

    /**
     * Unlike the report view model provider, this accepts any fragment type. It still calls
     * requireActivity, so the fragment must be attached.
     */
    fun provideReviewReportView(
        fragment: Fragment,
        appUiConstants: AppUiConstants,
    ): IReviewReportView {
        val activity = fragment.requireActivity()
        val ui = AppUi(fragment, appUiConstants)
        return ReviewReportView(activity, ui)
    }

    fun provideReviewReportViewActions(
        flowController: IUiFlowController,
    ): IReviewReportViewActions =
        ReviewReportViewActions(flowController)

    /**
     * Wraps the fragment in AppUi without checking its type.
     */
    fun provideReviewArchiveView(
        fragment: Fragment,
        appUiConstants: AppUiConstants,
    ): IReviewArchiveView =
        ReviewArchiveView(AppUi(fragment, appUiConstants))

    /**
     * Requires a ReviewArchiveFragment that is attached to an activity, because the actions
     * receive that FragmentActivity.
     */
    fun provideReviewArchiveViewActions(
        fragment: Fragment,
        flowController: IUiFlowController,
    ): IReviewArchiveViewActions = when (fragment) {
        is ReviewArchiveFragment -> {
            val activity: FragmentActivity = fragment.requireActivity()
            ReviewArchiveViewActions(activity, flowController)
        }
        else -> throw Exception("Fragment is not supported: ${fragment.javaClass.name}")
    }

    /**
     * Returns the given ReviewEditView unchanged as its interface. Building it is left to the
     * caller.
     */
    fun provideReviewEditView(
        impl: ReviewEditView,
    ): IReviewEditView = impl

    /**
     * Returns the supplied implementation unchanged as IReviewEditViewActions.
     */
    fun provideReviewEditViewActions(
        impl: ReviewEditViewActions,
    ): IReviewEditViewActions = impl

    /**
     * Returns the given ReviewNewView as IReviewNewView without wrapping or checking it.
     */
    fun provideReviewNewView(
        impl: ReviewNewView,
    ): IReviewNewView = impl

    /**
     * Returns the supplied ReviewNewViewActions unchanged under its interface type.
     */
    fun provideReviewNewViewActions(
        impl: ReviewNewViewActions,
    ): IReviewNewViewActions = impl
}
