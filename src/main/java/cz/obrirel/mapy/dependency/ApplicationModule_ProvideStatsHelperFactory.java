/*
 * Produces the StatsHelper binding. get() resolves an IFavouritesProvider and then an
 * IAccountNotifier, and passes both to ApplicationModule.INSTANCE.provideStatsHelper, whose result
 * must be non-null. The constructor and create() take the two providers in this same order, which
 * is the order their values reach the module method.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.stats.StatsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStatsHelperFactory implements Factory<StatsHelper> {
  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  public ApplicationModule_ProvideStatsHelperFactory(
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    this.favouritesProvider = favouritesProvider;
    this.accountNotifierProvider = accountNotifierProvider;
  }

  @Override
  public StatsHelper get() {
    // The favourites dependency is resolved before the account notifier. Each get() call resolves
    // both again and asks the module for a StatsHelper anew.
    return provideStatsHelper(favouritesProvider.get(), accountNotifierProvider.get());
  }

  public static ApplicationModule_ProvideStatsHelperFactory create(
      Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    return new ApplicationModule_ProvideStatsHelperFactory(favouritesProvider, accountNotifierProvider);
  }

  public static StatsHelper provideStatsHelper(
      IFavouritesProvider favouritesProvider, IAccountNotifier accountNotifier) {
    // A null StatsHelper from the module is rejected with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideStatsHelper(favouritesProvider, accountNotifier));
  }
}
