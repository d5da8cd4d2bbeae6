/*
 * Builds MigrationViewModel objects through Dagger's Factory interface. Seven providers are stored
 * at construction and none is queried until get runs. get then takes one value from each provider
 * and passes them, in a fixed order, to newInstance, which calls the view model's constructor.
 * create is a static way to build the factory from the same providers.
 */
package cz.obrirel.mapy.windymigration.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import cz.obrirel.mapy.account.IAccountProvider;
import cz.obrirel.mapy.account.IUserInfoProvider;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.settings.IAppSettings;
import cz.obrirel.mapy.stats.windymigration.IMigrationStats;
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationViewModel_Factory implements Factory<MigrationViewModel> {
  /**
   * Providers are held rather than values, so building the factory creates no dependencies; they
   * are resolved only inside get.
   */
  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IWindyMigrationProvider> migrationProvider;

  private final Provider<IMigrationStats> statsProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<IUserInfoProvider> userInfoProvider;

  public MigrationViewModel_Factory(Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountProvider> accountProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IWindyMigrationProvider> migrationProvider, Provider<IMigrationStats> statsProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IUserInfoProvider> userInfoProvider) {
    this.accountNotifierProvider = accountNotifierProvider;
    this.accountProvider = accountProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.migrationProvider = migrationProvider;
    this.statsProvider = statsProvider;
    this.savedStateProvider = savedStateProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public MigrationViewModel get() {
    // Each call asks every provider again and returns a new view model. Whether the dependencies
    // themselves are shared between calls depends on each provider, not on this method.
    return newInstance(accountNotifierProvider.get(), accountProvider.get(), appSettingsProvider.get(), migrationProvider.get(), statsProvider.get(), savedStateProvider.get(), userInfoProvider.get());
  }

  /**
   * Same as the constructor. No argument is checked for null, so a null provider fails only when
   * get first calls it.
   */
  public static MigrationViewModel_Factory create(
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<IAccountProvider> accountProvider, Provider<IAppSettings> appSettingsProvider,
      Provider<IWindyMigrationProvider> migrationProvider, Provider<IMigrationStats> statsProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<IUserInfoProvider> userInfoProvider) {
    return new MigrationViewModel_Factory(accountNotifierProvider, accountProvider, appSettingsProvider, migrationProvider, statsProvider, savedStateProvider, userInfoProvider);
  }

  /**
   * Lets a caller pass ready-made values and bypass the providers. The argument order must match
   * MigrationViewModel's constructor, because values are passed by position.
   */
  public static MigrationViewModel newInstance(IAccountNotifier accountNotifier,
      IAccountProvider accountProvider, IAppSettings appSettings,
      IWindyMigrationProvider migrationProvider, IMigrationStats stats,
      SavedStateHandle savedStateHandle, IUserInfoProvider userInfoProvider) {
    return new MigrationViewModel(accountNotifier, accountProvider, appSettings, migrationProvider, stats, savedStateHandle, userInfoProvider);
  }
}
