/*
 * Declares what a rating edit screen binds to: an observable rating with its date, the remaining
 * review length and the account name, plain review text and a sent flag, and calls that change the
 * rating, send it or log a cancel.
 */
package cz.obrirel.mapy.poirating.ratingedit.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams

interface IRatingEditViewModel : IViewModel {
    var isReviewSent: Boolean
    val poiId: Long
    val title: String
    val subtitle: String
    val myRating: LiveData<MyRating>
    val myRatingDate: LiveData<String>
    var review: String
    val maxMessageLength: Int
    val remainingMessageLength: LiveData<Int>
    val accountName: LiveData<String>
    val analyticsParams: PoiDetailRatingParams
    val rating: Float
    fun setRating(rating: Float)
    fun setRating(myRating: MyRating)
    fun sendRating()
    fun logReviewCanceled()
}
