/*
 * Exposes a MyMapsLoginViewActions instance as IMyMapsLoginViewActions by passing the value from
 * its single provider through MyMapsModule.INSTANCE, so injection sites depend only on the
 * interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.login.IMyMapsLoginViewActions;
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideLoginViewActionsFactory implements Factory<IMyMapsLoginViewActions> {
  private final Provider<MyMapsLoginViewActions> implProvider;

  public MyMapsModule_ProvideLoginViewActionsFactory(
      Provider<MyMapsLoginViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyMapsLoginViewActions get() {
    // Every get asks the provider again. Whether the same instance comes back depends on how the
    // provider is bound, not on this class.
    return provideLoginViewActions(implProvider.get());
  }

  public static MyMapsModule_ProvideLoginViewActionsFactory create(
      Provider<MyMapsLoginViewActions> implProvider) {
    return new MyMapsModule_ProvideLoginViewActionsFactory(implProvider);
  }

  public static IMyMapsLoginViewActions provideLoginViewActions(MyMapsLoginViewActions impl) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideLoginViewActions(impl));
  }
}
