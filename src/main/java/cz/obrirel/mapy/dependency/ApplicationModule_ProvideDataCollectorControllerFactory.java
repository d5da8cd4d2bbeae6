/*
 * Supplies a DataCollectorController to Dagger by resolving an Application, an NMapApplication and
 * an IUnitFormats from their providers and passing them to provideDataCollectorController on the
 * ApplicationModule singleton. get() resolves the three providers, and the static method delegates
 * to the module and null-checks the result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapy.datacollector.DataCollectorController;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataCollectorControllerFactory implements Factory<DataCollectorController> {
  private final Provider<Application> contextProvider;

  private final Provider<NMapApplication> mapApplicationProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  public ApplicationModule_ProvideDataCollectorControllerFactory(
      Provider<Application> contextProvider, Provider<NMapApplication> mapApplicationProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    this.contextProvider = contextProvider;
    this.mapApplicationProvider = mapApplicationProvider;
    this.unitFormatsProvider = unitFormatsProvider;
  }

  @Override
  public DataCollectorController get() {
    // The providers are resolved again on every call, in the order context, map application, unit
    // formats. This factory keeps no result, so each get() returns whatever the module method
    // produces on that call.
    return provideDataCollectorController(contextProvider.get(), mapApplicationProvider.get(), unitFormatsProvider.get());
  }

  public static ApplicationModule_ProvideDataCollectorControllerFactory create(
      Provider<Application> contextProvider, Provider<NMapApplication> mapApplicationProvider,
      Provider<IUnitFormats> unitFormatsProvider) {
    return new ApplicationModule_ProvideDataCollectorControllerFactory(contextProvider, mapApplicationProvider, unitFormatsProvider);
  }

  /**
   * Can be called without a factory instance. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a caller never receives null.
   */
  public static DataCollectorController provideDataCollectorController(Application context,
      NMapApplication mapApplication, IUnitFormats unitFormats) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDataCollectorController(context, mapApplication, unitFormats));
  }
}
