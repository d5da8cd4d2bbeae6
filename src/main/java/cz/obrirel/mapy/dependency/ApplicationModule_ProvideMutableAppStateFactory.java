/*
 * Supplies the concrete AppState type to Dagger. It resolves an IAppState and lets
 * provideMutableAppState on the ApplicationModule singleton produce the AppState from it.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.app.AppState;
import cz.obrirel.mapy.app.IAppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMutableAppStateFactory implements Factory<AppState> {
  private final Provider<IAppState> appStateProvider;

  public ApplicationModule_ProvideMutableAppStateFactory(Provider<IAppState> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  @Override
  public AppState get() {
    // The IAppState is resolved on each call and handed to the module. This class stores nothing.
    return provideMutableAppState(appStateProvider.get());
  }

  public static ApplicationModule_ProvideMutableAppStateFactory create(
      Provider<IAppState> appStateProvider) {
    return new ApplicationModule_ProvideMutableAppStateFactory(appStateProvider);
  }

  /**
   * A null AppState from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static AppState provideMutableAppState(IAppState appState) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableAppState(appState));
  }
}
