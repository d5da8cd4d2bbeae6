/*
 * Dagger factory that returns the module's view. Both get() and the static proxy call provideView
 * and reject a null result with the given message. create only wraps the module.
 */
package cz.obrirel.mapy.poirating.di;

import cz.obrirel.mapy.poirating.view.IPoiRatingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoiRatingModule_ProvideViewFactory implements Factory<IPoiRatingView> {
  private final PoiRatingModule module;

  public PoiRatingModule_ProvideViewFactory(PoiRatingModule module) {
    this.module = module;
  }

  @Override
  public IPoiRatingView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PoiRatingModule_ProvideViewFactory create(PoiRatingModule module) {
    return new PoiRatingModule_ProvideViewFactory(module);
  }

  public static IPoiRatingView proxyProvideView(PoiRatingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
