/*
 * Produces the IAppWindowState for the activity. Each get() takes the Activity from its provider
 * and returns whatever ActivityModule.INSTANCE.provideMapControllersView builds from it.
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.appwindow.view.IAppWindowState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapControllersViewFactory implements Factory<IAppWindowState> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideMapControllersViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override public IAppWindowState get() {
    return provideMapControllersView(activityProvider.get());
  }

  public static ActivityModule_ProvideMapControllersViewFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideMapControllersViewFactory(activityProvider);
  }

  /**
   * The declared return type is IAppWindowState, so callers see only that interface, whatever
   * concrete object the module returns.
   */
  public static IAppWindowState provideMapControllersView(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapControllersView(activity));
  }
}
