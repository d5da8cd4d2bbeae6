/*
 * Abstract base for TrackerService that injects its fields through Hilt at the start of onCreate.
 */
package cz.obrirel.mapy.tracker;

import cz.obrirel.mapy.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackerService extends BaseService {
  private boolean injected = false;

  Hilt_TrackerService() {
  }

  @Override
  public void onCreate() {
    // Injection comes first so that the fields are already set when BaseService.onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrackerService(UnsafeCasts.<TrackerService>unsafeCast(this));
    }
  }
}
