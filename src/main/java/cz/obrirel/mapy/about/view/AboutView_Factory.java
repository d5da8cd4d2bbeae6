/*
 * Creates a new AboutView on every get() call, passing it the ILinkHandler that the injected
 * Provider returns at that moment. create() and newInstance serve callers holding a Provider or a
 * ready ILinkHandler respectively.
 */
package cz.obrirel.mapy.about.view;

import cz.obrirel.mapy.linkhandler.ILinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutView_Factory implements Factory<AboutView> {
  private final Provider<ILinkHandler> linkHandlerProvider;

  public AboutView_Factory(Provider<ILinkHandler> linkHandlerProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
  }

  @Override
  public AboutView get() {
    return newInstance(linkHandlerProvider.get());
  }

  public static AboutView_Factory create(Provider<ILinkHandler> linkHandlerProvider) {
    return new AboutView_Factory(linkHandlerProvider);
  }

  public static AboutView newInstance(ILinkHandler linkHandler) {
    return new AboutView(linkHandler);
  }
}
