package cz.obrirel.mapy.poirating.common

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.poirating.data.MyReview

/**
 * Společný viewModel pro zobrazení mé recenze
 */
interface IMyReviewViewModel {

    /**
     * Zobrazení autora recenze - moje
     */
    val authorName: LiveData<String>

    /**
     * Moje recenze
     */
    val myReview: LiveData<MyReview>

    /**
     * Datum pridání moje recenze na server
     */
    val myReviewDate: LiveData<String>

    /**
     * Datum přidání reakce na komentář/recenzi
     */
    val replyDate: LiveData<String>

    /**
     * Text reakce na komentář/recenzi
     */
    val replyText: LiveData<String>

    /**
     * Má odpověď
     */
    val hasReaction: LiveData<Boolean>

    /**
     * Avatar uživatele
     */
    val avatar: LiveData<IImageSource>

    /**
     * Probíhá odesílání hodnocení
     */
    val ratingSentLoading: LiveData<Boolean>

    /**
     * ID Menu kontextového
     */
    val contextMenu: LiveData<Int>

    /**
     * Pokud je text recenze prázdný
     */
    val isReviewTextEmpty: LiveData<Boolean>

    /**
     * Pozice komponenty pro analytiku
     */
    val analyticsPosition: String
}
