/*
 * Adds a check-price-and-availability button to the POI detail that logs statistics and then opens
 * the given URL. build captures the fragment, presenter and POI from the component. The click
 * handler relies on these, so a click does nothing useful before build has run.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import cz.obrirel.mapy.databinding.DetailBookingMainActionBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.stats.IMapStats

class BookingMainActionBuilder(val url: String, private val customReservationUrl: Boolean,
							   private val mapStats: IMapStats) : DetailSectionBuilder() {

	private var poiDetailFragment: PoiDetailFragment? = null
	private var poiDetailPresenter: IPoiDetailPresenter? = null
	private var poi: PoiDescription? = null

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding,
					   inflater: LayoutInflater, hasBackground: Boolean): Boolean {
		poiDetailFragment = poiDetailComponent.fragment
		poiDetailPresenter = poiDetailComponent.presenter
		poi = poiDetailComponent.poi
		val binding = DetailBookingMainActionBinding.inflate(inflater, detailView.detailContent, true)

		binding.checkPriceAvailability.setOnClickListener {
			openLink()
		}

		return true
	}

	private fun openLink() {
		// Without a captured POI the click is ignored, and no statistics or link are produced.
		val poi = poi ?: return
		mapStats.logPOIBookingCheckAvailabilityClickEvent(poi)
		// Firm POIs log an extra event carrying customReservationUrl and the presenter's
		// statistics data, which is null when no presenter was captured.
		if (poi.isFirm()) {
			mapStats.logFirmPOIClickCheckAvailabilityEvent(poi, customReservationUrl, poiDetailPresenter?.generateStatisticsData())
		}
		// The link opens only after logging; nothing opens if the fragment or its flow controller
		// is null.
		poiDetailFragment?.flowController?.openWebLink(url)
	}
}
