/*
 * Header item whose title is timestampS formatted by the supplied IUnitFormats on each call.
 */
package cz.obrirel.mapy.publicprofile.reviews.data

import cz.obrirel.mapy.utils.unit.IUnitFormats

class ReviewRequestDateViewModel(
    private val timestampS: Long
) : IReviewRequestItem {

    fun getTitle(unitFormats: IUnitFormats): String {
        return unitFormats.formatReviewDate(timestampS)
    }
}
