/*
 * Supplies IVoicePlayerManager. get() fetches the Application, passes it to
 * ApplicationModule.INSTANCE.provideVoicePlayerManager and returns the result only if it is
 * non-null.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapy.navigation.voice.IVoicePlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVoicePlayerManagerFactory
    implements Factory<IVoicePlayerManager> {
  /**
   * Left unresolved until get(), and queried again on every get().
   */
  private final Provider<Application> contextProvider;

  public ApplicationModule_ProvideVoicePlayerManagerFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IVoicePlayerManager get() {
    return provideVoicePlayerManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideVoicePlayerManagerFactory create(
      Provider<Application> contextProvider) {
    return new ApplicationModule_ProvideVoicePlayerManagerFactory(contextProvider);
  }

  /**
   * The non-null check throws a NullPointerException when the module returns null.
   */
  public static IVoicePlayerManager provideVoicePlayerManager(Application context) {
    return Preconditions.checkNotNullFromProvides(
        ApplicationModule.INSTANCE.provideVoicePlayerManager(context));
  }
}
