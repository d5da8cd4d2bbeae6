/*
 * Holds fourteen composable lambdas as fields of a singleton object. Each lambda is built once,
 * when the object is first used, and later reads return that same instance instead of a new one
 * for each composition. Each field wraps one block through composableLambdaInstance with its own
 * fixed integer key and tracked set to false. It then casts the result to the plain composable
 * function type its callers expect. Thirteen fields take no receiver, and lambda_2 alone runs in a
 * RowScope.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the review widgets.
internal object `ComposableSingletons$ReviewOtherWidgetKt` {

    /**
     * The numeric suffix of a field does not match the suffix of the block it wraps: lambda_10
     * wraps ReviewOtherWidgetLambda2. Find a field by its block argument, not by its name.
     */
    @JvmField
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-985536342, false, ReviewOtherWidgetLambda1) as @Composable () -> Unit

    @JvmField
    internal val lambda_10: @Composable () -> Unit =
        composableLambdaInstance(-985545359, false, ReviewOtherWidgetLambda2) as @Composable () -> Unit

    @JvmField
    internal val lambda_11: @Composable () -> Unit =
        composableLambdaInstance(-985544960, false, ReviewOtherWidgetLambda3) as @Composable () -> Unit

    @JvmField
    internal val lambda_12: @Composable () -> Unit =
        composableLambdaInstance(-985544877, false, ReviewOtherWidgetLambda4) as @Composable () -> Unit

    @JvmField
    internal val lambda_13: @Composable () -> Unit =
        composableLambdaInstance(-985545035, false, ReviewOtherWidgetLambda5) as @Composable () -> Unit

    @JvmField
    internal val lambda_14: @Composable () -> Unit =
        composableLambdaInstance(-985545088, false, ReviewOtherWidgetLambda6) as @Composable () -> Unit

    /**
     * This is the only field with a RowScope receiver. It fits only a Row-scoped content slot, and
     * its cast must name that receiver type.
     */
    @JvmField
    internal val lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-985535002, false, ReviewOtherWidgetLambda7) as @Composable RowScope.() -> Unit

    @JvmField
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(-985538983, false, ReviewOtherWidgetLambda8) as @Composable () -> Unit

    @JvmField
    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(-985538652, false, ReviewOtherWidgetLambda9) as @Composable () -> Unit

    @JvmField
    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(-985546350, false, ReviewOtherWidgetLambda10) as @Composable () -> Unit

    @JvmField
    internal val lambda_6: @Composable () -> Unit =
        composableLambdaInstance(-985546275, false, ReviewOtherWidgetLambda11) as @Composable () -> Unit

    @JvmField
    internal val lambda_7: @Composable () -> Unit =
        composableLambdaInstance(-985545771, false, ReviewOtherWidgetLambda12) as @Composable () -> Unit

    @JvmField
    internal val lambda_8: @Composable () -> Unit =
        composableLambdaInstance(-985545952, false, ReviewOtherWidgetLambda13) as @Composable () -> Unit

    @JvmField
    internal val lambda_9: @Composable () -> Unit =
        composableLambdaInstance(-985545434, false, ReviewOtherWidgetLambda14) as @Composable () -> Unit
}
