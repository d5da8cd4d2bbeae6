/*
 * Supplies IActivityResultHandler from WindyApplicationModule.INSTANCE; since it needs no inputs,
 * create() hands out one shared factory instance.
 */
package cz.obrirel.mapy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WindyApplicationModule_ProvideActivityResultHandlerFactory implements Factory<IActivityResultHandler> {
  @Override
  public IActivityResultHandler get() {
    return provideActivityResultHandler();
  }

  public static WindyApplicationModule_ProvideActivityResultHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IActivityResultHandler provideActivityResultHandler() {
    return Preconditions.checkNotNullFromProvides(WindyApplicationModule.INSTANCE.provideActivityResultHandler());
  }

  // The holder class defers building the single factory until create() first touches it, relying
  // on the JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    private static final WindyApplicationModule_ProvideActivityResultHandlerFactory INSTANCE = new WindyApplicationModule_ProvideActivityResultHandlerFactory();
  }
}
