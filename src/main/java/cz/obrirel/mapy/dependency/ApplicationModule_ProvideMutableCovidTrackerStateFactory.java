/*
 * Supplies an IMutableCovidTrackerState to Dagger. It resolves an ICovidTrackerController and lets
 * provideMutableCovidTrackerState on the ApplicationModule singleton derive the state from that
 * controller.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.IMutableCovidTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableCovidTrackerStateFactory implements Factory<IMutableCovidTrackerState> {
  /**
   * The state depends on the controller interface, so building the state first requires resolving
   * the controller binding.
   */
  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  public ApplicationModule_ProvideMutableCovidTrackerStateFactory(
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
  }

  @Override
  public IMutableCovidTrackerState get() {
    // The controller is resolved on each call and passed straight to the module.
    return provideMutableCovidTrackerState(covidTrackerControllerProvider.get());
  }

  public static ApplicationModule_ProvideMutableCovidTrackerStateFactory create(
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    return new ApplicationModule_ProvideMutableCovidTrackerStateFactory(covidTrackerControllerProvider);
  }

  /**
   * Delegates to the module. checkNotNullFromProvides throws NullPointerException when the module
   * returns null.
   */
  public static IMutableCovidTrackerState provideMutableCovidTrackerState(
      ICovidTrackerController covidTrackerController) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableCovidTrackerState(covidTrackerController));
  }
}
