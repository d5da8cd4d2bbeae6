/*
 * Supplies the IAbTestProvider from the Application, the connectivity service, map statistics and
 * the InstanceId. It follows the same pattern as the ActivityModule factories but delegates to
 * ApplicationModule.INSTANCE, and none of its inputs is an activity. Providers stay unresolved
 * until get(), which resolves all four and passes them to the static provideAbTestProvider.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.abtest.IAbTestProvider;
import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.stats.IMapStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAbTestProviderFactory implements Factory<IAbTestProvider> {
  /**
   * Named contextProvider but bound to Application, so the module receives the application object
   * rather than an activity.
   */
  private final Provider<Application> contextProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<InstanceId> instanceIdProvider;

  public ApplicationModule_ProvideAbTestProviderFactory(Provider<Application> contextProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IMapStats> mapStatsProvider, Provider<InstanceId> instanceIdProvider) {
    this.contextProvider = contextProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.instanceIdProvider = instanceIdProvider;
  }

  @Override
  public IAbTestProvider get() {
    // Resolves in order: Application, connectivity service, map stats, then instance id, and
    // repeats this on every call.
    return provideAbTestProvider(contextProvider.get(), connectivityServiceProvider.get(), mapStatsProvider.get(), instanceIdProvider.get());
  }

  public static ApplicationModule_ProvideAbTestProviderFactory create(
      Provider<Application> contextProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IMapStats> mapStatsProvider, Provider<InstanceId> instanceIdProvider) {
    return new ApplicationModule_ProvideAbTestProviderFactory(contextProvider, connectivityServiceProvider, mapStatsProvider, instanceIdProvider);
  }

  public static IAbTestProvider provideAbTestProvider(Application context,
      IConnectivityService connectivityService, IMapStats mapStats, InstanceId instanceId) {
    // checkNotNullFromProvides throws NullPointerException if ApplicationModule returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAbTestProvider(context, connectivityService, mapStats, instanceId));
  }
}
