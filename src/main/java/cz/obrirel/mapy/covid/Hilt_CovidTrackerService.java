/*
 * Hooks dependency injection into the service lifecycle: onCreate injects first, so the fields are
 * already set when the superclass onCreate runs.
 */
package cz.obrirel.mapy.covid;

import cz.obrirel.mapy.service.BaseLongRunningService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CovidTrackerService extends BaseLongRunningService {
  private boolean injected = false;

  Hilt_CovidTrackerService() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag makes injection run once; a second call from any caller does nothing.
    if (!injected) {
      injected = true;
      ((CovidTrackerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCovidTrackerService(UnsafeCasts.<CovidTrackerService>unsafeCast(this));
    }
  }
}
