/*
 * Supplies an ILocationNotifier to Dagger. It resolves the mutable location notifier and lets
 * provideLocationNotifier on the ApplicationModule singleton turn it into the read-side type.
 */
package cz.obrirel.mapy.dependency;

import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.location.notifier.IMutableLocationNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationNotifierFactory implements Factory<ILocationNotifier> {
  /**
   * Asks for the mutable notifier. Consumers of this factory get only the ILocationNotifier type
   * returned by the module.
   */
  private final Provider<IMutableLocationNotifier> locationNotifierProvider;

  public ApplicationModule_ProvideLocationNotifierFactory(
      Provider<IMutableLocationNotifier> locationNotifierProvider) {
    this.locationNotifierProvider = locationNotifierProvider;
  }

  @Override
  public ILocationNotifier get() {
    // The mutable notifier is resolved on each call, then passed to the module.
    return provideLocationNotifier(locationNotifierProvider.get());
  }

  public static ApplicationModule_ProvideLocationNotifierFactory create(
      Provider<IMutableLocationNotifier> locationNotifierProvider) {
    return new ApplicationModule_ProvideLocationNotifierFactory(locationNotifierProvider);
  }

  /**
   * Forwards to the module and throws NullPointerException through checkNotNullFromProvides when
   * the module returns null.
   */
  public static ILocationNotifier provideLocationNotifier(
      IMutableLocationNotifier locationNotifier) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocationNotifier(locationNotifier));
  }
}
