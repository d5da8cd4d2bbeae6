/*
 * Base Application that owns the app-wide Hilt component through an ApplicationComponentManager,
 * whose supplier builds the Dagger singleton component with this application as its context
 * module. componentManager and generatedComponent both go through that single manager. onCreate
 * uses the component to inject the MapAndroidApplication subclass before Application.onCreate
 * runs.
 */
package cz.obrirel.mapy;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapAndroidApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes Hilt_MapAndroidApplication.this rather than some other Context, so the
   * component's application context is this same object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerMapAndroidApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_MapAndroidApplication.this)).build();
        }
      });

  @Override
  public GeneratedComponentManager componentManager() {
    return this.applicationComponentManager();
  }

  /**
   * Gets the component manager for use by {@link #componentManager()}.
   */
  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // SingletonC extends MapAndroidApplication_GeneratedInjector
    ((MapAndroidApplication_GeneratedInjector) generatedComponent()).injectMapAndroidApplication(UnsafeCasts.<MapAndroidApplication>unsafeCast(this));
    super.onCreate();
  }
}
