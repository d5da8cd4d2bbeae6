/*
 * Builds the map content that draws activity items, typed on ActivityItemViewModel, from four
 * inputs: a LiveData of the map context, the host fragment, a location controller and a POI mark
 * content. create stores the four providers once. Each get then pulls one value from every
 * provider and hands them to MyMapsModule.INSTANCE, which does the actual construction. The static
 * provide method runs the same module call without providers, for callers that already hold the
 * four values.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;
import cz.obrirel.mapy.poidetail.PoiMarkContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvideActivitiesMapControllerFactory implements Factory<ItemMapContent<ActivityItemViewModel>> {
  /**
   * The LiveData itself is passed on, not its current value, so the built content can observe
   * later map context changes.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  public MyMapsModule_ProvideActivitiesMapControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
  }

  @Override
  public ItemMapContent<ActivityItemViewModel> get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // Nothing is cached here: every get runs the module method again with whatever the providers
    // return at that moment.
    return provideActivitiesMapController(mapContextProvider.get(), fragmentProvider.get(), locationControllerProvider.get(), poiMarkControllerProvider.get());
  }

  public static MyMapsModule_ProvideActivitiesMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    return new MyMapsModule_ProvideActivitiesMapControllerFactory(mapContextProvider, fragmentProvider, locationControllerProvider, poiMarkControllerProvider);
  }

  public static ItemMapContent<ActivityItemViewModel> provideActivitiesMapController(
      LiveData<MapContext> mapContext, Fragment fragment, LocationController locationController,
      PoiMarkContent poiMarkController) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.provideActivitiesMapController(mapContext, fragment, locationController, poiMarkController));
  }
}
