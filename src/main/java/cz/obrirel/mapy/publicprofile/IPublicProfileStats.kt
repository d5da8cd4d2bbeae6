/*
 * Declares the analytics hooks that record which public-profile section a user viewed.
 */
package cz.obrirel.mapy.publicprofile

interface IPublicProfileStats {

	fun logPlacesView(): Unit

	fun logActivitiesView(): Unit

	fun logReviewsView(isPublicProfile: Boolean, offline: Boolean): Unit

	fun logPhotosView(isPublicProfile: Boolean, offline: Boolean): Unit

}
