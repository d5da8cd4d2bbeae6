/*
 * Builds an IMyActivityView for dependency injection from five inputs: a LiveData holding the
 * MapContext, a Fragment, a LocationController, an IMyMapsActions and AppUiConstants. The
 * constructor stores one Provider per input; get() reads all five and passes them to the static
 * providerMyTrackView, which delegates to MyMapsModule.INSTANCE and rejects a null result. The
 * static method also serves callers that already hold the inputs.
 */
package cz.obrirel.mapy.mymaps.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapsModule_ProviderMyTrackViewFactory implements Factory<IMyActivityView> {
  /**
   * Provides the LiveData holder itself, so the view receives something it can observe rather than
   * a MapContext taken at injection time.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LocationController> locationControllerProvider;

  /**
   * Named for favourite actions but typed as IMyMapsActions; it is passed to the module as the
   * fourth argument.
   */
  private final Provider<IMyMapsActions> favouriteActionsProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public MyMapsModule_ProviderMyTrackViewFactory(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.favouriteActionsProvider = favouriteActionsProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IMyActivityView get() {
    // The five Providers are read on every call in the module method's parameter order, and the
    // module is asked again each time; no view is kept between calls.
    return providerMyTrackView(mapContextProvider.get(), fragmentProvider.get(), locationControllerProvider.get(), favouriteActionsProvider.get(), appUiConstantsProvider.get());
  }

  public static MyMapsModule_ProviderMyTrackViewFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<IMyMapsActions> favouriteActionsProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    // Same as the constructor, taking the five Providers in the same order.
    return new MyMapsModule_ProviderMyTrackViewFactory(mapContextProvider, fragmentProvider, locationControllerProvider, favouriteActionsProvider, appUiConstantsProvider);
  }

  public static IMyActivityView providerMyTrackView(LiveData<MapContext> mapContext,
      Fragment fragment, LocationController locationController,
      IMyMapsActions favouriteActions, AppUiConstants appUiConstants) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // injected view is never null.
    return Preconditions.checkNotNullFromProvides(MyMapsModule.INSTANCE.providerMyTrackView(mapContext, fragment, locationController, favouriteActions, appUiConstants));
  }
}
