/*
 * Exposes a MultiselectionViewActions instance as IMultiselectionViewActions. The value from the
 * single provider goes through MyMapsModule.INSTANCE, so consumers see only the interface.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMultiselectionViewActionsFactory implements Factory<IMultiselectionViewActions> {
  private final Provider<MultiselectionViewActions> implProvider;

  public MyMapsModule_ProvideMultiselectionViewActionsFactory(
      Provider<MultiselectionViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMultiselectionViewActions get() {
    // Keeps no result: each get fetches from the provider and calls the module again. Sharing, if
    // any, comes from the provider's binding.
    return provideMultiselectionViewActions(implProvider.get());
  }

  public static MyMapsModule_ProvideMultiselectionViewActionsFactory create(
      Provider<MultiselectionViewActions> implProvider) {
    return new MyMapsModule_ProvideMultiselectionViewActionsFactory(implProvider);
  }

  public static IMultiselectionViewActions provideMultiselectionViewActions(
      MultiselectionViewActions impl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMultiselectionViewActions(impl));
  }
}
