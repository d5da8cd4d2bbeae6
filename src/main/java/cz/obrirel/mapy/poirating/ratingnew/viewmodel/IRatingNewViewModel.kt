/*
 * Declares the state and operations that the new-rating screen binds to. A star rating is set
 * first, then review text is edited, and sentRating submits both. analyticsParams serves every
 * step.
 */
package cz.obrirel.mapy.poirating.ratingnew.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams

interface IRatingNewViewModel : IViewModel {

    val poi: PoiDescription
    /**
     * Holds a step name. The implementation uses "step0", "step2" and "step3".
     */
    val step: LiveData<String>

    /**
     * Author is current user's name
     */
    val author: LiveData<String>

    /*
     ************************************* STEP 0 ***************************************************
     */
    val myRating: LiveData<MyRating>
    fun setRating(rating: Float)

    /*
     ************************************* STEP 2 ***************************************************
     */
    val isFormEmpty: LiveData<Boolean>
    val remainingMessageLength: LiveData<Int>
    /**
     * In the implementation, setting this also updates step, remainingMessageLength and
     * isFormEmpty.
     */
    var review: String
    fun sentRating()
    val maxMessageLength : Int

    /*
     ************************************* STEP 0+1+2 ***********************************************
     */
    val analyticsParams: PoiDetailRatingParams
}
