/*
 * Inflates the hotel-stars section, hands the model to the layout binding, and drops the
 * background when hasBackground is false.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import cz.obrirel.mapy.databinding.DetailBookingHotelStarsBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel

class BookingHotelStarsBuilder(val model: PoiBookingCategoryModel) : DetailSectionBuilder() {

	private var view: DetailBookingHotelStarsBinding? = null

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding,
					   inflater: LayoutInflater, hasBackground: Boolean): Boolean {
		val binding = DetailBookingHotelStarsBinding.inflate(inflater, detailView.detailContent, true)
		binding.model = model

		if (!hasBackground) {
			binding.root.background = null
		}

		// The binding is kept so the section's view stays reachable after build; it is written
		// only here.
		view = binding
		return true
	}
}
