/*
 * Supplies ReviewEditView objects that need no dependencies. create always returns one shared
 * factory, while get and newInstance build a new view on every call.
 */
package cz.obrirel.mapy.poirating.reviewedit.view;

import dagger.internal.Factory;

public final class ReviewEditView_Factory implements Factory<ReviewEditView> {
  @Override
  public ReviewEditView get() {
    return newInstance();
  }

  public static ReviewEditView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewEditView newInstance() {
    return new ReviewEditView();
  }

  /**
   * The JVM initialises this holder on its first use, inside create, so the shared factory is made
   * once and only when first needed.
   */
  private static final class InstanceHolder {
    private static final ReviewEditView_Factory INSTANCE = new ReviewEditView_Factory();
  }
}
