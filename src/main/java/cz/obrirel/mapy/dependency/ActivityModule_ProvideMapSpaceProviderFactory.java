/*
 * Builds a MapSpaceProvider from the map context LiveData. Each get() fetches the LiveData from
 * its provider and passes it to ActivityModule.INSTANCE.provideMapSpaceProvider. If the module
 * returns null, checkNotNullFromProvides fails with NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.map.provider.MapSpaceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapSpaceProviderFactory implements Factory<MapSpaceProvider> {
  /**
   * The provider yields the LiveData holder, not a snapshot of MapContext, so the module gets the
   * holder itself.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  public ActivityModule_ProvideMapSpaceProviderFactory(
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.mapContextProvider = mapContextProvider;
  }

  @Override public MapSpaceProvider get() {
    return provideMapSpaceProvider(mapContextProvider.get());
  }

  public static ActivityModule_ProvideMapSpaceProviderFactory create(
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new ActivityModule_ProvideMapSpaceProviderFactory(mapContextProvider);
  }

  public static MapSpaceProvider provideMapSpaceProvider(LiveData<MapContext> mapContext) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapSpaceProvider(mapContext));
  }
}
