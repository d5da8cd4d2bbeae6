/*
 * Supplies an InstanceId to Dagger by resolving a DataCollectorController and passing it to
 * provideInstanceId on the ApplicationModule singleton. The instance id therefore depends on the
 * data collector controller graph being resolvable first.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.app.InstanceId;
import cz.obrirel.mapy.datacollector.DataCollectorController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInstanceIdFactory implements Factory<InstanceId> {
  /**
   * Resolving this provider may in turn construct the data collector controller with all of its
   * own dependencies.
   */
  private final Provider<DataCollectorController> dataCollectorControllerProvider;

  public ApplicationModule_ProvideInstanceIdFactory(
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    this.dataCollectorControllerProvider = dataCollectorControllerProvider;
  }

  @Override
  public InstanceId get() {
    // The controller is resolved before the module call, on every invocation of get().
    return provideInstanceId(dataCollectorControllerProvider.get());
  }

  public static ApplicationModule_ProvideInstanceIdFactory create(
      Provider<DataCollectorController> dataCollectorControllerProvider) {
    return new ApplicationModule_ProvideInstanceIdFactory(dataCollectorControllerProvider);
  }

  /**
   * A null InstanceId from the module is rejected with a NullPointerException instead of being
   * injected.
   */
  public static InstanceId provideInstanceId(DataCollectorController dataCollectorController) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideInstanceId(dataCollectorController));
  }
}
