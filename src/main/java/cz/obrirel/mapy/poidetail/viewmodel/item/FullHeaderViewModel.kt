package cz.obrirel.mapy.poidetail.viewmodel.item

import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

/**
 * Header view model with all elements.
 */
class FullHeaderViewModel(
    val header: NHeader,
    val favouriteDescription: LiveData<FavouriteDescription?>,
    val firmAdminUrl: String,
) : IDetailSectionViewModel {

    val title: String get() = header.title
    val subtitle: String get() = header.subtitle
    val poiType: String get() = header.typeName

    /**
     * true if POI has an advertisement in header.
     */
    val isAdvertisement get() = header.isAdvertisement

    /**
     * Main title of the POI. Can be changed when user filled in its own title.
     */
    val mainTitle = favouriteDescription.map {
        // A user title appears in typographic quotes only when it is set and differs from title;
        // otherwise the plain title shows and isCustomTitle stays false.
        if (it != null && it.userTitle != null && it.userTitle != title) "„${it.userTitle}“" else title
    }

    /**
     * true if POI has non-default title.
     */
    val isCustomTitle = mainTitle.map { it.trim() != title.trim() }

    /**
     * true if POI has a panorama photo.
     */
    val withPanorama get() = panoramaLink.isNotBlank()

    /**
     * true if POI has a 3D view.
     */
    val with3D get() = threeDLink.isNotBlank()

    /**
     * A blank string means the POI has no panorama or 3D view; withPanorama and with3D test for
     * blankness.
     */
    val panoramaLink: String get() = header.panorama
    val threeDLink: String get() = header.get3D()
    val headerImage: IImageSource
        get() = if (showHeaderImage) {
            // The remote image is paired with the placeholder. A blank URL, or a header image that
            // is itself a panorama, leaves only the placeholder.
            CompositeImageSource(UrlImageSource(header.headerImage), headerPlaceholder)
        } else {
            headerPlaceholder
        }

    /**
     * true if POI has a header image.
     */
    val showHeaderImage get() = header.headerImage.isNotBlank() && !isHeaderImagePanorama

    /**
     * true if header image is panorama
     */
    val isHeaderImagePanorama get() = header.isHeaderImagePanorama

    /**
     * A new source is built on every read.
     */
    private val headerPlaceholder
        get() = ResourceImageSource(R.drawable.bm_folder_placeholder, ImageView.ScaleType.CENTER_CROP, 0, 0)

}
