/*
 * Creates ReviewNewView objects, which need no dependencies; one shared factory, held by
 * InstanceHolder, returns a new view on every get().
 */
package cz.obrirel.mapy.poirating.reviewnew.view;

import dagger.internal.Factory;

public final class ReviewNewView_Factory implements Factory<ReviewNewView> {
  @Override
  public ReviewNewView get() {
    return newInstance();
  }

  public static ReviewNewView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewNewView newInstance() {
    return new ReviewNewView();
  }

  private static final class InstanceHolder {
    private static final ReviewNewView_Factory INSTANCE = new ReviewNewView_Factory();
  }
}
