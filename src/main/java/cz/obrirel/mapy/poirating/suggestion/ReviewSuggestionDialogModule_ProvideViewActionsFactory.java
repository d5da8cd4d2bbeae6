/*
 * Supplies IReviewSuggestionDialogViewActions to Dagger by delegating to
 * ReviewSuggestionDialogModule.provideViewActions. get pulls the flow controller, fragment, view
 * model, account notifier and licence manager from their providers and passes them through. No
 * result is cached here, so every get call asks the module again. The static provideViewActions
 * lets a caller that already holds the five arguments skip the providers.
 */
package cz.obrirel.mapy.poirating.suggestion;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewSuggestionDialogModule_ProvideViewActionsFactory implements Factory<IReviewSuggestionDialogViewActions> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IReviewSuggestionViewModel> viewModelProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public ReviewSuggestionDialogModule_ProvideViewActionsFactory(
      Provider<IUiFlowController> flowControllerProvider, Provider<Fragment> fragmentProvider,
      Provider<IReviewSuggestionViewModel> viewModelProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.licenceManagerProvider = licenceManagerProvider;
  }

  @Override
  public IReviewSuggestionDialogViewActions get() {
    // Each provider is called once per get, left to right in the order of the module method's
    // parameters.
    return provideViewActions(flowControllerProvider.get(), fragmentProvider.get(), viewModelProvider.get(), accountNotifierProvider.get(), licenceManagerProvider.get());
  }

  public static ReviewSuggestionDialogModule_ProvideViewActionsFactory create(
      Provider<IUiFlowController> flowControllerProvider, Provider<Fragment> fragmentProvider,
      Provider<IReviewSuggestionViewModel> viewModelProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider) {
    return new ReviewSuggestionDialogModule_ProvideViewActionsFactory(flowControllerProvider, fragmentProvider, viewModelProvider, accountNotifierProvider, licenceManagerProvider);
  }

  public static IReviewSuggestionDialogViewActions provideViewActions(
      IUiFlowController flowController, Fragment fragment, IReviewSuggestionViewModel viewModel,
      IAccountNotifier accountNotifier, UserLicenceManager licenceManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // actions object therefore fails here, while the graph is being resolved, and never reaches
    // the fragment's field.
    return Preconditions.checkNotNullFromProvides(ReviewSuggestionDialogModule.INSTANCE.provideViewActions(flowController, fragment, viewModel, accountNotifier, licenceManager));
  }
}
