/*
 * Supplies the user licence view model by combining the current Fragment, the licence manager and
 * the licence statistics. get() asks the three providers for values in that order and passes them
 * through the static provideViewModel. That method forwards them to UserLicenceModule.INSTANCE and
 * rejects a null result.
 */
package cz.obrirel.mapy.userlicence;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLicenceModule_ProvideViewModelFactory implements Factory<IUserLicenceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserLicenceManager> userLicenceManagerProvider;

  private final Provider<IUserLicenceStats> userLicenceStatsProvider;

  public UserLicenceModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<UserLicenceManager> userLicenceManagerProvider,
      Provider<IUserLicenceStats> userLicenceStatsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userLicenceManagerProvider = userLicenceManagerProvider;
    this.userLicenceStatsProvider = userLicenceStatsProvider;
  }

  @Override
  public IUserLicenceViewModel get() {
    // Each call resolves all three dependencies anew from their providers. Whether the manager or
    // stats object is shared between calls is decided by those providers, not here.
    return provideViewModel(fragmentProvider.get(), userLicenceManagerProvider.get(), userLicenceStatsProvider.get());
  }

  public static UserLicenceModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<UserLicenceManager> userLicenceManagerProvider,
      Provider<IUserLicenceStats> userLicenceStatsProvider) {
    return new UserLicenceModule_ProvideViewModelFactory(fragmentProvider, userLicenceManagerProvider, userLicenceStatsProvider);
  }

  public static IUserLicenceViewModel provideViewModel(Fragment fragment,
      UserLicenceManager userLicenceManager, IUserLicenceStats userLicenceStats) {
    // Throws a NullPointerException when the module method returns null, so a UserLicenceDialog
    // never receives a null view model through this path.
    return Preconditions.checkNotNullFromProvides(UserLicenceModule.INSTANCE.provideViewModel(fragment, userLicenceManager, userLicenceStats));
  }
}
