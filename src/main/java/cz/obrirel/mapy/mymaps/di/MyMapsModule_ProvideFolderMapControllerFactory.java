/*
 * Builds map content typed on IItemViewModel from a LiveData of the map context, the host
 * fragment, a location controller and a POI mark content. create stores the four providers. Each
 * get draws one value from every provider and delegates construction to MyMapsModule.INSTANCE. The
 * static provide method offers the same module call to code that already has the values.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;
import cz.obrirel.mapy.poidetail.PoiMarkContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideFolderMapControllerFactory implements Factory<ItemMapContent<IItemViewModel>> {
  /**
   * The provider yields the LiveData wrapper rather than a snapshot, so the map context can change
   * after the content is built.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  public MyMapsModule_ProvideFolderMapControllerFactory(Provider<LiveData<MapContext>> mapContextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
  }

  @Override
  public ItemMapContent<IItemViewModel> get() {
    // Arguments are evaluated left to right, so the providers are asked in the order they are
    // declared. Every call runs the module method anew, because this class keeps no instance of
    // its own.
    return provideFolderMapController(mapContextProvider.get(), fragmentProvider.get(), locationControllerProvider.get(), poiMarkControllerProvider.get());
  }

  public static MyMapsModule_ProvideFolderMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    return new MyMapsModule_ProvideFolderMapControllerFactory(mapContextProvider, fragmentProvider, locationControllerProvider, poiMarkControllerProvider);
  }

  public static ItemMapContent<IItemViewModel> provideFolderMapController(
      LiveData<MapContext> mapContext, Fragment fragment, LocationController locationController,
      PoiMarkContent poiMarkController) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // map content.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideFolderMapController(mapContext, fragment, locationController, poiMarkController));
  }
}
