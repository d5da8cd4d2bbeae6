/*
 * Marker interface shared by the date header and review request item view models.
 */
package cz.obrirel.mapy.publicprofile.reviews.data

interface IReviewRequestItem
