/*
 * Declares the read-only observable state a rating view model exposes: author avatar and name, the
 * user's rating and its date, reply text and date, and send progress.
 */
package cz.obrirel.mapy.poirating.common

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.poirating.data.MyRating

interface IMyRatingViewModel {
    val avatar: LiveData<CompositeImageSource?>
    val authorName: LiveData<String?>
    val myRating: LiveData<MyRating>
    val myRatingDate: LiveData<String>
    val replyText: LiveData<String>
    val replyDate: LiveData<String>
    val ratingSentLoading: LiveData<Boolean>
    val analyticsPosition: String
}
