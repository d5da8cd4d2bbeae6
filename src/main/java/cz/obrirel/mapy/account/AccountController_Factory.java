/*
 * Builds AccountController instances for Dagger from eleven Providers held in final fields. get
 * resolves nine of them immediately and passes the Providers for UserLicenceChecker and
 * IAccountLoginRequest through unresolved. It then delegates to newInstance, which calls the
 * AccountController constructor with the arguments in the same order. create is a static
 * alternative to the constructor, and callers that already hold the dependencies can call
 * newInstance directly.
 */
package cz.obrirel.mapy.account;

import androidx.appcompat.app.AppCompatActivity;

import cz.obrirel.mapy.account.notifier.IMutableAccountNotifier;
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;
import cz.obrirel.mapy.favourite.IFavouritesProvider;
import cz.obrirel.mapy.nativeapp.INativeAppConnector;
import cz.obrirel.mapy.search.history.ISearchHistoryProvider;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.userlicence.UserLicenceChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountController_Factory implements Factory<AccountController> {
  /**
   * Supplies the AppCompatActivity. Like every field here, it is set once in the constructor, and
   * its get is called once for each call to this factory's get.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<IAccountProvider> accountProvider;

  private final Provider<IMutableAccountNotifier> accountNotifierProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IFavouritesProvider> favouritesProvider;

  private final Provider<IAppShortcutManager> appShortcutManagerProvider;

  private final Provider<INativeAppConnector> nativeAppConnectorProvider;

  private final Provider<ISearchHistoryProvider> searchHistoryProvider;

  /**
   * Unlike most fields, this Provider and loginRequestProvider are forwarded to AccountController
   * as Provider objects, so this factory never calls get on either of them itself.
   */
  private final Provider<UserLicenceChecker> userLicenceCheckerProvider;

  private final Provider<IAccountLoginRequest> loginRequestProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * No null checks are made, so a null Provider stored here is only noticed when get uses it.
   */
  public AccountController_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IMutableAccountNotifier> accountNotifierProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAppShortcutManager> appShortcutManagerProvider,
      Provider<INativeAppConnector> nativeAppConnectorProvider,
      Provider<ISearchHistoryProvider> searchHistoryProvider,
      Provider<UserLicenceChecker> userLicenceCheckerProvider,
      Provider<IAccountLoginRequest> loginRequestProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.activityProvider = activityProvider;
    this.accountProvider = accountProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.favouritesProvider = favouritesProvider;
    this.appShortcutManagerProvider = appShortcutManagerProvider;
    this.nativeAppConnectorProvider = nativeAppConnectorProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.userLicenceCheckerProvider = userLicenceCheckerProvider;
    this.loginRequestProvider = loginRequestProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Builds a new AccountController on every call and caches nothing; any single-instance behaviour
   * has to come from whatever wraps this factory.
   */
  @Override
  public AccountController get() {
    // Java evaluates arguments left to right, so the activity is requested first and the user info
    // last; the nine resolved values and two Provider objects must line up with newInstance's
    // parameter order.
    return newInstance(activityProvider.get(), accountProvider.get(), accountNotifierProvider.get(), mapStatsProvider.get(), favouritesProvider.get(), appShortcutManagerProvider.get(), nativeAppConnectorProvider.get(), searchHistoryProvider.get(), userLicenceCheckerProvider, loginRequestProvider, userInfoProvider.get());
  }

  public static AccountController_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<IAccountProvider> accountProvider,
      Provider<IMutableAccountNotifier> accountNotifierProvider,
      Provider<IMapStats> mapStatsProvider, Provider<IFavouritesProvider> favouritesProvider,
      Provider<IAppShortcutManager> appShortcutManagerProvider,
      Provider<INativeAppConnector> nativeAppConnectorProvider,
      Provider<ISearchHistoryProvider> searchHistoryProvider,
      Provider<UserLicenceChecker> userLicenceCheckerProvider,
      Provider<IAccountLoginRequest> loginRequestProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new AccountController_Factory(activityProvider, accountProvider, accountNotifierProvider, mapStatsProvider, favouritesProvider, appShortcutManagerProvider, nativeAppConnectorProvider, searchHistoryProvider, userLicenceCheckerProvider, loginRequestProvider, userInfoProvider);
  }

  /**
   * Takes already-resolved dependencies, except the two Provider parameters, and passes all eleven
   * to the AccountController constructor in the same order, so code outside Dagger can build a
   * controller directly.
   */
  public static AccountController newInstance(AppCompatActivity activity,
      IAccountProvider accountProvider, IMutableAccountNotifier accountNotifier,
      IMapStats mapStats, IFavouritesProvider favouritesProvider,
      IAppShortcutManager appShortcutManager, INativeAppConnector nativeAppConnector,
      ISearchHistoryProvider searchHistoryProvider,
      Provider<UserLicenceChecker> userLicenceCheckerProvider,
      Provider<IAccountLoginRequest> loginRequestProvider, UserInfoProvider userInfoProvider) {
    return new AccountController(activity, accountProvider, accountNotifier, mapStats, favouritesProvider, appShortcutManager, nativeAppConnector, searchHistoryProvider, userLicenceCheckerProvider, loginRequestProvider, userInfoProvider);
  }
}
