/*
 * Appends an advert-style section listing a firm's offers. It adds a title row naming the POI,
 * then one row per offer, each bound to its own OfferViewModel. build returns false and inflates
 * nothing when the POI title is missing or there are no offers; true means the section was added.
 */
package cz.obrirel.mapy.poidetail.builder

import android.graphics.Color
import android.view.LayoutInflater

import cz.obrirel.mapapp.poidetail.data.NOfferVector
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailOfferRowBinding
import cz.obrirel.mapy.databinding.DetailSectionAdvertTitleBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.viewmodel.OfferViewModel

class OffersBuilder(private val offers: NOfferVector) : DetailSectionBuilder() {

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, hasBackground: Boolean): Boolean {
        val presenter = poiDetailComponent.presenter
        val context = inflater.context
        val dateFormatter = poiDetailComponent.dateFormatter

        // A null POI or title ends the build here, before any view is inflated.
        val title = presenter.poi?.title ?: return false

        if (offers.size() == 0) {
            return false
        }

        // The section title is the firm_offers string formatted with the POI title.
        createAdvertSectionTitle(inflater, detailView, context.getString(R.string.firm_offers, title), hasBackground)

        // Offers are read by index through size() and at(i).
        for (i in 0 until offers.size()) {
            val offerView = DetailOfferRowBinding.inflate(inflater, detailView.detailContent, true)
            // Every row gets a fresh view model, all sharing the same context, formatter and
            // presenter.
            val viewModel = OfferViewModel(context, dateFormatter, presenter)
            viewModel.setNativeOffer(offers.at(i))
            offerView.viewModel = viewModel
        }

        return true
    }

    private fun createAdvertSectionTitle(inflater: LayoutInflater, binding: FragmentPoidetailBinding, s: String, hasBackground: Boolean) {
        val advertTitleView = DetailSectionAdvertTitleBinding.inflate(inflater, binding.detailContent, true)
        advertTitleView.detailSectionTitle.text = s

        // Without a background the title row is made transparent; otherwise the layout's own
        // background stays.
        if (!hasBackground) {
            advertTitleView.root.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
