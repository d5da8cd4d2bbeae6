/*
 * Describes a POI rating section that also shows the user's own review. It adds booking and rating
 * data, unit formatting, admin and active flags, and exposes request state and user info as
 * StateFlows, so readers always get a current value.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.rating

import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poirating.common.IMyReviewViewModel
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.flow.StateFlow

interface IRatingViewModel : IDetailSectionViewModel, IMyReviewViewModel {

    val poiBooking: PoiBooking

    val poiRating: PoiRating

    val ratingRequestState: StateFlow<ReviewRequestState>

    val unitFormats: IUnitFormats

    /**
     * A null value means no user info is present.
     */
    val userInfo: StateFlow<UserInfo?>

    val isAdminLogged: Boolean

    val isPoiActive: Boolean
}
