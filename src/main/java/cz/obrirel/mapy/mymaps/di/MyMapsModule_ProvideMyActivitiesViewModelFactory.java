/*
 * Exposes a MyActivitiesViewModel instance as IMyActivitiesViewModel by passing the value from its
 * single provider through MyMapsModule.INSTANCE, so consumers depend only on the interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyActivitiesViewModelFactory implements Factory<IMyActivitiesViewModel> {
  private final Provider<MyActivitiesViewModel> implProvider;

  public MyMapsModule_ProvideMyActivitiesViewModelFactory(
      Provider<MyActivitiesViewModel> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyActivitiesViewModel get() {
    // Fetches from the provider on every call and keeps nothing, so any reuse of one instance
    // depends on the provider's binding.
    return provideMyActivitiesViewModel(implProvider.get());
  }

  public static MyMapsModule_ProvideMyActivitiesViewModelFactory create(
      Provider<MyActivitiesViewModel> implProvider) {
    return new MyMapsModule_ProvideMyActivitiesViewModelFactory(implProvider);
  }

  public static IMyActivitiesViewModel provideMyActivitiesViewModel(MyActivitiesViewModel impl) {
    // A null module result surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyActivitiesViewModel(impl));
  }
}
