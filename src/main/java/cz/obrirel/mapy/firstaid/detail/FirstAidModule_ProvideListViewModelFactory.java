/*
 * Produces IFirstAidListViewModel by passing a Fragment and an IConnectivityService to
 * FirstAidModule.INSTANCE.provideListViewModel. Both are taken from providers on each get, and a
 * null result is rejected.
 */
package cz.obrirel.mapy.firstaid.detail;

import androidx.fragment.app.Fragment;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstAidModule_ProvideListViewModelFactory implements Factory<IFirstAidListViewModel> {
  /**
   * Both providers are stored unresolved; the fragment and the connectivity service are only
   * requested when get runs.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  public FirstAidModule_ProvideListViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    this.fragmentProvider = fragmentProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
  }

  @Override
  public IFirstAidListViewModel get() {
    // There is no caching here: two get calls resolve both providers twice and call the module
    // twice. The fragment is fetched before the connectivity service.
    return provideListViewModel(fragmentProvider.get(), connectivityServiceProvider.get());
  }

  public static FirstAidModule_ProvideListViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<IConnectivityService> connectivityServiceProvider) {
    return new FirstAidModule_ProvideListViewModelFactory(fragmentProvider, connectivityServiceProvider);
  }

  /**
   * Can be called directly with already resolved arguments. The same null check applies to its
   * result.
   */
  public static IFirstAidListViewModel provideListViewModel(Fragment fragment,
      IConnectivityService connectivityService) {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideListViewModel(fragment, connectivityService));
  }
}
