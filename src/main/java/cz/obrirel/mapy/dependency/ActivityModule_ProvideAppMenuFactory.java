/*
 * Supplies an IAppMenu built by ActivityModule.INSTANCE.provideAppMenu from the Activity held by
 * its provider. Each get call resolves the activity again and calls the module again.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.appmenu.IAppMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppMenuFactory implements Factory<IAppMenu> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppMenuFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IAppMenu get() {
    return provideAppMenu(activityProvider.get());
  }

  public static ActivityModule_ProvideAppMenuFactory create(Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppMenuFactory(activityProvider);
  }

  public static IAppMenu provideAppMenu(Activity activity) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppMenu(activity));
  }
}
