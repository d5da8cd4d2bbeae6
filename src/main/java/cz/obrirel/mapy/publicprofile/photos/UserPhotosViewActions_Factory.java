/*
 * Assembles UserPhotosViewActions from six collaborators: the host Fragment, a UI flow controller,
 * the photos view model interface, two stats objects and a share service. The constructor only
 * stores providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and forwards them through newInstance. create() wraps the same six providers in a new
 * factory, and newInstance lets a caller skip providers when it already holds the objects.
 */
package cz.obrirel.mapy.publicprofile.photos;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.publicprofile.IPublicProfileStats;
import cz.obrirel.mapy.share.IShareService;
import cz.obrirel.mapy.stats.IPhotosStats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPhotosViewActions_Factory implements Factory<UserPhotosViewActions> {
  /**
   * Dependencies are kept as providers, so each one is resolved only when get() builds an actions
   * object, not when the factory is made.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IUserPhotosViewModel> viewModelProvider;

  private final Provider<IPhotosStats> photosStatsProvider;

  private final Provider<IPublicProfileStats> publicProfileStatsProvider;

  private final Provider<IShareService> shareServiceProvider;

  public UserPhotosViewActions_Factory(Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IUserPhotosViewModel> viewModelProvider,
      Provider<IPhotosStats> photosStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider,
      Provider<IShareService> shareServiceProvider) {
    // Only assigns fields and calls no provider, so creating the factory cannot fail because a
    // dependency is unavailable.
    this.fragmentProvider = fragmentProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.photosStatsProvider = photosStatsProvider;
    this.publicProfileStatsProvider = publicProfileStatsProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  @Override
  public UserPhotosViewActions get() {
    // Java evaluates these get() calls left to right, one call per provider, so an exception from
    // any provider aborts before UserPhotosViewActions is constructed.
    return newInstance(fragmentProvider.get(), flowControllerProvider.get(), viewModelProvider.get(), photosStatsProvider.get(), publicProfileStatsProvider.get(), shareServiceProvider.get());
  }

  public static UserPhotosViewActions_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IUserPhotosViewModel> viewModelProvider,
      Provider<IPhotosStats> photosStatsProvider,
      Provider<IPublicProfileStats> publicProfileStatsProvider,
      Provider<IShareService> shareServiceProvider) {
    // Returns a new factory on every call because each factory carries its own provider
    // references.
    return new UserPhotosViewActions_Factory(fragmentProvider, flowControllerProvider, viewModelProvider, photosStatsProvider, publicProfileStatsProvider, shareServiceProvider);
  }

  public static UserPhotosViewActions newInstance(Fragment fragment,
      IUiFlowController flowController, IUserPhotosViewModel viewModel, IPhotosStats photosStats,
      IPublicProfileStats publicProfileStats, IShareService shareService) {
    // A plain constructor call with no null checks, so a null argument passes straight through.
    return new UserPhotosViewActions(fragment, flowController, viewModel, photosStats, publicProfileStats, shareService);
  }
}
