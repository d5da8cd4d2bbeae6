/*
 * Supplies an IBatterySaverManager by passing the Activity from its provider to
 * ActivityModule.INSTANCE.provideBatterySaveManager. A manager is requested from the module on
 * each get call.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.batteryoptimization.IBatterySaverManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBatterySaveManagerFactory implements Factory<IBatterySaverManager> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideBatterySaveManagerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IBatterySaverManager get() {
    return provideBatterySaveManager(activityProvider.get());
  }

  public static ActivityModule_ProvideBatterySaveManagerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideBatterySaveManagerFactory(activityProvider);
  }

  public static IBatterySaverManager provideBatterySaveManager(Activity activity) {
    // Dagger's provides check throws on a null result, so an injected battery saver manager is
    // never null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideBatterySaveManager(activity));
  }
}
