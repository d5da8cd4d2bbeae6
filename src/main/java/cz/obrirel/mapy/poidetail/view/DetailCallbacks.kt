/*
 * Tells a RecyclerView's DiffUtil how to match and compare the section view models of a place
 * detail list, so that list updates come out as moves, changes, inserts or removals.
 * areItemsTheSame first rejects pairs of different runtime classes, then for most section types
 * treats any two instances of the same type as the same item. areContentsTheSame is reached only
 * for pairs that passed that check, and decides per type whether the bound view can be kept: a
 * fixed true keeps it, a fixed false always rebinds it, and == defers to the type's own equals.
 */
package cz.obrirel.mapy.poidetail.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.InactivePoiViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel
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
 * Both methods list the same section types in the same order. A new section type has to go into
 * both, because each else branch returns false, and an unlisted type would be removed and
 * reinserted on every diff instead of being matched.
 */
class DetailCallbacks : DiffUtil.ItemCallback<IDetailSectionViewModel>() {

    override fun areItemsTheSame(
        oldItem: IDetailSectionViewModel,
        newItem: IDetailSectionViewModel
    ): Boolean {
        // Comparing exact runtime classes rejects mixed pairs up front, including two different
        // subclasses of one listed type, which the is checks below would otherwise accept.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        // Each branch checks both items with is, which also smart-casts them for the type-specific
        // comparisons. For most types the match is by type alone, so a new instance simply takes
        // the place of the old one.
        return when {
            newItem is TrafficTitleViewModel && oldItem is TrafficTitleViewModel -> true
            // Tables are matched by hashCode, so two tables with differing hash codes count as a
            // removal plus an insertion rather than the same item.
            newItem is GenericTableViewModel && oldItem is GenericTableViewModel -> newItem.hashCode() == oldItem.hashCode()
            newItem is SimpleDescriptionViewModel && oldItem is SimpleDescriptionViewModel -> true
            newItem is TrafficButtonsViewModel && oldItem is TrafficButtonsViewModel -> true
            newItem is LoadingIndicatorViewModel && oldItem is LoadingIndicatorViewModel -> true
            newItem is SimpleHeaderViewModel && oldItem is SimpleHeaderViewModel -> true
            newItem is FullHeaderViewModel && oldItem is FullHeaderViewModel -> true
            newItem is OpenHoursViewModel && oldItem is OpenHoursViewModel -> true
            newItem is InactivePoiViewModel && oldItem is InactivePoiViewModel -> true
            newItem is TrafficClosureSeasonViewModel && oldItem is TrafficClosureSeasonViewModel -> true
            newItem is TrafficClosureViewModel && oldItem is TrafficClosureViewModel -> true
            newItem is AddressViewModel && oldItem is AddressViewModel -> true
            newItem is LocationViewModel && oldItem is LocationViewModel -> true
            newItem is ContactsViewModel && oldItem is ContactsViewModel -> true
            newItem is GalleryViewModel && oldItem is GalleryViewModel -> true
            newItem is ActionButtonsViewModel && oldItem is ActionButtonsViewModel -> true
            newItem is SourcesViewModel && oldItem is SourcesViewModel -> true
            newItem is TransportViewModel && oldItem is TransportViewModel -> true
            // Weather sections match only when their expanded state values are equal. For example,
            // old expanded true and new expanded false gives false, so DiffUtil reports a removal
            // and an insertion instead of a content change, and never calls areContentsTheSame for
            // that pair.
            newItem is WeatherViewModel && oldItem is WeatherViewModel -> newItem.expanded.value == oldItem.expanded.value
            newItem is OffersViewModel && oldItem is OffersViewModel -> true
            newItem is BookingCategoryViewModel && oldItem is BookingCategoryViewModel -> true
            newItem is TableReservationViewModel && oldItem is TableReservationViewModel -> true
            newItem is FavouriteInfoViewModel && oldItem is FavouriteInfoViewModel -> true
            newItem is FavouriteOwnerInfoViewModel && oldItem is FavouriteOwnerInfoViewModel -> true
            // Ratings match only when they are fully equal, so any difference that equals detects
            // makes them different items rather than one changed item. For an equal pair,
            // areContentsTheSame then returns true as well.
            newItem is RatingViewModel && oldItem is RatingViewModel -> newItem == oldItem
            newItem is ReviewListViewModel && oldItem is ReviewListViewModel -> true
            newItem is WhiteTrailViewModel && oldItem is WhiteTrailViewModel -> true
            newItem is WhiteTrailTitleViewModel && oldItem is WhiteTrailTitleViewModel -> true
            newItem is PartnersViewModel && oldItem is PartnersViewModel -> true
            newItem is LeafletsViewModel && oldItem is LeafletsViewModel -> true

            else -> false
        }
    }

