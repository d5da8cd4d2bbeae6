/*
 * Creates ReviewSuggestionDialogView with its no-argument constructor, a new object on each get.
 * create returns one shared factory kept in InstanceHolder, built when that holder class is first
 * loaded.
 */
package cz.obrirel.mapy.poirating.suggestion.view;

import dagger.internal.Factory;

public final class ReviewSuggestionDialogView_Factory implements Factory<ReviewSuggestionDialogView> {
  @Override
  public ReviewSuggestionDialogView get() {
    return newInstance();
  }

  public static ReviewSuggestionDialogView_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewSuggestionDialogView newInstance() {
    return new ReviewSuggestionDialogView();
  }

  private static final class InstanceHolder {
    private static final ReviewSuggestionDialogView_Factory INSTANCE = new ReviewSuggestionDialogView_Factory();
  }
}
