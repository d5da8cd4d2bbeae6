/*
 * Converts each native offer in the vector into an OfferData row once, at construction, so
 * getOffers always returns the same list. For each offer, toLocal chooses an icon and a subtitle
 * by offer type. Events and sales get a date or a date range parsed from their from and to
 * strings, and plain offers get their description. Parse failures and unknown types are logged to
 * Crashlytics instead of thrown.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context
import androidx.annotation.DrawableRes
import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.NOfferVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.utils.date.IDateFormatter
import java.text.SimpleDateFormat
import java.util.Date

class OffersViewModel(private val context: Context,
	private val dateFormatter: IDateFormatter,
	val poiTitle: String,
	nOffers: NOfferVector) : IDetailSectionViewModel {

	private val offers: List<OfferData>
	/**
	 * The pattern has no zone field, so strings are parsed in the device's default time zone.
	 */
	private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

	init {
		val listData: MutableList<OfferData> = ArrayList()
		for (i in 0 until nOffers.size()) {
			listData.add(toLocal(nOffers[i]))
		}
		offers = listData
	}

	fun getOffers(): List<OfferData> {
		return offers
	}

	private fun toLocal(offer: NOffer): OfferData {
		// The link flag is false for an empty or whitespace-only url.
		return OfferData(offer, offer.title, getSubtitle(offer), offer.url, !offer.url.isBlank(), getIcon(offer))
	}

	// Offer types: 0 = event, 1 = sale, 2 = offer
	@DrawableRes
	private fun getIcon(offer: NOffer): Int {
		return when (offer.type) {
			0    -> R.drawable.ic_offer_event
			1    -> R.drawable.ic_offer_sale
			2    -> R.drawable.ic_offer_offer
			else -> {
				// An unknown type is logged, and -1 is returned in place of a drawable id.
				Crashlytics.logException(IllegalArgumentException("Unsupported offer type: ${offer.type}"))
				-1
			}
		}
	}

	private fun getSubtitle(offer: NOffer): String {
		return when (offer.type) {
			0, 1 -> {
				val first = offer.dateFrom?.let { asDate(it) }
				val second = offer.dateTo?.let { asDate(it) }

				when {
					first != null && second != null -> context.getString(R.string.time_interval, dateFormatter.format(first.time), dateFormatter.format(second.time))
					first != null                   -> dateFormatter.format(first.time)
					second != null                  -> dateFormatter.format(second.time)
					else                            -> ""
				}
			}
			2    -> offer.description
			else -> ""
		}
	}

	private fun asDate(string: String) : Date? {
		return if (string.isNotBlank()) {
			// A malformed string is logged and treated as missing, so one bad date does not stop
			// the list from building.
			try {
				dateFormat.parse(string)
			} catch (e: Exception) {
				Crashlytics.logException(e)
				null
			}
		} else {
			null
		}
	}
}
