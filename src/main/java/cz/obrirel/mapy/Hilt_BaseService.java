/*
 * Gives a LifecycleService Hilt field injection. The service component is built lazily on first
 * use, and the service is injected once, in onCreate.
 */
package cz.obrirel.mapy;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BaseService: owns its service component and injects the service in onCreate.
 */
public abstract class Hilt_BaseService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseService() {
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate, so appSettings and other injected fields are already set when
    // the superclass and subclass startup code run.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock make sure only one component manager
    // is created and that it is visible to every thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseService_GeneratedInjector) this.generatedComponent()).injectBaseService(UnsafeCasts.<BaseService>unsafeCast(this));
    }
  }
}
