/*
 * Builds three composable lambdas once, in a static initialiser, and nests them into a screen made
 * from dummy implementations. lambda_1 draws ReviewNewRatingScreen with a dummy view model, dummy
 * view actions and a dummy controller. lambda_2 places lambda_1 inside a Surface coloured with the
 * theme's background, and lambda_3 places lambda_2 inside ProvideWindowInsets. Each lambda looks
 * up the one it wraps through INSTANCE's getter each time it runs, so all three fields are in
 * place before any of them is invoked.
 */
package cz.obrirel.mapy.poirating.reviewnew.view.widgets;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.google.accompanist.insets.WindowInsetsKt;

import cz.obrirel.mapy.poirating.reviewnew.controller.DummyReviewNewController;
import cz.obrirel.mapy.poirating.reviewnew.view.DummyReviewNewViewActions;
import cz.obrirel.mapy.poirating.reviewnew.viewmodel.DummyReviewNewViewModel;
import cz.obrirel.mapy.ui.theme.MapyTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ReviewNewRatingScreenKt {
  public static final ComposableSingletons$ReviewNewRatingScreenKt INSTANCE;

  /**
   * Lambda-1 for `ReviewNewRatingScreen.kt`
   */
  public static Function2<Composer, Integer, Unit> lambda_1;

  /**
   * Lambda-2 for `ReviewNewRatingScreen.kt`
   */
  public static Function2<Composer, Integer, Unit> lambda_2;

  /**
   * Lambda-3 for `ReviewNewRatingScreen.kt`
   */
  public static Function2<Composer, Integer, Unit> lambda_3;
  static {
    // INSTANCE is set before the lambdas are built; they reach each other through it.
    ComposableSingletons$ReviewNewRatingScreenKt _this = new ComposableSingletons$ReviewNewRatingScreenKt();
    INSTANCE = _this;
    lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985537935, false, new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer, Integer $changed) {
        // Skips when nothing relevant changed since the last composition
        if (($changed & 11) == 2 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        // All three arguments are new dummy objects, so every run that is not skipped creates
        // fresh instances.
        ReviewNewRatingScreenKt.ReviewNewRatingScreen(new DummyReviewNewViewModel(), new DummyReviewNewViewActions(), new DummyReviewNewController(), $composer, 8);
        return Unit.INSTANCE;
      }
    });
    lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985537602, false, new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer, Integer $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        // lambda_1 is fetched through the getter at each invocation and becomes the surface's
        // content.
        SurfaceKt.Surface_F_jzlyU_2(null, null, MapyTheme.INSTANCE.getColors($composer, 6).getBackground_0d7_KjU(), 0L, null, 0.0F, ComposableSingletons$ReviewNewRatingScreenKt.INSTANCE.getLambda_1$app_windymapsRelease(), $composer, 1572864, 59);
        return Unit.INSTANCE;
      }
    });
    lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-985537632, false, new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer $composer, Integer $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
          $composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        // lambda_2 becomes the content of the insets provider, which makes lambda_3 the outermost
        // of the three.
        WindowInsetsKt.ProvideWindowInsets(false, false, ComposableSingletons$ReviewNewRatingScreenKt.INSTANCE.getLambda_2$app_windymapsRelease(), $composer, 384, 3);
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * The fields are public and not final, so each getter returns whatever its field holds at the
   * time of the call.
   */
  public final Function2<Composer, Integer, Unit> getLambda_1$app_windymapsRelease() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$app_windymapsRelease() {
    return lambda_2;
  }

  public final Function2<Composer, Integer, Unit> getLambda_3$app_windymapsRelease() {
    return lambda_3;
  }

}
