/*
 * Singleton provider with no state that places each UserPoiReview on the map at its premise's
 * location.
 */
package cz.obrirel.mapy.map.content

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview

/**
 * Implementation of [IItemInfoProvider]  for [UserPoiReview] items.
 */
object PoiReviewInfoProvider : ItemMapContent.IItemInfoProvider<UserPoiReview> {

    override fun getLocation(item: UserPoiReview): AnuLocation {
        return item.premise.location
    }

    /**
     * Two reviews match when their ids are equal, whatever their other fields.
     */
    override fun isSame(item1: UserPoiReview, item2: UserPoiReview): Boolean {
        return item1.id == item2.id
    }
}
