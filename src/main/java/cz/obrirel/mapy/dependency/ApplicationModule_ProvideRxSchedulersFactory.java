/*
 * Supplies IRxSchedulers from ApplicationModule.INSTANCE with no inputs, so one shared factory
 * instance serves every caller of create().
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.kommons.rx.IRxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxSchedulersFactory implements Factory<IRxSchedulers> {
  @Override
  public IRxSchedulers get() {
    return provideRxSchedulers();
  }

  public static ApplicationModule_ProvideRxSchedulersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRxSchedulers provideRxSchedulers() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRxSchedulers());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first used, on the first create() call, and
   * class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideRxSchedulersFactory INSTANCE = new ApplicationModule_ProvideRxSchedulersFactory();
  }
}
