/*
 * Produces the IAboutView binding by taking an AboutView from the injected Provider and passing it
 * to AboutModule.INSTANCE.provideView. Each get() call asks the Provider again.
 */
package cz.obrirel.mapy.about;

import cz.obrirel.mapy.about.view.AboutView;
import cz.obrirel.mapy.about.view.IAboutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutModule_ProvideViewFactory implements Factory<IAboutView> {
  private final Provider<AboutView> implProvider;

  public AboutModule_ProvideViewFactory(Provider<AboutView> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IAboutView get() {
    return provideView(implProvider.get());
  }

  public static AboutModule_ProvideViewFactory create(Provider<AboutView> implProvider) {
    return new AboutModule_ProvideViewFactory(implProvider);
  }

  public static IAboutView provideView(AboutView impl) {
    // checkNotNullFromProvides throws when the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AboutModule.INSTANCE.provideView(impl));
  }
}
