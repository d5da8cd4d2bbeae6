/*
 * Supplies a FirebaseRemoteConfig to Dagger through a module method that takes no arguments, so a
 * single lazily created factory instance is shared.
 */
package cz.obrirel.mapy.dependency;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  public static ApplicationModule_ProvideFirebaseRemoteConfigFactory create() {
    // Hands out the one holder instance; the factory has no fields, so every caller can share it.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  /**
   * Lazy-holder idiom: class initialization on first use builds the instance once, and the JVM
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new ApplicationModule_ProvideFirebaseRemoteConfigFactory();
  }
}
