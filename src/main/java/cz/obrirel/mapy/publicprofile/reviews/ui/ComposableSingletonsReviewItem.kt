/*
 * Holds four composable lambdas, each built once through composableLambdaInstance with a fixed key
 * and tracked = false, so callers reuse the same instance. lambda-3 draws a ReviewItem filled with
 * fixed sample data and uses lambda-2 as its menu content. lambda-4 places lambda-3 inside a
 * Surface. All fields are vars read inside the blocks when they compose, so reassigning lambda-2
 * or lambda-3 changes what later compositions of lambda-3 or lambda-4 show.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenuState

/**
 * Each composableLambdaInstance result is cast to a specific composable function type; the
 * suppression silences the unchecked-cast warning for those casts.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ReviewItemKt` {

    // Overflow menu icon.
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -985537142,
        tracked = false,
        block = @Composable {
            // A null contentDescription leaves the icon without an accessibility label. The tint
            // is read from MapyTheme at composition time, so it follows the current theme.
            Icon(
                Icons.Default.MoreVert,
                contentDescription = null,
                tint = MapyTheme.colors.icon
            )
        }
    ) as @Composable () -> Unit

    // Empty dropdown menu content.
    internal var `lambda-2`: @Composable ColumnScope.(DropdownMenuState) -> Unit = composableLambdaInstance(
        key = -985539269,
        tracked = false,
        block = @Composable fun ColumnScope.(state: DropdownMenuState) {}
    ) as @Composable ColumnScope.(DropdownMenuState) -> Unit

    // Sample review item.
    internal var `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        key = -985540185,
        tracked = false,
        block = @Composable {
            // Every callback is a no-op or null, so interacting with the sample changes nothing.
            // The menu slot receives lambda-2, which emits nothing, and isMenuVisible is false.
            ReviewItem(
                rating = 4.0,
                date = "24/6/2021",
                isVerified = true,
                text = "Nejlep\u0161\u00ed sma\u017een\u00fd s\u00fdr s bramborama na sv\u011bt\u011b. Obsluha hor\u0161\u00ed, ale d\u00e1 se to p\u0159e\u017e\u00edt...",
                positives = "Rychl\u00e9 dod\u00e1n\u00ed, dob\u0159e zabaleno, bal\u00edk nikterak nepo\u0161kozen.\nKupovala jsem my\u0161ku (Bloody V7M) k po\u010d\u00edta\u010di a zat\u00edm funguje bez probl\u00e9m\u016f.",
                negatives = "Objednan\u00e9 zbo\u017e\u00ed se asi ztratilo p\u0159i p\u0159eprav\u011b a pot\u00e9 se vr\u00e1tilo dodavateli. V\u016fbec jsem nedostala av\u00edzo k platb\u011b",
                poiTitle = "Restaurace Formanka",
                poiAddress = "Ostrovsk\u00e9ho 411/24",
                poiImage = CustomImageSource(""),
                reply = "D\u011bkujeme za reakci a t\u011b\u0161\u00edme se na va\u0161i p\u0159\u00ed\u0161t\u00ed n\u00e1v\u0161t\u011bvu.",
                onPoiClicked = {},
                showPoi = true,
                likeData = LikeData(123, true, ""),
                likeEnabled = true,
                onLikeClicked = {},
                isMenuVisible = false,
                menuContent = `lambda-2`,
                onClick = null,
                showReply = true
            )
        }
    ) as @Composable () -> Unit

    // Sample review item on the themed background.
    internal var `lambda-4`: @Composable () -> Unit = composableLambdaInstance(
        key = -985540110,
        tracked = false,
        block = @Composable {
            // lambda-3 is passed directly as the Surface content slot, so the sample review is
            // drawn over the theme's background color.
            Surface(
                color = MapyTheme.colors.background,
                content = `lambda-3`
            )
        }
    ) as @Composable () -> Unit
}
