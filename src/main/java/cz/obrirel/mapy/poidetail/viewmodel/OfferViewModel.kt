/*
 * Turns a native offer into observable fields for data binding: icon, title, text, link URL and
 * whether a link exists. Assigning nativeOffer picks a filler by numeric type (0 event, 1 sale, 2
 * offer), and that filler rewrites all five fields. Event and sale text comes from parsing the
 * offer's date strings with a shared pattern and then formatting them with the injected date
 * formatter. openLink passes the current URL and offer to the presenter.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import android.content.Context

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cz.obrirel.mapy.crashlytics.Crashlytics

import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.utils.date.IDateFormatter

import java.text.SimpleDateFormat
import java.util.Date

class OfferViewModel(private val context: Context,
                     private val dateFormatter: IDateFormatter,
                     private val poiDetailPresenter: IPoiDetailPresenter) {
    val icon = ObservableInt()
    val title = ObservableField<String>()
    val text = ObservableField<String>()
    val url = ObservableField<String?>()
    val hasLink = ObservableField<Boolean?>(false)

    var nativeOffer: NOffer? = null
    set(value) {
        field = value
        // Null or unknown types reach the else branch, which blanks every field so no earlier
        // offer stays visible; only a non-null unknown type is logged.
        when (value?.type) {
            // Event
            0 -> setEvent(value)
            // Sale
            1 -> setSale(value)
            // Offer
            2 -> setOffer(value)

            // Default nothing visible
            else -> {
                if (value != null)
                    Crashlytics.logException(IllegalArgumentException("Unsupported offer type: ${value.type}"))
                icon.set(0)
                title.set("")
                text.set("")
                url.set(null)
                hasLink.set(false)

            }
        }
    }

    private fun setEvent(offer: NOffer) {
        val dateFrom = offer.dateFrom?.asDate()
        val dateTo = offer.dateTo?.asDate()

        val textD = when {
            // Both dates give an interval; only a start date gives that date. An end date without
            // a start yields empty text.
            dateFrom != null && dateTo != null -> context.getString(R.string.time_interval, dateFormatter.format(dateFrom.time), dateFormatter.format(dateTo.time))
            dateFrom != null -> dateFormatter.format(dateFrom.time)
            else -> ""
        }

        icon.set(R.drawable.ic_offer_event)
        title.set(offer.title)
        text.set(textD)
        url.set(offer.url)
        // True only for a non-null, non-blank URL, while url itself keeps a blank value.
        hasLink.set(offer.url?.isNotBlank() == true)
    }

    private fun setSale(offer: NOffer) {
        val dateFrom = offer.dateFrom?.asDate()
        val dateTo = offer.dateTo?.asDate()

        val textD = when {
            dateFrom != null && dateTo != null -> context.getString(R.string.time_interval, dateFormatter.format(dateFrom.time), dateFormatter.format(dateTo.time))
            // Unlike events, a lone end date is shown, and a lone start date yields empty text.
            dateTo != null -> dateFormatter.format(dateTo.time)
            else -> ""
        }

        icon.set(R.drawable.ic_offer_sale)
        title.set(offer.title)
        text.set(textD)
        url.set(offer.url)
        hasLink.set(offer.url?.isNotBlank() == true)
    }

    private fun setOffer(offer: NOffer) {
        icon.set(R.drawable.ic_offer_offer)
        title.set(offer.title)
        text.set(offer.description)
        url.set(offer.url)
        hasLink.set(offer.url?.isNotBlank() == true)
    }

    /**
     * Blank strings give null without parsing. Unparsable strings are logged and also give null,
     * so a bad date only drops that part of the text.
     */
    private fun String.asDate(): Date? {
        return if (isBlank())
            null
        else try {
            dateFormat.parse(this)
        } catch (e: Exception) {
            Crashlytics.logException(e)
            null
        }
    }

    fun openLink() {
        // Does nothing unless both a URL and an offer are set.
        url.get()?.let { url ->
            nativeOffer?.let { offer ->
                poiDetailPresenter.openOffer(url, offer)
            }
        }
    }

    companion object {
        /**
         * One instance is shared by all view models; the pattern has no zone, so parsing uses the
         * default time zone.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    }
}
