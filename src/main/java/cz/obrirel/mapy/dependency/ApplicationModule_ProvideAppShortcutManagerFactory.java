/*
 * Creates the IAppShortcutManager binding by passing the Application to
 * ApplicationModule.INSTANCE.provideAppShortcutManager. get() repeats the full resolution on every
 * call, so any single-instance behaviour must come from whatever wraps this factory.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.appshortcuts.IAppShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppShortcutManagerFactory implements Factory<IAppShortcutManager> {
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideAppShortcutManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IAppShortcutManager get() {
    return provideAppShortcutManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideAppShortcutManagerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideAppShortcutManagerFactory(contextProvider);
  }

  public static IAppShortcutManager provideAppShortcutManager(Application context) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppShortcutManager(context));
  }
}
