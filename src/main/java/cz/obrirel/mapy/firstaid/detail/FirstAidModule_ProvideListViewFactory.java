/*
 * Supplies IFirstAidListView from FirstAidModule.INSTANCE without any inputs, sharing one factory
 * instance through a holder class.
 */
package cz.obrirel.mapy.firstaid.detail;

import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAidModule_ProvideListViewFactory implements Factory<IFirstAidListView> {
  @Override
  public IFirstAidListView get() {
    return provideListView();
  }

  public static FirstAidModule_ProvideListViewFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that do not use the factory object. A null from the module becomes a
   * NullPointerException.
   */
  public static IFirstAidListView provideListView() {
    return Preconditions.checkNotNullFromProvides(FirstAidModule.INSTANCE.provideListView());
  }

  private static final class InstanceHolder {
    private static final FirstAidModule_ProvideListViewFactory INSTANCE = new FirstAidModule_ProvideListViewFactory();
  }
}
