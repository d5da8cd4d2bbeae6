/*
 * Holds the place a review belongs to, converted from a native PoiReviewPremise. On construction
 * it derives a single POI id, a PoiDescription and a detail image source from its fields.
 */
package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewPremise
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poi.SinglePoiId

data class UserPoiReviewPremise(
    val poiId: PoiId,

    val title: String,
    val address: String,
    val subtitle: String,
    val image: PoiImage,

    val location: AnuLocation,
    val isPoiActive: Boolean,
) {

    /**
     * Body properties initialize top to bottom: description needs id, and imageSource needs
     * description, so this order must stay. None of the three takes part in equals, hashCode or
     * copy.
     */
    val id: SinglePoiId = poiId.asSinglePoiId()
    val description: PoiDescription = PoiDescriptionBuilder(location)
        .setId(id)
        .setTitle(title)
        .setSubtitle(subtitle)
        .setPoiImage(image)
        .build()

    val imageSource: IImageSource = PoiImageSourceCreator().createDetailImageSource(description.poiImage)

    companion object {

        // The icon comes from the native icon source and the photo from imageUrl. isPoiActive is
        // read from the nested description, not from premise directly.
        fun fromNative(premise: PoiReviewPremise): UserPoiReviewPremise {
            return UserPoiReviewPremise(
                poiId = premise.poiId,
                title = premise.title,
                address = premise.address,
                subtitle = premise.subtitle,
                image = PoiImage(icon = PoiIcon.fromNativeImageSource(premise.iconSource), photoUrl = premise.imageUrl),
                location = premise.location.anuLocation(),
                isPoiActive = premise.description.isPoiActive,
            )
        }
    }
}
