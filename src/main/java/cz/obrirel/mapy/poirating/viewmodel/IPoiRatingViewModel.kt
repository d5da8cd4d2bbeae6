/*
 * Declares what the rating screen reads and writes: observable error, sent, saved-rating and
 * loading state, two-way rating, review and agreement fields, a message length limit with a
 * remaining count, and the send action.
 */
package cz.obrirel.mapy.poirating.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poirating.data.MyRating

interface IPoiRatingViewModel : IViewModel {
    val binaryPoiId: Long

    val errorMessage: LiveData<Int>
    val ratingSent: LiveData<Boolean>
    val loadInProgress: ObservableBoolean
    val myRating: LiveData<MyRating>

    var licenceAgreed: Boolean

    var rating: Float
    var review: String

    val maxMessageLength: Int
    val remainingMessageLength: ObservableInt

    fun setRating(rating: Float, review: String)

    fun sendRating()
}
