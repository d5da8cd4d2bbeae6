package cz.obrirel.mapy.navigation;

import cz.obrirel.mapy.BaseService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NavigationNotificationService: injects the service in onCreate through the component of
 * its Hilt base.
 */
public abstract class Hilt_NavigationNotificationService extends BaseService {
  private boolean injected = false;

  Hilt_NavigationNotificationService() {
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NavigationNotificationService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNavigationNotificationService(UnsafeCasts.<NavigationNotificationService>unsafeCast(this));
    }
  }
}
