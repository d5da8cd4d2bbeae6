/*
 * Exposes a WrongPlaceView under the IWrongPlaceView interface. It passes the instance from its
 * provider through WrongPlaceModule.INSTANCE.provideView and rejects a null result.
 */
package cz.obrirel.mapy.poirating.wrongplace;

import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.WrongPlaceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongPlaceModule_ProvideViewFactory implements Factory<IWrongPlaceView> {
  private final Provider<WrongPlaceView> implProvider;

  public WrongPlaceModule_ProvideViewFactory(Provider<WrongPlaceView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IWrongPlaceView get() {
    return provideView(implProvider.get());
  }

  public static WrongPlaceModule_ProvideViewFactory create(Provider<WrongPlaceView> implProvider) {
    return new WrongPlaceModule_ProvideViewFactory(implProvider);
  }

  /**
   * Static, so other wiring code can apply the same binding without a factory instance. A null
   * return from the module raises an exception here.
   */
  public static IWrongPlaceView provideView(WrongPlaceView impl) {
    return Preconditions.checkNotNullFromProvides(WrongPlaceModule.INSTANCE.provideView(impl));
  }
}
