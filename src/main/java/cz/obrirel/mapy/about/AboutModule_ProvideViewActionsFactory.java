/*
 * Turns an AboutViewActions, obtained from the injected Provider, into the IAboutViewActions
 * binding by passing it through AboutModule.INSTANCE.provideViewActions. get() resolves the
 * implementation on every call, so any caching comes from the Provider or from the component using
 * this factory.
 */
package cz.obrirel.mapy.about;

import cz.obrirel.mapy.about.view.AboutViewActions;
import cz.obrirel.mapy.about.view.IAboutViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModule_ProvideViewActionsFactory implements Factory<IAboutViewActions> {
  private final Provider<AboutViewActions> implProvider;

  public AboutModule_ProvideViewActionsFactory(Provider<AboutViewActions> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IAboutViewActions get() {
    return provideViewActions(implProvider.get());
  }

  public static AboutModule_ProvideViewActionsFactory create(Provider<AboutViewActions> implProvider) {
    return new AboutModule_ProvideViewActionsFactory(implProvider);
  }

  public static IAboutViewActions provideViewActions(AboutViewActions impl) {
    // A null result from the module throws here.
    return Preconditions.checkNotNullFromProvides(AboutModule.INSTANCE.provideViewActions(impl));
  }
}
