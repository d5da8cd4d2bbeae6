/*
 * Supplies the fragment's view actions. get() fetches a Fragment and a view model from their
 * providers and hands both to WrongPlaceModule.INSTANCE.provideViewActions. The result is
 * null-checked, so a module method that returns null fails at injection time instead of later.
 */
package cz.obrirel.mapy.poirating.wrongplace;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongPlaceModule_ProvideViewActionsFactory implements Factory<IWrongPlaceViewActions> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<IWrongPlaceViewModel> viewModelProvider;

  public WrongPlaceModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider,
      Provider<IWrongPlaceViewModel> viewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IWrongPlaceViewActions get() {
    // Both providers are queried on every get(), so any reuse of the fragment or the view model
    // depends on how those providers are scoped.
    return provideViewActions(fragmentProvider.get(), viewModelProvider.get());
  }

  public static WrongPlaceModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider, Provider<IWrongPlaceViewModel> viewModelProvider) {
    return new WrongPlaceModule_ProvideViewActionsFactory(fragmentProvider, viewModelProvider);
  }

  public static IWrongPlaceViewActions provideViewActions(Fragment fragment,
      IWrongPlaceViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(WrongPlaceModule.INSTANCE.provideViewActions(fragment, viewModel));
  }
}
