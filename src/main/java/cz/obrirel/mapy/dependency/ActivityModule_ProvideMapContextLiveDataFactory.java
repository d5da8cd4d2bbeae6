/*
 * Exposes the map context as LiveData<MapContext> by handing the IMapViewController from its
 * provider to ActivityModule.INSTANCE.provideMapContextLiveData. That result type is the input of
 * the map-space, map-style, map-data and native-app-connector factories in this package, so they
 * all need a map view controller to be available. A null LiveData from the module throws
 * NullPointerException via checkNotNullFromProvides.
 */
package cz.obrirel.mapy.dependency;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.map.IMapViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapContextLiveDataFactory implements Factory<LiveData<MapContext>> {
  private final Provider<IMapViewController> mapViewControllerProvider;

  public ActivityModule_ProvideMapContextLiveDataFactory(
      Provider<IMapViewController> mapViewControllerProvider) {
    this.mapViewControllerProvider = mapViewControllerProvider;
  }

  @Override public LiveData<MapContext> get() {
    return provideMapContextLiveData(mapViewControllerProvider.get());
  }

  public static ActivityModule_ProvideMapContextLiveDataFactory create(
      Provider<IMapViewController> mapViewControllerProvider) {
    return new ActivityModule_ProvideMapContextLiveDataFactory(mapViewControllerProvider);
  }

  public static LiveData<MapContext> provideMapContextLiveData(
      IMapViewController mapViewController) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapContextLiveData(mapViewController));
  }
}
