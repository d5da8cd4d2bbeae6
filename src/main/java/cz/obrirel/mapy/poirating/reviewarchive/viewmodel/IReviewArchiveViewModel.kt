package cz.obrirel.mapy.poirating.reviewarchive.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.ActionResult

/**
 * ViewModel of archive review screen.
 */
interface IReviewArchiveViewModel : IViewModel {

    /**
     * Tint of the form. It starts as GREY until the input gains focus or reason 4 is selected.
     */
    enum class ColorState {

        /** When everything is Valid */
        GREEN,

        /** Usually when is reason Other and there is invalid message input */
        ORANGE,

        /** Usually when ComboBox is unfocused */
        GREY
    }

    /**
     * Id of the review for archiving.
     */
    var reviewId: Long

    /**
     * User input of why the review is being archived.
     */
    var message: String

    /**
     * Whether the message input is focused.
     */
    var isInputFocused: Boolean

    /**
     * Color state of form.
     */
    val colorState: LiveData<ColorState>

    /**
     * Progression of archive form.
     */
    val loading: LiveData<Boolean>

    /**
     * Maximal allowed number of characters in message.
     */
    val maxMessageLength: Int

    /**
     * Number of remaining entered characters.
     */
    val remainingMessageLength: LiveData<Int>

    /**
     * Selected reason for archiving the review.
     */
    val archiveReason: LiveData<Int>

    /**
     * Whether warning shout be displayed when number of characters is lower than 5.
     */
    val isMinimalCharactersVisible: LiveData<Boolean>

    /**
     * Whether the form is valid.
     */
    val isFormValid: LiveData<Boolean>

    /**
     * Result of the review sending.
     */
    val sentResult: LiveData<ActionResult>

    /**
     * Changes the selected reason.
     *
     * @param reason Selected reason.
     */
    fun setReason(reason: Int)

    /**
     * Archives the review.
     */
    fun archiveReview()

    /**
     * With this minimum, a 4-character message is too short and a 5-character one passes. Reasons
     * other than 4 also accept a blank message.
     */
    companion object {

        /**
         * Minimal number of characters in message.
         */
        const val MINIMAL_CHARACTERS_LENGTH = 5
    }
}
