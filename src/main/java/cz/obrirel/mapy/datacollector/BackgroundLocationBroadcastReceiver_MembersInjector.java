/*
 * Fills the dataCollectorController field of a BackgroundLocationBroadcastReceiver under Dagger's
 * MembersInjector contract. create wraps a single provider. Each injectMembers call asks that
 * provider for a controller and writes the result into the receiver, so no controller is resolved
 * until injection actually runs.
 */
package cz.obrirel.mapy.datacollector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundLocationBroadcastReceiver_MembersInjector implements MembersInjector<BackgroundLocationBroadcastReceiver> {
  private final Provider<DataCollectorController> dataCollectorControllerProvider;

  public BackgroundLocationBroadcastReceiver_MembersInjector(
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    this.dataCollectorControllerProvider = dataCollectorControllerProvider;
  }

  public static MembersInjector<BackgroundLocationBroadcastReceiver> create(
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    return new BackgroundLocationBroadcastReceiver_MembersInjector(dataCollectorControllerProvider);
  }

  @Override
  public void injectMembers(BackgroundLocationBroadcastReceiver instance) {
    injectDataCollectorController(instance, dataCollectorControllerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. Because the
   * method is static, a caller that already holds a controller can inject it without going through
   * a provider.
   */
  public static void injectDataCollectorController(BackgroundLocationBroadcastReceiver instance,
      DataCollectorController dataCollectorController) {
    instance.dataCollectorController = dataCollectorController;
  }
}
