/*
 * Defines two shared composable lambdas in LazyItemScope, each with its own fixed key, and both
 * drawing only LoadingItem.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ReviewsItemsKt` {

    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -985532463,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingItem()
        }
    ) as @Composable LazyItemScope.() -> Unit

    /**
     * This has the same content as lambda-1 but a different key, so it remains a separate
     * instance.
     */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = -985532849,
        tracked = false,
        block = @Composable fun LazyItemScope.() {
            LoadingItem()
        }
    ) as @Composable LazyItemScope.() -> Unit
}
