/*
 * Fills the four dependency fields of a ReviewSuggestionDialogFragment from providers stored at
 * construction. injectMembers resolves the app settings at once. It wraps the view, view actions
 * and view model providers in DoubleCheck lazies, so those objects are created only when the
 * fragment first calls get on them, and are then reused. Each static inject method writes one
 * field by direct assignment, so the fragment's fields cannot be private and must be reachable
 * from this package.
 */
package cz.obrirel.mapy.poirating.suggestion;

import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogView;
import cz.obrirel.mapy.poirating.suggestion.view.IReviewSuggestionDialogViewActions;
import cz.obrirel.mapy.poirating.suggestion.viewmodel.IReviewSuggestionViewModel;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReviewSuggestionDialogFragment_MembersInjector implements MembersInjector<ReviewSuggestionDialogFragment> {
  private final Provider<IReviewSuggestionDialogView> _bindableViewProvider;

  private final Provider<IReviewSuggestionDialogViewActions> _viewActionsProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IReviewSuggestionViewModel> _viewModelProvider;

  public ReviewSuggestionDialogFragment_MembersInjector(
      Provider<IReviewSuggestionDialogView> _bindableViewProvider,
      Provider<IReviewSuggestionDialogViewActions> _viewActionsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IReviewSuggestionViewModel> _viewModelProvider) {
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this._viewModelProvider = _viewModelProvider;
  }

  public static MembersInjector<ReviewSuggestionDialogFragment> create(
      Provider<IReviewSuggestionDialogView> _bindableViewProvider,
      Provider<IReviewSuggestionDialogViewActions> _viewActionsProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IReviewSuggestionViewModel> _viewModelProvider) {
    return new ReviewSuggestionDialogFragment_MembersInjector(_bindableViewProvider, _viewActionsProvider, appSettingsProvider, _viewModelProvider);
  }

  @Override
  public void injectMembers(ReviewSuggestionDialogFragment instance) {
    // A new Lazy is built on each injectMembers call, so its caching applies to one fragment
    // instance at a time.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // Unlike the other three, this provider runs during injection, so any failure building the
    // settings surfaces here rather than at first use.
    injectAppSettings(instance, appSettingsProvider.get());
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
  }

  public static void inject_bindableView(ReviewSuggestionDialogFragment instance,
      Lazy<IReviewSuggestionDialogView> _bindableView) {
    // Assigns the Lazy itself, not its value, so no view is constructed at this point.
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(ReviewSuggestionDialogFragment instance,
      Lazy<IReviewSuggestionDialogViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  public static void injectAppSettings(ReviewSuggestionDialogFragment instance,
      IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void inject_viewModel(ReviewSuggestionDialogFragment instance,
      Lazy<IReviewSuggestionViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }
}
