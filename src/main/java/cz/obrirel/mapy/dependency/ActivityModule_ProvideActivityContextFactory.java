/*
 * Supplies a Context for activity-level bindings. Each time get is called, it passes the Activity
 * from its provider to ActivityModule.INSTANCE.provideActivityContext.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideActivityContextFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideActivityContext(activityProvider.get());
  }

  public static ActivityModule_ProvideActivityContextFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideActivityContextFactory(activityProvider);
  }

  public static Context provideActivityContext(Activity activity) {
    // If the module returns null, Dagger's provides check turns it into an exception instead of
    // injecting the null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideActivityContext(activity));
  }
}
