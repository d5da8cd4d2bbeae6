/*
 * Gives the map activity Hilt field injection. Its constructor registers a listener that injects
 * as soon as the activity's context becomes available, which happens inside ComponentActivity's
 * onCreate. The component is built lazily, injection runs only once, and the default ViewModel
 * factory is wrapped with Hilt's.
 */
package cz.obrirel.mapy;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import cz.obrirel.mapy.appdebug.DebugActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MapActivity: owns its activity component and injects the activity when its context
 * becomes available.
 */
public abstract class Hilt_MapActivity extends DebugActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MapActivity() {
    super();
    // Registered in the constructor so that the listener is in place before onCreate reports that
    // the context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking ensures that only one component manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // Guards against a second context-available callback injecting the fields again.
    if (!injected) {
      injected = true;
      ((MapActivity_GeneratedInjector) this.generatedComponent()).injectMapActivity(UnsafeCasts.<MapActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory so that Hilt can supply injected ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
