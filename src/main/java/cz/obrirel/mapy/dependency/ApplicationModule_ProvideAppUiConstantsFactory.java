/*
 * Supplies AppUiConstants to Dagger by calling ApplicationModule.provideAppUiConstants on each
 * get() call; a null result raises a NullPointerException instead of reaching the consumer.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.app.AppUiConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppUiConstantsFactory implements Factory<AppUiConstants> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppUiConstantsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppUiConstants get() {
    return provideAppUiConstants(module);
  }

  public static ApplicationModule_ProvideAppUiConstantsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppUiConstantsFactory(module);
  }

  /**
   * Shared by get() and by callers that hold a module, so the null rule is enforced in one place.
   */
  public static AppUiConstants provideAppUiConstants(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAppUiConstants(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
