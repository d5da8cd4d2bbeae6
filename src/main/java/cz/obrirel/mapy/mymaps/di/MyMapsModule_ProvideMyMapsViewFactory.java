/*
 * Exposes a MyMapsView instance as IMyMapsView. The value from the single provider goes through
 * MyMapsModule.INSTANCE, so callers depend on the interface only.
 */
package cz.obrirel.mapy.mymaps.di;

import cz.obrirel.mapy.mymaps.view.IMyMapsView;
import cz.obrirel.mapy.mymaps.view.MyMapsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideMyMapsViewFactory implements Factory<IMyMapsView> {
  private final Provider<MyMapsView> implProvider;

  public MyMapsModule_ProvideMyMapsViewFactory(Provider<MyMapsView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IMyMapsView get() {
    // Asks the provider on every call and keeps no result.
    return provideMyMapsView(implProvider.get());
  }

  public static MyMapsModule_ProvideMyMapsViewFactory create(Provider<MyMapsView> implProvider) {
    return new MyMapsModule_ProvideMyMapsViewFactory(implProvider);
  }

  public static IMyMapsView provideMyMapsView(MyMapsView impl) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideMyMapsView(impl));
  }
}
