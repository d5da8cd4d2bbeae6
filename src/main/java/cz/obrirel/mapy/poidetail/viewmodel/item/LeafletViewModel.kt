/*
 * Builds the display state for one leaflet offer: its title, detail link, an image combining the
 * offer's URL with a placeholder drawable, and a localized validity text. The init block turns the
 * offer's second-based timestamps into day-aligned calendars and compares them with the start of
 * today. From that it picks "valid in N days", "today", "tomorrow", "for N days", or an empty
 * string once expired. Everything is computed once at construction, so the text reflects the day
 * the object was created.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context
import android.widget.ImageView
import cz.obrirel.mapapp.poidetail.data.LeafletOfferItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.kexts.alignToDayEnd
import cz.obrirel.mapy.kexts.alignToDayStart
import cz.obrirel.mapy.kexts.daysTo
import cz.obrirel.mapy.poidetail.stats.PoiDetailStatsAttrs
import java.util.Calendar

data class LeafletViewModel(
    val context: Context,
    private val leafletOffer: LeafletOfferItem,
    val index: Int,
    val statsAttrs: PoiDetailStatsAttrs
) {

    val title: String = leafletOffer.title

    val leafletUrl: String = leafletOffer.detailUrl

    val image: IImageSource = CompositeImageSource(
        UrlImageSource(leafletOffer.imageUrl),
        ResourceImageSource(R.drawable.placeholder_offer_prospect, ImageView.ScaleType.CENTER_CROP, -1, -1))

    val endsToday: Boolean
    val description: String

    init {

        // Timestamps arrive in seconds and Calendar needs milliseconds; the conversion to Long
        // comes before multiplying by 1000, so large values do not overflow Int.
        val from = leafletOffer.dateFromTimestampS.toLong() * 1000
        val to = leafletOffer.dateToTimestampS.toLong() * 1000

        val fromCal = Calendar.getInstance().also { currentDay -> currentDay.timeInMillis = from }.alignToDayStart()
        val toCal = Calendar.getInstance().also { currentDay -> currentDay.timeInMillis = to }.alignToDayEnd()
        val currentDay = Calendar.getInstance().alignToDayStart()

        var time: String

        // The offer has not started yet, so the text counts the days until it begins.
        if (fromCal.after(currentDay)) {
            endsToday = false
            val daysBeforeStart = currentDay.daysTo(fromCal)
            time = context.resources.getQuantityString(R.plurals.leaflet_valid_in, daysBeforeStart, daysBeforeStart)
        } else if (toCal.after(currentDay) || currentDay == toCal) {
            // A daysBeforeEnd of 1 selects the "today" text and sets endsToday, 2 selects
            // "tomorrow", and any larger value goes into the plural count.
            val daysBeforeEnd = currentDay.daysTo(toCal) + 1
            endsToday = daysBeforeEnd == 1
            time = if (daysBeforeEnd == 1) {
                context.resources.getString(R.string.leaflet_valid_today)
            } else if (daysBeforeEnd == 2) {
                context.resources.getString(R.string.leaflet_valid_tomorrow)
            } else {
                context.resources.getQuantityString(R.plurals.leaflet_valid_for, daysBeforeEnd, daysBeforeEnd)
            }
        } else {
            // An expired offer gets an empty description and is never marked as ending today.
            endsToday = false
            time = ""
        }

        this.description = time
    }

}
