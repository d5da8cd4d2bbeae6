/*
 * Builds the ItemMapContent for UserPoiReview items for dependency injection from four inputs: a
 * LiveData holding the MapContext, a Fragment, a LocationController and a PoiMarkContent. get()
 * reads each Provider and hands the values to the static providePoiReviewMapController, which
 * delegates to MyMapsModule.INSTANCE and rejects a null result. The inputs match those of the
 * places map content; only the item type differs.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.map.content.ItemMapContent;
import cz.obrirel.mapy.poidetail.PoiMarkContent;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProvidePoiReviewMapControllerFactory implements Factory<ItemMapContent<UserPoiReview>> {
  /**
   * The module gets the LiveData holder, not a MapContext already taken from it, so the holder's
   * value is not read at injection time.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<PoiMarkContent> poiMarkControllerProvider;

  public MyMapsModule_ProvidePoiReviewMapControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.poiMarkControllerProvider = poiMarkControllerProvider;
  }

  @Override
  public ItemMapContent<UserPoiReview> get() {
    // The four Providers are read on every call in the module method's parameter order; this
    // factory caches nothing, so each get() asks the module again.
    return providePoiReviewMapController(mapContextProvider.get(), fragmentProvider.get(), locationControllerProvider.get(), poiMarkControllerProvider.get());
  }

  public static MyMapsModule_ProvidePoiReviewMapControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<PoiMarkContent> poiMarkControllerProvider) {
    // Same as the constructor, taking the four Providers in the same order.
    return new MyMapsModule_ProvidePoiReviewMapControllerFactory(mapContextProvider, fragmentProvider, locationControllerProvider, poiMarkControllerProvider);
  }

  public static ItemMapContent<UserPoiReview> providePoiReviewMapController(
      LiveData<MapContext> mapContext, Fragment fragment,
      LocationController locationController, PoiMarkContent poiMarkController) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // injected map content is never null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.providePoiReviewMapController(mapContext, fragment, locationController, poiMarkController));
  }
}
