/*
 * Supplies the ICovidTrackerView, which CovidTrackerModule.INSTANCE builds from the link handler
 * returned by the provider. The module is reached through its INSTANCE field, so no module object
 * is held or passed in.
 */
package cz.obrirel.mapy.covid;

import cz.obrirel.mapy.covid.view.ICovidTrackerView;
import cz.obrirel.mapy.linkhandler.ILinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CovidTrackerModule_ProvideViewFactory implements Factory<ICovidTrackerView> {
  private final Provider<ILinkHandler> linkHandlerProvider;

  public CovidTrackerModule_ProvideViewFactory(Provider<ILinkHandler> linkHandlerProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
  }

  @Override
  public ICovidTrackerView get() {
    // The link handler is resolved anew on each call.
    return provideView(linkHandlerProvider.get());
  }

  public static CovidTrackerModule_ProvideViewFactory create(
      Provider<ILinkHandler> linkHandlerProvider) {
    return new CovidTrackerModule_ProvideViewFactory(linkHandlerProvider);
  }

  public static ICovidTrackerView provideView(ILinkHandler linkHandler) {
    // A null view from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CovidTrackerModule.INSTANCE.provideView(linkHandler));
  }
}
