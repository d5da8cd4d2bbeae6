/*
 * Declares what a review-reply screen binds to: observable loading, send result, reply text,
 * remaining length and form validity. init seeds the review id and any existing reply before
 * sendReply submits the text.
 */
package cz.obrirel.mapy.poirating.reviewreaction.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.ActionResult

interface IReviewReactionViewModel : IViewModel {

    val loading: LiveData<Boolean>
    val sendReplyResult: LiveData<ActionResult>

    val isNewReaction: Boolean
    val replyText: MutableLiveData<String>
    val maxMessageLength: Int
    val remainingMessageLength: LiveData<Int>

    var reviewId: Long
    val screenSource: String

    val isFormValid: LiveData<Boolean>

    fun init(reviewId: Long, replyText: String)
    fun sendReply()
}
