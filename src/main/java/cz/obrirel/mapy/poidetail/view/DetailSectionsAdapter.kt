/*
 * Turns each detail section view model into a row by choosing its layout from the item's type,
 * inflating that layout with data binding and binding it. getViewResource picks the layout id, and
 * onCreateView inflates whatever viewType it gets as a layout id. onBindViewHolder gives every row
 * the same weather view model and view controller before the base binding runs. onViewRecycled
 * clears both again.
 */
package cz.obrirel.mapy.poidetail.view

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.InactivePoiViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingIndicatorViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.OpenHoursViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleDescriptionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.TableReservationViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.TransportViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailTitleViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficTitleViewModel

/**
 * weatherViewModel and viewController are shared by every row, whatever section the row shows;
 * lifecycleOwner may be null.
 */
class DetailSectionsAdapter(
	context: Context, actions: IPoiDetailViewActions?, private val weatherViewModel: IDetailSectionViewModel,
	private val lifecycleOwner: LifecycleOwner?,
	private val viewController: IPoiDetailViewController
) : SimpleRecyclerAdapter<IDetailSectionViewModel>(context, 0, actions, DetailCallbacks()) {

	/**
	 * Returns a layout resource id, not a small type index, because onCreateView inflates its
	 * viewType directly as a layout.
	 */
	override fun getViewResource(position: Int): Int {
		val viewModel = getItem(position)
		// Branches are tested top to bottom, so a view model that matches several listed types
		// gets the first layout that matches.
		return when (viewModel) {
			is TrafficTitleViewModel -> R.layout.detail_traffic_title
			is GenericTableViewModel -> R.layout.detail_generic_table
			is DescriptionViewModel -> R.layout.detail_description
			is SimpleDescriptionViewModel -> R.layout.detail_simple_description
			is TrafficButtonsViewModel -> R.layout.detail_traffic_buttons
			is LoadingIndicatorViewModel -> R.layout.detail_loading_indicator
			is SimpleHeaderViewModel -> R.layout.detail_simple_header
			is FullHeaderViewModel -> R.layout.detail_header
			is OpenHoursViewModel -> R.layout.detail_opening
			is InactivePoiViewModel -> R.layout.detail_inactive
			is TrafficClosureSeasonViewModel -> R.layout.detail_traffic_season_closure
			is TrafficClosureViewModel -> R.layout.detail_traffic_closure
			is LoadingErrorViewModel -> R.layout.detail_loading_error
			is AddressViewModel -> R.layout.detail_address
			is LocationViewModel -> R.layout.detail_location
			is ContactsViewModel -> R.layout.detail_contacts
			is GalleryViewModel -> R.layout.detail_gallery
			is ActionButtonsViewModel -> R.layout.detail_action_buttons
			is SourcesViewModel -> R.layout.detail_sources
			is TransportViewModel -> R.layout.detail_transport
			is WeatherViewModel -> R.layout.detail_weather
			is OffersViewModel -> R.layout.detail_offers
			is BookingCategoryViewModel -> R.layout.detail_booking_category
			is TableReservationViewModel -> R.layout.detail_table_reservation
			is FavouriteInfoViewModel -> R.layout.detail_favourite_info
			is FavouriteOwnerInfoViewModel -> R.layout.detail_favourite_owner_info
			is ReviewListViewModel -> R.layout.detail_review_list
			is RatingViewModel -> when (viewModel.analyticsPosition) {
				"top" -> R.layout.detail_rating_container_top
				"bottom" -> R.layout.detail_rating_container_bottom
				else -> TODO("Nedefinovana sekce")
			}
			is WhiteTrailViewModel -> R.layout.detail_white_trail
			is WhiteTrailTitleViewModel -> R.layout.detail_white_trail_title
			is PartnersViewModel -> R.layout.detail_partners
			is LeafletsViewModel -> R.layout.detail_leaflet_offers
			else -> TODO("Tuhle sekci jeste neumim... $viewModel")
		}
	}

	/**
	 * attachToParent is false because the RecyclerView adds the row view itself. With a null
	 * lifecycleOwner, LiveData expressions in the layout are not observed.
	 */
	override fun onCreateView(parent: ViewGroup, viewType: Int): ViewDataBinding = DataBindingUtil
		.inflate<ViewDataBinding>(layoutInflater, viewType, parent, false)
		.also { it.lifecycleOwner = lifecycleOwner }

	/**
	 * Runs on every bind, including for holders whose shared variables were cleared in
	 * onViewRecycled, so the shared objects are set again each time.
	 */
	override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, position: Int) {
		// Binding variable ids of the weather view model and the view controller.
		holder.viewBinding.setVariable(56, weatherViewModel)
		// setVariable returns false and changes nothing when a layout does not declare the
		// variable, so section layouts that don't use the controller or the weather view model are
		// unaffected.
		holder.viewBinding.setVariable(50, viewController)
		// Called after the shared variables are set, so they are already in place when the base
		// binding runs.
		super.onBindViewHolder(holder, position)

	}

	override fun onViewRecycled(holder: ViewDataBindingHolder<out ViewDataBinding>) {
		// The base recycling runs first, and only then are the shared variables cleared.
		super.onViewRecycled(holder)
		// Uses the same ids as onBindViewHolder, so a recycled row stops referencing the weather
		// view model and controller until it is bound again.
		holder.viewBinding.setVariable(56, null)
		holder.viewBinding.setVariable(50, null)
	}

}
