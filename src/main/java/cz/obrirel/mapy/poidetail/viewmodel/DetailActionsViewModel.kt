/*
 * Holds the ordered actions offered on a POI detail, each pairing an action type with a title
 * string and an icon resource.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class DetailActionsViewModel(val actions: List<DetailActionsViewModel.DetailAction>) {
    enum class ActionType {
        Route,
        MyMaps,
        Share,
        TripSearch,
        Web,
        Call,
        PhotoUpload,
        Report,
        NewPoi,
        FirsAid,
        PubTran,
        Trip,
        Booking
    }

    data class DetailAction(val actionType: ActionType, @StringRes val titleRes: Int, @DrawableRes val iconRes: Int)
}
