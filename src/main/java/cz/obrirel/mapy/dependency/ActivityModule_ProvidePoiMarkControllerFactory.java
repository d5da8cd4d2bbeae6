/*
 * Builds a PoiMarkContent by passing the current Activity and a LiveData of the MapContext to
 * ActivityModule.INSTANCE. Each get() resolves both providers and hands the results to the static
 * method.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.mapy.poidetail.PoiMarkContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePoiMarkControllerFactory implements Factory<PoiMarkContent> {
  private final Provider<Activity> activityProvider;

  /**
   * This provider yields the LiveData holder, not a MapContext value, so the module receives the
   * observable holder rather than a snapshot of the context.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  public ActivityModule_ProvidePoiMarkControllerFactory(Provider<Activity> activityProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    this.activityProvider = activityProvider;
    this.mapContextProvider = mapContextProvider;
  }

  @Override
  public PoiMarkContent get() {
    return providePoiMarkController(activityProvider.get(), mapContextProvider.get());
  }

  public static ActivityModule_ProvidePoiMarkControllerFactory create(
      Provider<Activity> activityProvider,
      Provider<LiveData<MapContext>> mapContextProvider) {
    return new ActivityModule_ProvidePoiMarkControllerFactory(activityProvider, mapContextProvider);
  }

  public static PoiMarkContent providePoiMarkController(Activity activity,
      LiveData<MapContext> mapContext) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providePoiMarkController(activity, mapContext));
  }
}
