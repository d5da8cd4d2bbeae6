/*
 * Builds the app menu view model. get() resolves ten of its eleven providers and passes the
 * resulting objects, together with the exporter provider itself, to the static provideViewModel,
 * which forwards them in the same order to MenuDrawerModule and rejects a null result. The
 * constructor and create() only store providers; nothing is resolved until get() runs, and each
 * get() resolves them anew, so sharing of instances across calls depends on each provider's
 * binding.
 */
package cz.obrirel.mapy.appmenu.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.account.IAccountController;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.mymaps.debug.MyMapsDbFileExporter;
import cz.obrirel.mapy.poirating.IReviewRequestProvider;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MenuDrawerModule_ProvideViewModelFactory implements Factory<IMenuViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IAccountController> accountControllerProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<ITrackerViewModel> trackerViewModelProvider;

  /**
   * Unlike the other fields, this provider is forwarded as is rather than resolved, so get()
   * creates no exporter by itself.
   */
  private final Provider<MyMapsDbFileExporter> myMapsDbFileExporterProvider;

  private final Provider<IWindyMigrationProvider> migrationProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<IReviewRequestProvider> reviewRequestProvider;

  /**
   * All parameter types differ, so a swapped argument fails to compile; a new dependency has to be
   * added here, in create(), get() and provideViewModel together.
   */
  public MenuDrawerModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerViewModel> trackerViewModelProvider,
      Provider<MyMapsDbFileExporter> myMapsDbFileExporterProvider,
      Provider<IWindyMigrationProvider> migrationProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.userInfoProvider = userInfoProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.trackerViewModelProvider = trackerViewModelProvider;
    this.myMapsDbFileExporterProvider = myMapsDbFileExporterProvider;
    this.migrationProvider = migrationProvider;
    this.appScopeProvider = appScopeProvider;
    this.reviewRequestProvider = reviewRequestProvider;
  }

  @Override
  public IMenuViewModel get() {
    // Providers are resolved left to right in argument order; a provider that throws stops the
    // call before the module method runs.
    return provideViewModel(fragmentProvider.get(), accountControllerProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), userInfoProvider.get(), appSettingsProvider.get(), trackerViewModelProvider.get(), myMapsDbFileExporterProvider, migrationProvider.get(), appScopeProvider.get(), reviewRequestProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the dependency-free view factory, no instance is
   * shared.
   */
  public static MenuDrawerModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<IAccountController> accountControllerProvider,
      Provider<IUiFlowController> flowControllerProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUserInfoProvider> userInfoProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<ITrackerViewModel> trackerViewModelProvider,
      Provider<MyMapsDbFileExporter> myMapsDbFileExporterProvider,
      Provider<IWindyMigrationProvider> migrationProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<IReviewRequestProvider> reviewRequestProvider) {
    return new MenuDrawerModule_ProvideViewModelFactory(fragmentProvider, accountControllerProvider, flowControllerProvider, mapStatsProvider, userInfoProvider, appSettingsProvider, trackerViewModelProvider, myMapsDbFileExporterProvider, migrationProvider, appScopeProvider, reviewRequestProvider);
  }

  /**
   * Usable without a factory instance: it takes resolved objects for every dependency except the
   * exporter, which stays a Provider.
   */
  public static IMenuViewModel provideViewModel(Fragment fragment,
      IAccountController accountController, IUiFlowController flowController, IMapStats mapStats,
      IUserInfoProvider userInfoProvider, IAppSettings appSettings,
      ITrackerViewModel trackerViewModel,
      Provider<MyMapsDbFileExporter> myMapsDbFileExporterProvider,
      IWindyMigrationProvider migration, CoroutineScope appScope,
      IReviewRequestProvider reviewRequestProvider) {
    // Throws NullPointerException when the module returns null, so a non-null IMenuViewModel is
    // the only possible result.
    return Preconditions.checkNotNullFromProvides(MenuDrawerModule.INSTANCE.provideViewModel(fragment, accountController, flowController, mapStats, userInfoProvider, appSettings, trackerViewModel, myMapsDbFileExporterProvider, migration, appScope, reviewRequestProvider));
  }
}
