/*
 * Builds the ordered list of action buttons for a point detail and publishes it through the
 * actions LiveData. setPoi records the point's kind and clears the details and booking, and
 * setDetails and setBookingInfo fill those in. Each setter rebuilds the whole list, so setPoi must
 * come first or it wipes the later values. Connectivity and the photo flag are read only during a
 * rebuild.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.isCurrentLocation
import kotlinx.coroutines.flow.StateFlow

class ActionButtonsViewModel(
    private val connectivityService: IConnectivityService,
    private val addingPhotosAllowed: StateFlow<Boolean>
) : IDetailSectionViewModel {

    private var currentLocation = false
    private var locationPoi = false
    private var isFirmPoi = false
    private var source = ""
    private var booking: Action.Booking? = null
    private var phoneNumber: String? = null
    private var webLink: String? = null

    val actions = MutableLiveData<List<Action>>()

    fun setDetails(source: String, webLink: String?, phoneNumber: String?) {
        this.source = source
        this.webLink = webLink
        this.phoneNumber = phoneNumber
        buildActions()
    }

    fun setPoi(poi: PoiDescription) {
        currentLocation = poi.isCurrentLocation()
        locationPoi = poi.isLocationPoi
        isFirmPoi = poi.isFirm
        source = ""
        webLink = null
        phoneNumber = null
        booking = null
        buildActions()
    }

    fun setBookingInfo(booking: Action.Booking) {
        this.booking = booking
        buildActions()
    }

    private fun buildActions() {
        // Assigning value is synchronous, so these setters must run on the main thread.
        actions.value = buildList {
            // A booking, when present, always leads the list.
            booking?.let { add(it) }
            add(Action.Route)
            add(Action.MyMaps)
            add(Action.Trip)
            add(Action.TripSearch)
            // The offline check wins over the point kind, so an offline current location gets
            // Report and no FirstAid.
            if (!connectivityService.isConnected()) {
                // For example, offline with both web and phone gives Route, MyMaps, Trip,
                // TripSearch, Web, Call, PhotoUpload, Report.
                webLink?.let { add(Action.Web(it)) }
                phoneNumber?.let { add(Action.Call(it)) }
                add(Action.PhotoUpload)
                add(Action.Report)
            } else if (currentLocation) {
                add(Action.FirstAid)
                add(Action.NewPoi)
                add(Action.PhotoUpload)
            } else if (locationPoi) {
                add(Action.NewPoi)
                add(Action.PhotoUpload)
            } else {
                webLink?.let { add(Action.Web(it)) }
                phoneNumber?.let { add(Action.Call(it)) }
                // The flag's current value is used, and a later change alone does not rebuild the
                // list.
                if (addingPhotosAllowed.value) add(Action.PhotoUpload)
                add(Action.Report)
            }
        }
    }
}
