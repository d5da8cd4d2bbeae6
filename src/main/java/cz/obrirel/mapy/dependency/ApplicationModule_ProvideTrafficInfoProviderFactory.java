/*
 * Turns an NAppSetup from the injected provider into a TrafficInfoProvider via
 * ApplicationModule.INSTANCE.provideTrafficInfoProvider, checking the result for null.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.traffic.TrafficInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTrafficInfoProviderFactory
    implements Factory<TrafficInfoProvider> {
  private final Provider<NAppSetup> appSetupProvider;

  public ApplicationModule_ProvideTrafficInfoProviderFactory(
      Provider<NAppSetup> appSetupProvider) {
    this.appSetupProvider = appSetupProvider;
  }

  @Override
  public TrafficInfoProvider get() {
    // The NAppSetup is requested here and not in the constructor, so creating the factory never
    // touches it. Each get() requests it again.
    return provideTrafficInfoProvider(appSetupProvider.get());
  }

  public static ApplicationModule_ProvideTrafficInfoProviderFactory create(
      Provider<NAppSetup> appSetupProvider) {
    return new ApplicationModule_ProvideTrafficInfoProviderFactory(appSetupProvider);
  }

  /**
   * Static form for callers that already hold an NAppSetup.
   */
  public static TrafficInfoProvider provideTrafficInfoProvider(NAppSetup appSetup) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideTrafficInfoProvider(appSetup));
  }
}
