/*
 * Builds RatingPromoHandler objects for Dagger from three providers: a LiveData of MapContext, a
 * UI flow controller and a location controller. get() resolves all three and passes them to
 * newInstance, which calls the handler's constructor directly, while create wraps this class's
 * constructor.
 */
package cz.obrirel.mapy.poirating;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingPromoHandler_Factory implements Factory<RatingPromoHandler> {
  // The provider yields the LiveData holder itself, not its current value, so the handler receives
  // the observable object.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  public RatingPromoHandler_Factory(Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.mapContextProvider = mapContextProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public RatingPromoHandler get() {
    // A new handler is constructed on every call and nothing here caches it, so any
    // single-instance behaviour must come from scoping outside this class.
    return newInstance(mapContextProvider.get(), flowControllerProvider.get(), locationControllerProvider.get());
  }

  public static RatingPromoHandler_Factory create(Provider<LiveData<MapContext>> mapContextProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new RatingPromoHandler_Factory(mapContextProvider, flowControllerProvider, locationControllerProvider);
  }

  public static RatingPromoHandler newInstance(LiveData<MapContext> mapContext,
      IUiFlowController flowController, LocationController locationController) {
    return new RatingPromoHandler(mapContext, flowController, locationController);
  }
}
