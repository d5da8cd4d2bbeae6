/*
 * Supplies a StyleSetController that ActivityModule builds from the LiveData holding the map
 * context. get() resolves that LiveData provider on each call and passes it to the static
 * provideStyleSetController.
 */
package cz.obrirel.mapy.dependency;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.controller.StyleSetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideStyleSetControllerFactory implements Factory<StyleSetController> {
  private final Provider<LiveData<MapContext>> mapContextProvider;

  public ActivityModule_ProvideStyleSetControllerFactory(
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.mapContextProvider = mapContextProvider;
  }

  @Override
  public StyleSetController get() {
    return provideStyleSetController(mapContextProvider.get());
  }

  public static ActivityModule_ProvideStyleSetControllerFactory create(
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new ActivityModule_ProvideStyleSetControllerFactory(mapContextProvider);
  }

  public static StyleSetController provideStyleSetController(LiveData<MapContext> mapContext) {
    // The module receives the LiveData itself, not its current value. A null return is turned into
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideStyleSetController(mapContext));
  }
}
