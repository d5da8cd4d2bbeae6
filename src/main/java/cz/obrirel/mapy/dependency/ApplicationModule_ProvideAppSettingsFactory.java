/*
 * Builds IAppSettings from the Application and a FirebaseRemoteConfig, both resolved at get()
 * time, through ApplicationModule.INSTANCE.provideAppSettings. The constructor and create take the
 * two providers in the same order as the static method's parameters, and get() forwards them in
 * that order.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.obrirel.mapy.settings.IAppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppSettingsFactory implements Factory<IAppSettings> {
  /**
   * Typed Provider<Application> despite its name; the module method receives the Application
   * itself.
   */
  private final Provider<Application> contextProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ApplicationModule_ProvideAppSettingsFactory(Provider<Application> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public IAppSettings get() {
    // Java evaluates arguments left to right, so the Application is resolved before the remote
    // config; reordering changes when each provider's own side effects run.
    return provideAppSettings(contextProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ApplicationModule_ProvideAppSettingsFactory create(
      Provider<Application> contextProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ApplicationModule_ProvideAppSettingsFactory(contextProvider, firebaseRemoteConfigProvider);
  }

  public static IAppSettings provideAppSettings(Application context,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppSettings(context, firebaseRemoteConfig));
  }
}
