/*
 * Provides the application CoroutineScope from
 * ApplicationModule.INSTANCE.provideApplicationCoroutineScope. The method has no inputs, so a
 * single lazily created factory is shared.
 */
package cz.obrirel.mapy.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // No caching happens here; every call asks the module again.
    return provideApplicationCoroutineScope();
  }

  public static ApplicationModule_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideApplicationCoroutineScope());
  }

  /**
   * Holder idiom: INSTANCE is built once, when this class is first touched.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideApplicationCoroutineScopeFactory INSTANCE = new ApplicationModule_ProvideApplicationCoroutineScopeFactory();
  }
}
