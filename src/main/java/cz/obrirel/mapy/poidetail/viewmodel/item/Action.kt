/*
 * Defines the fixed set of buttons a point detail can show, each pairing a string resource for its
 * title with a drawable for its icon. Most are singletons, while Web, Call and Booking are data
 * classes that carry the URL or number the button acts on.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapy.R

/**
 * Because the class is sealed, a when over Action can cover every case without an else branch.
 */
sealed class Action(val titleRes: Int, val iconRes: Int) {
    object Route : Action(R.string.route_add_point, R.drawable.ic_route)
    object MyMaps : Action(R.string.favourite_save, R.drawable.ic_star_line)
    object Share : Action(R.string.menu_share, R.drawable.ic_share_white)
    object TripSearch : Action(R.string.trip_tip, R.drawable.ic_pois_around)
    data class Web(val url: String) : Action(R.string.poidetail_web, R.drawable.ic_web)
    data class Call(val number: String) : Action(R.string.poidetail_call, R.drawable.ic_phone)
    object PhotoUpload : Action(R.string.detail_add_image, R.drawable.ic_add_photo)
    object Report : Action(R.string.report, R.drawable.ic_edit)
    object NewPoi : Action(R.string.poidetail_new_poi, R.drawable.ic_poi)
    object FirstAid : Action(R.string.first_aid, R.drawable.ic_first_aid)
    object Pubtran : Action(R.string.detail_pubtran_plan, R.drawable.ic_public_transport)
    object Trip : Action(R.string.trip_planner_caption, R.drawable.ic_trip)
    /**
     * Being a data class, two bookings with the same url and customUrl compare equal.
     */
    data class Booking(val url: String, val customUrl: Boolean) : Action(R.string.booking_reserve, R.drawable.ic_offer_event)
}
