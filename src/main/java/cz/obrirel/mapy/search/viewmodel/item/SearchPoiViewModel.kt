/*
 * Turns one search result Poi into immutable display state for a result row, computing every field
 * once in init from the Poi, its derived PoiDescription and the unit formats. The visual group
 * string drives most choices: full-info contact links, bold title, paid status and, together with
 * the booking flag, the stats result type. The image source and type label follow fixed priorities
 * over picture, icon and hotel star data.
 */
package cz.obrirel.mapy.search.viewmodel.item

import android.content.Context
import android.widget.ImageView

import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.kexts.isBooking
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImageSourceCreator.Companion.DEFAULT_POI_IMAGE_SOURCE
import cz.obrirel.mapy.poi.PoiImageSourceCreator.Companion.ICON_SIZE
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

/**
 * @param context - Used to load String resources like [R.string.hotel_star_rating]
 *
 */
class SearchPoiViewModel(
        val context: Context,
        val searchPoi: Poi,
        override val gpsDistance: ValueUnit,
        val isRoutePlanningEnabled: Boolean,
        override val index: Int,
        unitFormats: IUnitFormats) : ISearchPoiViewModel {

    override val poi: PoiDescription
    override val title: String
    override val subtitle: String

    val isActive: Boolean
    val subtitle2: String
    val imageSource: IImageSource
    val visualGroup: String
    val isFullInfo: Boolean
    val phoneNumber: String
    val showPhoneNumber: Boolean
    val showWebUrl: Boolean
    val showBooking: Boolean
    val showBoldTitle: Boolean
    val isExactMatch: Boolean
    val isPaid: Boolean
    val rating: PoiRating
    val isRatingVisible: Boolean
    override val resultType: ISearchStats.ResultType
    val typeName: String

    /**
     * Zero reviews still counts as possible; only a negative count turns it off.
     */
    val isRatingPossible: Boolean
        get() = rating.reviewCount >= 0

    /**
     * True whenever the Poi carries any non-empty firm id.
     */
    val isFirmTwin: Boolean
        get() = !searchPoi.firmId.isEmpty()

    init {
        // poi must be assigned before subtitle, which is generated from it.
        poi = searchPoi.toPoiDescription()
        title = searchPoi.title
        subtitle = poi.generateSubtitle(unitFormats)
        isActive = searchPoi.isActive()
        subtitle2 = searchPoi.subtitle2
        imageSource = createImageSource()

        visualGroup = searchPoi.visualGroup
        // Only these two groups show contact details; for example a "firm_paid" result with a note
        // and web URL shows both, while any other group hides them.
        isFullInfo = visualGroup == "firm_paid" || visualGroup == "other_full"
        phoneNumber = searchPoi.note
        showPhoneNumber = phoneNumber.isNotEmpty() && isFullInfo
        showWebUrl = searchPoi.webUrl.isNotEmpty() && isFullInfo
        showBooking = searchPoi.isBooking
        showBoldTitle = visualGroup == "firm_paid"
        isExactMatch = searchPoi.isExactMatch()
        isPaid = visualGroup == "firm_paid"
        rating = PoiRating(searchPoi.poiRating)
        // Fixed to false here regardless of the rating data.
        isRatingVisible = false

        // Paid wins over booking, so a "firm_paid" Poi that is also a booking is reported as
        // PaidPoi.
        resultType = when {
            isPaid -> ISearchStats.ResultType.PaidPoi
            showBooking -> ISearchStats.ResultType.Booking
            else -> ISearchStats.ResultType.Poi
        }

        var typeName = searchPoi.typeName
        val hotelRating = searchPoi.booking.hotelRating
        // With a positive hotel rating the formatted star text is appended after " • ", or stands
        // alone when the type name is empty.
        if (hotelRating > 0) {
            val star = context.getString(R.string.hotel_star_rating, hotelRating)
            typeName = if (typeName.isNotEmpty()) "$typeName • $star" else star
        }

        this.typeName = typeName
    }

    private fun createImageSource(): IImageSource {
        val icon = PoiIcon.fromNativeImageSource(searchPoi.iconSource)
        val pictureUrl = searchPoi.pictureUrl

        return when {
            // A non-blank picture URL takes priority over the icon; either is paired with the
            // default POI image in a composite, and the default is used alone when neither exists.
            !pictureUrl.isNullOrBlank() -> CompositeImageSource(
                    UrlImageSource(pictureUrl),
                    DEFAULT_POI_IMAGE_SOURCE
            )
            icon.isValid -> CompositeImageSource(
                    CustomImageSource(icon, ImageView.ScaleType.CENTER, ICON_SIZE),
                    DEFAULT_POI_IMAGE_SOURCE
            )
            else -> DEFAULT_POI_IMAGE_SOURCE
        }

    }
}
