/*
 * Abstract base for TrackerControllerService that runs Hilt injection when the service is created,
 * before BaseService's own onCreate code.
 */
package cz.obrirel.mapy.tracker;

import cz.obrirel.mapy.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackerControllerService extends BaseService {
  private boolean injected = false;

  Hilt_TrackerControllerService() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call is a no-op, even after a failed attempt.
    if (!injected) {
      injected = true;
      ((TrackerControllerService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrackerControllerService(UnsafeCasts.<TrackerControllerService>unsafeCast(this));
    }
  }
}
