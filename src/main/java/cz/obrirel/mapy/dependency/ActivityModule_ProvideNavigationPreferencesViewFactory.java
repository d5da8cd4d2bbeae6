/*
 * Supplies the INavigationPreferenceView from
 * ActivityModule.INSTANCE.provideNavigationPreferencesView, which takes no inputs, and checks the
 * result for null. Because it holds no state, one shared factory instance is returned by create().
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.navigation.view.INavigationPreferenceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideNavigationPreferencesViewFactory implements Factory<INavigationPreferenceView> {
  @Override public INavigationPreferenceView get() {
    return provideNavigationPreferencesView();
  }

  public static ActivityModule_ProvideNavigationPreferencesViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static INavigationPreferenceView provideNavigationPreferencesView() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigationPreferencesView());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_ProvideNavigationPreferencesViewFactory INSTANCE = new ActivityModule_ProvideNavigationPreferencesViewFactory();
  }
}
