/*
 * Pairs UserReviewsViewModel with the ViewModel type through binds, and with a string key through
 * KeyModule.
 */
package cz.obrirel.mapy.publicprofile.reviews;

import androidx.lifecycle.ViewModel;

public final class UserReviewsViewModel_HiltModules {
  private UserReviewsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserReviewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel";
    }
  }
}
