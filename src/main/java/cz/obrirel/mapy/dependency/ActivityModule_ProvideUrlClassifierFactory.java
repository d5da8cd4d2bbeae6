/*
 * Supplies a UrlClassifier that needs no dependencies, through one shared factory instance, since
 * the factory holds no providers.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.intent.UrlClassifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUrlClassifierFactory implements Factory<UrlClassifier> {
  @Override
  public UrlClassifier get() {
    return provideUrlClassifier();
  }

  public static ActivityModule_ProvideUrlClassifierFactory create() {
    // Returns the same holder instance on every call; it is created when InstanceHolder is first
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static UrlClassifier provideUrlClassifier() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideUrlClassifier());
  }

  private static final class InstanceHolder {
    private static final ActivityModule_ProvideUrlClassifierFactory INSTANCE = new ActivityModule_ProvideUrlClassifierFactory();
  }
}
