package cz.obrirel.mapy.poirating.common

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener

/**
 * Společné
 * ViewAction pro recenzní komponentu na poi recenzní formulář a recenzní stánku
 */
interface IBaseRatingViewActions : IViewActions {

    /**
     * Zobrazí licenci
     *
     */
    fun showLicenceAgreement(position: String)

    /**
     * Otevře privacy link
     *
     * @param url link
     */
    fun openPrivacyAgreement(url: String, position: String)

    /**
     * Same as the overload below with an empty position.
     */
    fun getLinkLicenceHandler(): ILinkHandler

    /**
     * The link "/licenceRating" shows the licence. All other links go to openPrivacyAgreement.
     */
    fun getLinkLicenceHandler(position: String): ILinkHandler

    /**
     * Menu opens and archive or edit clicks are logged with this position.
     */
    fun obtainMyReviewContextMenuListener(
        myReview: MyReview,
        position: String
    ): OnPopupMenuClickListener

    /**
     * Only the report item has an effect, and every click is consumed.
     */
    fun obtainReportReviewContextMenuListener(reviewId: Long): OnPopupMenuClickListener

    /**
     * Přidání reakce u recenze mé a recenze ostatních
     *
     * @param reviewId    id recenze
     * @param withReaction zda je připojena reakce na komentář/recenzi
     */
    fun showReviewReaction(reviewId: Long, replyText: String, withReaction: Boolean)

    /**
     * Otevřít veřejný profil klienta
     */
    fun openPublicProfile(review: ReviewsOtherViewModel)

    /**
     * Otevře dialog Žádné připojení
     */
    fun showNoConnectionDialog()

    /**
     * Otevře Snackbar s uvedenou zprávou
     *
     * @param text text ke zobrazení v Snackbaru
     */
    fun showSnackBar(text: String)

    /**
     * Oblíbí nebo odoblíbí recenzi, pokud uživatel není přihlášen zobrazí login formulář
     *
     * @param review recenze ostatního
     */
    fun toggleReviewLike(review: ReviewsOtherViewModel)

    /**
     * Zobrazit informaci o tom, že uživatel nemá povolené přihlášení na účet
     *
     * @param account uživatelův účet
     */
    fun showAccountUnauthorized(account: IAccount)

    /**
     * delayCallback runs after the delayed form opening. A newer tap within the delay cancels the
     * earlier one and its callback.
     */
    fun onRateStarsClicked(rating: Float, position: String, delayCallback: () -> Unit)

    /**
     * Opens the form with the stored review and no new rating. Nothing happens when no review is
     * stored.
     */
    fun onRateButtonClicked(position: String)

    fun openMyReviews()
}
