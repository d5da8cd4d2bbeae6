/*
 * Exposes a MyPlacesViewModel instance as IMyPlacesViewModel. The value from the single provider
 * goes through MyMapsModule.INSTANCE, so consumers see only the interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.MyPlacesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyMapsPlacesViewModelFactory implements Factory<IMyPlacesViewModel> {
  private final Provider<MyPlacesViewModel> implProvider;

  public MyMapsModule_ProvideMyMapsPlacesViewModelFactory(
      Provider<MyPlacesViewModel> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyPlacesViewModel get() {
    // Nothing is stored here: every call asks the provider and the module anew.
    return provideMyMapsPlacesViewModel(implProvider.get());
  }

  public static MyMapsModule_ProvideMyMapsPlacesViewModelFactory create(
      Provider<MyPlacesViewModel> implProvider) {
    return new MyMapsModule_ProvideMyMapsPlacesViewModelFactory(implProvider);
  }

  public static IMyPlacesViewModel provideMyMapsPlacesViewModel(MyPlacesViewModel impl) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyMapsPlacesViewModel(impl));
  }
}
