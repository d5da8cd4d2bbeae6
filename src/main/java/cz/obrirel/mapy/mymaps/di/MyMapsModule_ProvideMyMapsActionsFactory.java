/*
 * Exposes a MyMapsActions instance as IMyMapsActions. The value from the single provider goes
 * through MyMapsModule.INSTANCE, so callers depend only on the interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.MyMapsActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyMapsActionsFactory implements Factory<IMyMapsActions> {
  private final Provider<MyMapsActions> implProvider;

  public MyMapsModule_ProvideMyMapsActionsFactory(Provider<MyMapsActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyMapsActions get() {
    // Each get fetches from the provider again; this class holds no instance.
    return provideMyMapsActions(implProvider.get());
  }

  public static MyMapsModule_ProvideMyMapsActionsFactory create(
      Provider<MyMapsActions> implProvider) {
    return new MyMapsModule_ProvideMyMapsActionsFactory(implProvider);
  }

  public static IMyMapsActions provideMyMapsActions(MyMapsActions impl) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyMapsActions(impl));
  }
}
