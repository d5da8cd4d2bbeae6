/*
 * Picks the image source to show for a POI, its icon or its detail view by testing cases in a
 * fixed priority order and returning the first that matches. createImageSource handles a null
 * description, an invalid location and the current-location marker before handing off to
 * createPoiImageSource. That method prefers a non-blank photo URL, then a valid custom icon, then
 * a positive icon resource id, and the detail flag adds a CustomImageSource built from the
 * description. createDetailImageSource uses a similar order for a bare PoiImage and checks the
 * parent folder's photo URL before plain icons. Paths with nothing usable return the shared
 * companion defaults.
 */
package cz.obrirel.mapy.poi

import android.graphics.Point
import android.widget.ImageView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource

class PoiImageSourceCreator {
    companion object {
        /**
         * One shared placeholder instance, held in the companion and returned or combined by many
         * branches.
         */
        val DEFAULT_POI_IMAGE_SOURCE = ResourceImageSource(
            R.drawable.bm_folder_placeholder,
            ImageView.ScaleType.CENTER_CROP, 0, 0)

        val DEFAULT_POI_ICON_SOURCE = ResourceImageSource(
            R.drawable.ic_poi
        )

        /**
         * Size given to every CustomImageSource that this class builds from a PoiIcon.
         */
        val ICON_SIZE = Point(20, 20)
    }

    /**
     * detail defaults to false, so a call with only a description never gets the description-based
     * CustomImageSource.
     */
    fun createImageSource(description: PoiDescription?, detail: Boolean = false): IImageSource {
        return when {
            description == null -> DEFAULT_POI_IMAGE_SOURCE

            // An invalid location returns the placeholder even when the POI has a photo or an
            // icon.
            description.location.isValid().not() -> DEFAULT_POI_IMAGE_SOURCE

            // The type check smart-casts poiId so that isCurrentLocation can be read; this case
            // wins over any poiImage.
            description.poiId is SinglePoiId && description.poiId.isCurrentLocation ->
                ResourceImageSource(R.drawable.ic_currentlocation, ImageView.ScaleType.CENTER_INSIDE, 0, 0)

            else -> createPoiImageSource(description, detail)
        }
    }

    /**
     * A null or invalid icon gives the icon default, not the folder placeholder.
     */
    fun createImageSource(icon: PoiIcon?): IImageSource {
        return when {
            (icon != null && icon.isValid) ->
                CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE)

            else ->
                DEFAULT_POI_ICON_SOURCE
        }
    }

    /**
     * Branch order decides the result: with detail true, a non-blank photo URL and a valid icon,
     * the photo case matches first and detail has no effect.
     */
    private fun createPoiImageSource(description: PoiDescription, detail: Boolean): IImageSource {
        val poiImage = description.poiImage ?: return DEFAULT_POI_IMAGE_SOURCE
        val icon = poiImage.icon
        val photoUrl = poiImage.photoUrl

        return when {
            photoUrl != null && !photoUrl.isBlank() ->
                CompositeImageSource(
                    UrlImageSource(photoUrl),
                    DEFAULT_POI_IMAGE_SOURCE)

            // Must stay above the plain icon case below, or detail requests with a valid icon
            // would never reach it.
            detail && icon != null && icon.isValid ->
                CompositeImageSource(
                    CustomImageSource(description, ImageView.ScaleType.CENTER_CROP),
                    CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE))

            icon != null && icon.isValid ->
                CompositeImageSource(
                    CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE),
                    DEFAULT_POI_IMAGE_SOURCE)

            detail && poiImage.iconRes > 0 ->
                CompositeImageSource(
                    CustomImageSource(description, ImageView.ScaleType.CENTER_CROP),
                    ResourceImageSource(poiImage.iconRes, ImageView.ScaleType.CENTER))

            // Without detail, a resource icon is returned alone rather than combined with the
            // placeholder.
            poiImage.iconRes > 0 ->
                ResourceImageSource(poiImage.iconRes, ImageView.ScaleType.CENTER)

            detail ->
                CompositeImageSource(
                    CustomImageSource(description, ImageView.ScaleType.CENTER_CROP),
                    DEFAULT_POI_IMAGE_SOURCE)

            else ->
                DEFAULT_POI_IMAGE_SOURCE
        }
    }

    /**
     * Same result as createImageSource with detail left false.
     */
    fun createSearchImageSource(description: PoiDescription?): IImageSource {
        return createImageSource(description)
    }

    /**
     * A null poiImage makes every derived value null, so only the final default can match.
     */
    fun createDetailImageSource(poiImage: PoiImage?, parentFolderPhotoUrl: String? = null): IImageSource {
        val photoUrl = poiImage?.photoUrl
        val iconRes = poiImage?.iconRes
        val icon = poiImage?.icon

        return when {
            // A non-blank own photo URL is tested in three cases before parentFolderPhotoUrl, so
            // it always hides the parent URL.
            photoUrl != null && photoUrl.isBlank().not() && icon != null && icon.isValid ->
                CompositeImageSource(
                    UrlImageSource(photoUrl),
                    CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE)
                )

            // This ResourceImageSource uses its default arguments, unlike createPoiImageSource,
            // which passes CENTER.
            photoUrl != null && photoUrl.isBlank().not() && iconRes != null && iconRes > 0 ->
                CompositeImageSource(
                    UrlImageSource(photoUrl),
                    ResourceImageSource(iconRes)
                )

            photoUrl != null && photoUrl.isBlank().not() ->
                CompositeImageSource(
                    UrlImageSource(photoUrl),
                    DEFAULT_POI_IMAGE_SOURCE
                )

            parentFolderPhotoUrl != null && parentFolderPhotoUrl.isBlank().not() && icon != null && icon.isValid ->
                CompositeImageSource(
                    UrlImageSource(parentFolderPhotoUrl),
                    CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE)
                )

            parentFolderPhotoUrl != null && parentFolderPhotoUrl.isBlank().not() && iconRes != null && iconRes > 0 ->
                CompositeImageSource(
                    UrlImageSource(parentFolderPhotoUrl),
                    ResourceImageSource(iconRes)
                )

            parentFolderPhotoUrl != null && parentFolderPhotoUrl.isBlank().not() ->
                CompositeImageSource(
                    UrlImageSource(parentFolderPhotoUrl),
                    DEFAULT_POI_IMAGE_SOURCE
                )

            icon != null && icon.isValid ->
                CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE)

            iconRes != null && iconRes > 0 ->
                ResourceImageSource(iconRes)

            else ->
                DEFAULT_POI_IMAGE_SOURCE
        }
    }
}
