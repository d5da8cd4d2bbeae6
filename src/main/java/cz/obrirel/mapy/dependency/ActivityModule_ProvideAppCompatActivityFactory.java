/*
 * Supplies an AppCompatActivity. On each get call, it hands the plain Activity from its provider
 * to ActivityModule.INSTANCE.provideAppCompatActivity.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(activityProvider);
  }

  public static AppCompatActivity provideAppCompatActivity(Activity activity) {
    // Any conversion from Activity to AppCompatActivity happens inside the module method. This
    // factory only adds the null check, which throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppCompatActivity(activity));
  }
}
