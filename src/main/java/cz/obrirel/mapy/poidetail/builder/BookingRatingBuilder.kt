/*
 * Adds the booking rating section to the POI detail and handles its two links. build() inflates
 * the rating layout into the detail content and binds the model and this object as the click
 * callbacks. It also keeps the fragment and presenter from the component. Both click handlers read
 * the current POI from that presenter. They log a stats event for it, then open a URL from the
 * model through the fragment's flow controller.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater

import cz.obrirel.mapy.databinding.DetailBookingRatingBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.poidetail.view.IBookingRatingCallbacks
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel
import cz.obrirel.mapy.stats.IMapStats

/**
 * Self-building view for showing booking rating.
 *
 * @property model the model to show
 */
class BookingRatingBuilder(val model: PoiBookingRatingModel,
                           private val mapStats: IMapStats) : DetailSectionBuilder(), IBookingRatingCallbacks {

    /**
     * Binding kept after build; stays null until build runs.
     */
    private var view: DetailBookingRatingBinding? = null
    /**
     * Set in build; the click handlers use it to reach the flow controller.
     */
    private var poiDetailFragment: PoiDetailFragment? = null
    /**
     * Set in build; its poi gates both click handlers.
     */
    private var poiDetailPresenter: IPoiDetailPresenter? = null

    override fun build(poiDetailComponent: PoiDetailComponent,
                       detailView: FragmentPoidetailBinding,
                       inflater: LayoutInflater,
                       withBackground: Boolean): Boolean {
        this.poiDetailFragment = poiDetailComponent.fragment
        this.poiDetailPresenter = poiDetailComponent.presenter

        // create the view
        val view = DetailBookingRatingBinding.inflate(inflater, detailView.detailContent, true)
        view.model = model
        view.callbacks = this
        // Background is cleared whatever withBackground says.
        view.root.background = null
        this.view = view

        return true
    }

    override fun onReviewsClicked() {
        // If build has not run or the presenter has no POI, the click is ignored: nothing is
        // logged and no link opens.
        poiDetailPresenter?.poi?.let {
            mapStats.logPOIBookingRatingClickEvent(it)
            // Opens the review URL from the model.
            poiDetailFragment?.flowController?.openWebLink(model.reviewUrl)
        }
    }

    override fun onBookingClicked() {
        poiDetailPresenter?.poi?.let {
            mapStats.logPOIBookingWebsiteLinkClickEvent(it)
            // Same flow as onReviewsClicked, but with the booking event and the booking URL.
            poiDetailFragment?.flowController?.openWebLink(model.bookingUrl)
        }
    }
}
