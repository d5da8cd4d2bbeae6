/*
 * Binds the review suggestion dialog's view, view model and view actions for Hilt's fragment
 * component, and wires the provided view model into the view actions.
 */
package cz.obrirel.mapy.poirating.suggestion

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogView
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogViewActions
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel
import cz.obrirel.mapy.poirating.suggestion.viewmodel.ReviewSuggestionViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object ReviewSuggestionDialogModule {

    /**
     * Binds the interface to the injected implementation.
     */
    @Provides
    fun provideView(
            impl: ReviewSuggestionDialogView
    ): IReviewSuggestionDialogView = impl

    /**
     * The view model is taken from the fragment's own viewModelStore and resolved at once through
     * value, so repeated provisions for the same store return the same instance.
     */
    @Provides
    fun provideViewModel(fragment: Fragment): IReviewSuggestionViewModel {
        return fragment
                .createViewModelLazy(ReviewSuggestionViewModel::class, { fragment.viewModelStore })
                .value
    }

    @Provides
    fun provideViewActions(
        flowController: IUiFlowController,
        fragment: Fragment,
        viewModel: IReviewSuggestionViewModel,
        accountNotifier: IAccountNotifier,
        licenceManager: UserLicenceManager
    ): IReviewSuggestionDialogViewActions {
        // The injected fragment is cast to ReviewSuggestionDialogFragment, so requesting these
        // view actions from any other fragment throws a ClassCastException.
        return ReviewSuggestionDialogViewActions(
            flowController,
            fragment as ReviewSuggestionDialogFragment,
            viewModel,
            accountNotifier,
            licenceManager
        )
    }
}
