/*
 * Supplies ITripPlannerPreferences built by TripPlannerModule from a Fragment. get() resolves the
 * fragment provider and passes the result through, and a null result from the module fails with a
 * NullPointerException.
 */
package cz.obrirel.mapy.trip.di;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.trip.data.ITripPlannerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripPlannerModule_ProvideTripPlannerPreferencesFactory implements Factory<ITripPlannerPreferences> {
  private final Provider<Fragment> fragmentProvider;

  public TripPlannerModule_ProvideTripPlannerPreferencesFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ITripPlannerPreferences get() {
    // The fragment is looked up on each call rather than held by the factory, so every get()
    // builds preferences from whatever the provider returns at that moment.
    return provideTripPlannerPreferences(fragmentProvider.get());
  }

  public static TripPlannerModule_ProvideTripPlannerPreferencesFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TripPlannerModule_ProvideTripPlannerPreferencesFactory(fragmentProvider);
  }

  public static ITripPlannerPreferences provideTripPlannerPreferences(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(TripPlannerModule.INSTANCE.provideTripPlannerPreferences(fragment));
  }
}
