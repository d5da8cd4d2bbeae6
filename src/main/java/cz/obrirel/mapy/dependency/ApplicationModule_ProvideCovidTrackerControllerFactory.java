/*
 * Binds the ICovidTrackerController interface by passing a concrete CovidTrackerController to
 * ApplicationModule.INSTANCE.provideCovidTrackerController. Consumers that ask for the interface
 * therefore trigger resolution of the concrete controller, and the controller's own dependencies
 * are whatever its provider requires.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.covid.tracker.CovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidTrackerControllerFactory implements Factory<ICovidTrackerController> {
  /**
   * Typed to the concrete class; the interface is only what get() exposes.
   */
  private final Provider<CovidTrackerController> covidTrackerControllerProvider;

  public ApplicationModule_ProvideCovidTrackerControllerFactory(
      Provider<CovidTrackerController> covidTrackerControllerProvider) {
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
  }

  @Override
  public ICovidTrackerController get() {
    return provideCovidTrackerController(covidTrackerControllerProvider.get());
  }

  public static ApplicationModule_ProvideCovidTrackerControllerFactory create(
      Provider<CovidTrackerController> covidTrackerControllerProvider) {
    return new ApplicationModule_ProvideCovidTrackerControllerFactory(covidTrackerControllerProvider);
  }

  public static ICovidTrackerController provideCovidTrackerController(
      CovidTrackerController covidTrackerController) {
    // Throws NullPointerException if the module returns null for the controller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidTrackerController(covidTrackerController));
  }
}
