/*
 * Supplies an IWebLinkViewer built from the activity. get() resolves the Activity provider and
 * delegates to ActivityModule.INSTANCE.provideWebLinkViewer.
 */
package cz.obrirel.mapy.dependency;

import android.app.Activity;

import cz.obrirel.mapy.web.IWebLinkViewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWebLinkViewerFactory implements Factory<IWebLinkViewer> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideWebLinkViewerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IWebLinkViewer get() {
    // The activity is looked up on every call rather than captured once in this factory.
    return provideWebLinkViewer(activityProvider.get());
  }

  public static ActivityModule_ProvideWebLinkViewerFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideWebLinkViewerFactory(activityProvider);
  }

  public static IWebLinkViewer provideWebLinkViewer(Activity activity) {
    // A null viewer from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideWebLinkViewer(activity));
  }
}
