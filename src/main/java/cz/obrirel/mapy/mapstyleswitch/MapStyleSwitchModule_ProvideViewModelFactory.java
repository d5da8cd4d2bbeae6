/*
 * Supplies IMapStyleSwitchViewModel from two inputs: the LiveData holding the MapContext and the
 * IDataManager. get() fetches both from their providers, the map context first, and passes them to
 * MapStyleSwitchModule.INSTANCE.provideViewModel. Because the module runs again on each get()
 * call, this factory does not cache its result.
 */
package cz.obrirel.mapy.mapstyleswitch;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel;
import cz.obrirel.mapy.offlinemanager.IDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapStyleSwitchModule_ProvideViewModelFactory implements Factory<IMapStyleSwitchViewModel> {
  /**
   * The view model receives the LiveData container itself, not a MapContext value taken from it
   * when the view model is created.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IDataManager> dataManagerProvider;

  public MapStyleSwitchModule_ProvideViewModelFactory(
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IDataManager> dataManagerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IMapStyleSwitchViewModel get() {
    // Both providers are read on every call, the map context before the data manager, as the
    // argument order shows.
    return provideViewModel(mapContextProvider.get(), dataManagerProvider.get());
  }

  public static MapStyleSwitchModule_ProvideViewModelFactory create(
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IDataManager> dataManagerProvider) {
    return new MapStyleSwitchModule_ProvideViewModelFactory(mapContextProvider, dataManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory; a null result from the module is rejected with a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static IMapStyleSwitchViewModel provideViewModel(
      LiveData<MapContext> mapContext, IDataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(MapStyleSwitchModule.INSTANCE.provideViewModel(mapContext, dataManager));
  }
}
