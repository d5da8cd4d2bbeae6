/*
 * Builds the wrong-place view model from a Fragment: get() pulls the fragment from its provider
 * and delegates to WrongPlaceModule.INSTANCE.provideViewModel.
 */
package cz.obrirel.mapy.poirating.wrongplace;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongPlaceModule_ProvideViewModelFactory implements Factory<IWrongPlaceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public WrongPlaceModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IWrongPlaceViewModel get() {
    return provideViewModel(fragmentProvider.get());
  }

  public static WrongPlaceModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new WrongPlaceModule_ProvideViewModelFactory(fragmentProvider);
  }

  /**
   * Throws if the module returns null, so consumers of IWrongPlaceViewModel never receive null
   * along this path.
   */
  public static IWrongPlaceViewModel provideViewModel(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(WrongPlaceModule.INSTANCE.provideViewModel(fragment));
  }
}
