/*
 * Binds PublicProfileViewActions to IPublicProfileViewActions by routing the provider's instance
 * through PublicProfileModule.INSTANCE.providePublicProfileViewActions.
 */
package cz.obrirel.mapy.publicprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvidePublicProfileViewActionsFactory implements Factory<IPublicProfileViewActions> {
  private final Provider<PublicProfileViewActions> implProvider;

  public PublicProfileModule_ProvidePublicProfileViewActionsFactory(
      Provider<PublicProfileViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IPublicProfileViewActions get() {
    // The implementation provider is called on every get(). Whether that builds a new
    // PublicProfileViewActions depends on the provider's scope.
    return providePublicProfileViewActions(implProvider.get());
  }

  public static PublicProfileModule_ProvidePublicProfileViewActionsFactory create(
      Provider<PublicProfileViewActions> implProvider) {
    return new PublicProfileModule_ProvidePublicProfileViewActionsFactory(implProvider);
  }

  /**
   * A null from the module method throws here instead of being injected.
   */
  public static IPublicProfileViewActions providePublicProfileViewActions(
      PublicProfileViewActions impl) {
    return Preconditions.checkNotNullFromProvides(PublicProfileModule.INSTANCE.providePublicProfileViewActions(impl));
  }
}
