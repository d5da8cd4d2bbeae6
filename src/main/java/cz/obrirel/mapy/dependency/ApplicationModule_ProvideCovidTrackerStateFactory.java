/*
 * Supplies ICovidTrackerState by passing an ICovidTrackerController to
 * ApplicationModule.INSTANCE.provideCovidTrackerState, so the state is obtained through the
 * controller. The module's provideCovidTrackerController yields that controller type from a
 * concrete CovidTrackerController, which makes a state request able to pull the controller chain
 * in.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.covid.tracker.ICovidTrackerController;
import cz.obrirel.mapy.covid.tracker.ICovidTrackerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCovidTrackerStateFactory implements Factory<ICovidTrackerState> {
  private final Provider<ICovidTrackerController> covidTrackerControllerProvider;

  public ApplicationModule_ProvideCovidTrackerStateFactory(
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    this.covidTrackerControllerProvider = covidTrackerControllerProvider;
  }

  @Override
  public ICovidTrackerState get() {
    // The controller is resolved on every get(); this factory does not cache the state.
    return provideCovidTrackerState(covidTrackerControllerProvider.get());
  }

  public static ApplicationModule_ProvideCovidTrackerStateFactory create(
      Provider<ICovidTrackerController> covidTrackerControllerProvider) {
    return new ApplicationModule_ProvideCovidTrackerStateFactory(covidTrackerControllerProvider);
  }

  public static ICovidTrackerState provideCovidTrackerState(
      ICovidTrackerController covidTrackerController) {
    // Throws NullPointerException if the module returns null state.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCovidTrackerState(covidTrackerController));
  }
}
