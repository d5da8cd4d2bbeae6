/*
 * Supplies IFirstAidDetailView from FirstAidModule.INSTANCE. The module method needs no inputs, so
 * one shared factory object serves every caller.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAidModule_ProvideDetailViewFactory implements Factory<IFirstAidDetailView> {
  @Override
  public IFirstAidDetailView get() {
    return provideDetailView();
  }

  /**
   * Returns the holder's single instance instead of constructing a new one. The holder class is
   * initialized on first access, so the JVM creates the instance lazily and only once.
   */
  public static FirstAidModule_ProvideDetailViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IFirstAidDetailView provideDetailView() {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideDetailView());
  }

  private static final class InstanceHolder {
    private static final FirstAidModule_ProvideDetailViewFactory INSTANCE = new FirstAidModule_ProvideDetailViewFactory();
  }
}
