/*
 * Fills the fields of a ReviewNewFragment that already exists. The injector stores eight
 * providers, and injectMembers hands the view, view model and view actions to the fragment as
 * Dagger Lazy wrappers, while the other five dependencies are fetched at once. Each static inject
 * method writes one field directly, so those fields must be accessible from this package and
 * cannot be private.
 */
package cz.obrirel.mapy.poirating.reviewnew;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewView;
import cz.obrirel.mapy.poirating.reviewnew.view.IReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.IReviewNewViewModel;
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReviewNewFragment_MembersInjector implements MembersInjector<ReviewNewFragment> {
  private final Provider<IReviewNewView> _bindableViewProvider;

  private final Provider<IReviewNewViewModel> _viewModelProvider;

  private final Provider<IReviewNewViewActions> _viewActionsProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IPoiRatingStats> statsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  public ReviewNewFragment_MembersInjector(
      Provider<IReviewNewView> _bindableViewProvider,
      Provider<IReviewNewViewModel> _viewModelProvider,
      Provider<IReviewNewViewActions> _viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    this._bindableViewProvider = _bindableViewProvider;
    this._viewModelProvider = _viewModelProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.statsProvider = statsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface and not
   * on this class.
   */
  public static MembersInjector<ReviewNewFragment> create(
      Provider<IReviewNewView> _bindableViewProvider,
      Provider<IReviewNewViewModel> _viewModelProvider,
      Provider<IReviewNewViewActions> _viewActionsProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IPoiRatingStats> statsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<IAppSettings> appSettingsProvider) {
    return new ReviewNewFragment_MembersInjector(_bindableViewProvider, _viewModelProvider, _viewActionsProvider, flowControllerProvider, statsProvider, accountNotifierProvider, licenceManagerProvider, appSettingsProvider);
  }

  /**
   * Each assignment touches only its own field, so the order among them does not matter; calling
   * this twice replaces every field, including new Lazy wrappers that have not built anything yet.
   */
  @Override
  public void injectMembers(ReviewNewFragment instance) {
    // DoubleCheck.lazy asks the provider only on the first get() and returns that same value
    // afterwards, so the view, view model and view actions are not built during injection but on
    // first use by the fragment.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    // These five are requested from their providers right here, so any failure in them shows up
    // during injection rather than later.
    injectFlowController(instance, flowControllerProvider.get());
    injectStats(instance, statsProvider.get());
    injectAccountNotifier(instance, accountNotifierProvider.get());
    injectLicenceManager(instance, licenceManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * Being static, this setter and the ones below can be called with just a fragment and a value,
   * without an injector instance.
   */
  public static void inject_bindableView(ReviewNewFragment instance,
      Lazy<IReviewNewView> _bindableView) {
    instance._bindableView = _bindableView;
  }

  public static void inject_viewModel(ReviewNewFragment instance,
      Lazy<IReviewNewViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }

  public static void inject_viewActions(ReviewNewFragment instance,
      Lazy<IReviewNewViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  public static void injectFlowController(ReviewNewFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectStats(ReviewNewFragment instance, IPoiRatingStats stats) {
    instance.stats = stats;
  }

  public static void injectAccountNotifier(ReviewNewFragment instance,
      IAccountNotifier accountNotifier) {
    instance.accountNotifier = accountNotifier;
  }

  public static void injectLicenceManager(ReviewNewFragment instance,
      UserLicenceManager licenceManager) {
    instance.licenceManager = licenceManager;
  }

  public static void injectAppSettings(ReviewNewFragment instance, IAppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
