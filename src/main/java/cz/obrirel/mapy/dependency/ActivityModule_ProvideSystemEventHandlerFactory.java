/*
 * Supplies an ISystemEventHandler by resolving the Activity provider and handing the activity to
 * ActivityModule.INSTANCE.provideSystemEventHandler.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.app.ISystemEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSystemEventHandlerFactory implements Factory<ISystemEventHandler> {
  /**
   * Typed as plain Activity, so it uses a different binding from the AppCompatActivity provider
   * that some other factories in this package take.
   */
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideSystemEventHandlerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ISystemEventHandler get() {
    return provideSystemEventHandler(activityProvider.get());
  }

  public static ActivityModule_ProvideSystemEventHandlerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideSystemEventHandlerFactory(activityProvider);
  }

  public static ISystemEventHandler provideSystemEventHandler(Activity activity) {
    // A null handler from the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideSystemEventHandler(activity));
  }
}
