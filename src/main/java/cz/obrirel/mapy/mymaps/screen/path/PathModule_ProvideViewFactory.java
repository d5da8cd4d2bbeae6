/*
 * Supplies IPathView by calling provideView on PathModule's shared INSTANCE with the map context
 * holder, a fragment, my-maps actions, a location controller and UI constants. Each get() resolves
 * all five providers in that order. The static provideView applies Dagger's null check, so a null
 * from the module surfaces immediately. create only stores providers for later get() calls.
 */
package cz.obrirel.mapy.mymaps.screen.path;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PathModule_ProvideViewFactory implements Factory<IPathView> {
  // Passes the LiveData holder, not its current value, so the view receives the holder and can
  // read whatever value it carries later.
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<IMyMapsActions> myMapsActionsProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  public PathModule_ProvideViewFactory(Provider<LiveData<MapContext>> mapContextProvider,
      Provider<Fragment> fragmentProvider, Provider<IMyMapsActions> myMapsActionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    this.mapContextProvider = mapContextProvider;
    this.fragmentProvider = fragmentProvider;
    this.myMapsActionsProvider = myMapsActionsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
  }

  @Override
  public IPathView get() {
    // Every dependency is fetched on each call; none of the five is wrapped lazily here, unlike
    // the URL decoder in the view model factory.
    return provideView(mapContextProvider.get(), fragmentProvider.get(), myMapsActionsProvider.get(), locationControllerProvider.get(), appUiConstantsProvider.get());
  }

  public static PathModule_ProvideViewFactory create(
      Provider<LiveData<MapContext>> mapContextProvider, Provider<Fragment> fragmentProvider,
      Provider<IMyMapsActions> myMapsActionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<AppUiConstants> appUiConstantsProvider) {
    return new PathModule_ProvideViewFactory(mapContextProvider, fragmentProvider, myMapsActionsProvider, locationControllerProvider, appUiConstantsProvider);
  }

  public static IPathView provideView(LiveData<MapContext> mapContext, Fragment fragment,
      IMyMapsActions myMapsActions, LocationController locationController,
      AppUiConstants appUiConstants) {
    // Throws a NullPointerException if PathModule.provideView returns null, since an IPathView
    // binding may not be null.
    return Preconditions.checkNotNullFromProvides(PathModule.INSTANCE.provideView(mapContext, fragment, myMapsActions, locationController, appUiConstants));
  }
}
