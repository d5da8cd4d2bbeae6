/*
 * Exposes a MultiselectionView instance as IMultiSelectionView. The value from the single provider
 * goes through MyMapsModule.INSTANCE, so consumers depend on the interface alone.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView;
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMultiselectionViewFactory implements Factory<IMultiSelectionView> {
  private final Provider<MultiselectionView> implProvider;

  public MyMapsModule_ProvideMultiselectionViewFactory(
      Provider<MultiselectionView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMultiSelectionView get() {
    // Each call fetches from the provider and re-runs the module method; nothing is stored between
    // calls.
    return provideMultiselectionView(implProvider.get());
  }

  public static MyMapsModule_ProvideMultiselectionViewFactory create(
      Provider<MultiselectionView> implProvider) {
    return new MyMapsModule_ProvideMultiselectionViewFactory(implProvider);
  }

  public static IMultiSelectionView provideMultiselectionView(MultiselectionView impl) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMultiselectionView(impl));
  }
}
