/*
 * Supplies the IDataManager by combining six dependencies: the activity, the connectivity service,
 * the UI flow controller, map stats, the map context LiveData and a MapDataController. get()
 * resolves them in that order and passes them to ActivityModule.INSTANCE.provideMapDataController,
 * returning its non-null result. A null result becomes a NullPointerException in
 * checkNotNullFromProvides. Only providers are stored, so the dependencies are looked up afresh on
 * every get() call.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapapp.mapdatacontroller.MapDataController;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.offlinemanager.IDataManager;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is IDataManager, not MapDataController; the MapDataController is one of the
 * inputs.
 */
public final class ActivityModule_ProvideMapDataControllerFactory implements Factory<IDataManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IMapStats> mapStatsProvider;

  /**
   * This is a provider of the LiveData holder itself, so the module receives the observable rather
   * than a MapContext value read when the object is built.
   */
  private final Provider<LiveData<MapContext>> mapContextProvider;

  private final Provider<MapDataController> mapDataControllerProvider;

  public ActivityModule_ProvideMapDataControllerFactory(
      Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<MapDataController> mapDataControllerProvider) {
    this.activityProvider = activityProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.mapContextProvider = mapContextProvider;
    this.mapDataControllerProvider = mapDataControllerProvider;
  }

  /**
   * Arguments are evaluated left to right, so a provider that throws stops the later ones and the
   * module is never called.
   */
  @Override public IDataManager get() {
    return provideMapDataController(activityProvider.get(), connectivityServiceProvider.get(), flowControllerProvider.get(), mapStatsProvider.get(), mapContextProvider.get(), mapDataControllerProvider.get());
  }

  public static ActivityModule_ProvideMapDataControllerFactory create(
      Provider<Activity> activityProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IMapStats> mapStatsProvider,
      Provider<LiveData<MapContext>> mapContextProvider,
      Provider<MapDataController> mapDataControllerProvider) {
    return new ActivityModule_ProvideMapDataControllerFactory(activityProvider, connectivityServiceProvider, flowControllerProvider, mapStatsProvider, mapContextProvider, mapDataControllerProvider);
  }

  public static IDataManager provideMapDataController(Activity activity,
      IConnectivityService connectivityService, IUiFlowController flowController,
      IMapStats mapStats, LiveData<MapContext> mapContext, MapDataController mapDataController) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapDataController(activity, connectivityService, flowController, mapStats, mapContext, mapDataController));
  }
}