    /**
     * Suppresses the lint check that flags == comparisons in DiffUtil callbacks, which this method
     * relies on for many types. DiffUtil calls it only after areItemsTheSame returned true, so
     * both items here are already of the same class.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: IDetailSectionViewModel,
        newItem: IDetailSectionViewModel
    ): Boolean {
        return when {
            // For types compared with ==, the result depends on each type's own equals. With the
            // default identity equals, any newly created instance counts as changed and is
            // rebound.
            newItem is TrafficTitleViewModel && oldItem is TrafficTitleViewModel -> newItem == oldItem
            // A table that matched by hash code is still always rebound, like every other type
            // that returns false below.
            newItem is GenericTableViewModel && oldItem is GenericTableViewModel -> false
            newItem is SimpleDescriptionViewModel && oldItem is SimpleDescriptionViewModel -> newItem == oldItem
            newItem is TrafficButtonsViewModel && oldItem is TrafficButtonsViewModel -> newItem == oldItem
            // Once matched, loading indicator and inactive sections are never rebound, since true
            // means DiffUtil reports no change for them.
            newItem is LoadingIndicatorViewModel && oldItem is LoadingIndicatorViewModel -> true
            newItem is SimpleHeaderViewModel && oldItem is SimpleHeaderViewModel -> newItem == oldItem
            newItem is FullHeaderViewModel && oldItem is FullHeaderViewModel -> false
            newItem is OpenHoursViewModel && oldItem is OpenHoursViewModel -> newItem == oldItem
            newItem is InactivePoiViewModel && oldItem is InactivePoiViewModel -> true
            newItem is TrafficClosureSeasonViewModel && oldItem is TrafficClosureSeasonViewModel -> false
            newItem is TrafficClosureViewModel && oldItem is TrafficClosureViewModel -> false
            newItem is AddressViewModel && oldItem is AddressViewModel -> false
            newItem is LocationViewModel && oldItem is LocationViewModel -> false
            newItem is ContactsViewModel && oldItem is ContactsViewModel -> false
            newItem is GalleryViewModel && oldItem is GalleryViewModel -> false
            newItem is ActionButtonsViewModel && oldItem is ActionButtonsViewModel -> false
            newItem is SourcesViewModel && oldItem is SourcesViewModel -> false
            newItem is TransportViewModel && oldItem is TransportViewModel -> false
            // Weather reaches this branch only with equal expanded values, yet it is still always
            // rebound.
            newItem is WeatherViewModel && oldItem is WeatherViewModel -> false
            newItem is OffersViewModel && oldItem is OffersViewModel -> false
            newItem is BookingCategoryViewModel && oldItem is BookingCategoryViewModel -> newItem == oldItem
            newItem is TableReservationViewModel && oldItem is TableReservationViewModel -> newItem == oldItem
            newItem is FavouriteInfoViewModel && oldItem is FavouriteInfoViewModel -> newItem == oldItem
            newItem is FavouriteOwnerInfoViewModel && oldItem is FavouriteOwnerInfoViewModel -> newItem == oldItem
            newItem is RatingViewModel && oldItem is RatingViewModel -> newItem == oldItem
            newItem is ReviewListViewModel && oldItem is ReviewListViewModel -> newItem == oldItem
            newItem is WhiteTrailViewModel && oldItem is WhiteTrailViewModel -> false
            newItem is WhiteTrailTitleViewModel && oldItem is WhiteTrailTitleViewModel -> newItem == oldItem
            newItem is PartnersViewModel && oldItem is PartnersViewModel -> false
            newItem is LeafletsViewModel && oldItem is LeafletsViewModel -> false

            else -> false
        }
    }
}
