/*
 * Renders the photo gallery screen as Compose content: createContent wraps PhotoGallery in
 * MapyTheme and ProvideWindowInsets, handing it the bound view model, the view actions, which may
 * be null, and the injected unit formats.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.runtime.Composable
import com.google.accompanist.insets.ProvideWindowInsets
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Inject

class PhotoGalleryView @Inject constructor(
    private val unitFormats: IUnitFormats
) : ComposeBindableView<IPhotoGalleryViewModel, IPhotoGalleryViewActions>(), IPhotoGalleryView {

    @Composable
    override fun createContent(
        viewModel: IPhotoGalleryViewModel,
        viewActions: IPhotoGalleryViewActions?
    ) {
        MapyTheme(false) {
            // Window insets are provided around the gallery so that composables inside it can read
            // them.
            ProvideWindowInsets {
                PhotoGallery(viewModel, viewActions, unitFormats)
            }
        }
    }
}
