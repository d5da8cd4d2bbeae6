/*
 * Supplies the body of the onboarding item in the photos list. Compose calls invoke with the item
 * scope, the composer and a flags value. If the flags and the composer both allow skipping, the
 * earlier output stays; otherwise the onboarding card is drawn.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.mymaps.ui.MyMapsOnBoardingPhotos
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class PhotosOnBoardingItem(
    private val photoActions: IUserPhotosViewActions
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip recomposition when the inputs are unchanged
        if (((i and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The card spans the full width with 16dp side padding and 12dp bottom padding, and
            // its dismiss action goes to dismissOnBoarding on the held actions.
            MyMapsOnBoardingPhotos(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp),
                photoActions::dismissOnBoarding,
                composer,
                6,
                0
            )
        }
    }
}
