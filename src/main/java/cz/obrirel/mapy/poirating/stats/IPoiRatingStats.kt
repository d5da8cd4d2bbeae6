/*
 * Declares the logging contract for rating and review interactions and gathers the string
 * constants used with it, grouped by role into nested objects. Button names, type strings and
 * close reasons are passed as plain String parameters, so nothing in the types ties a constant to
 * a method, and matching them is up to the caller. The like-related calls take LikeType and
 * ReviewLikeStatsParams instead of RatingStatsParams. The promo-dialog calls take no parameters at
 * all.
 */
package cz.obrirel.mapy.poirating.stats

import cz.obrirel.mapy.likes.LikeType
import cz.obrirel.mapy.likes.ReviewLikeStatsParams

/**
 * Defines required API for the poi rating stats logger.
 */
interface IPoiRatingStats {

    /**
     * Log record for given button clicked.
     */
    fun logButtonClicked(buttonName: String, params: RatingStatsParams? = null)

    /**
     * Log reaction sent.
     */
    fun logReviewReactionSent(params: RatingStatsParams)

    /**
     * Log that stars has be clicked.
     */
    fun logStars(rating: Float, commited: Boolean, params: RatingStatsParams)

    /**
     * Log that text of review has be filled.
     */
    fun logReviewTextFill(params: RatingStatsParams)

    /**
     * Log that review has be canceled.
     */
    fun logReviewCanceled(params: RatingStatsParams)

    /**
     * Log review has be sent.
     */
    fun logReviewSent(type: String, params: RatingStatsParams)

    /**
     * Log error dialog displayed.
     */
    fun logErrorDialog(type: String)

    /**
     * Log report has been sent.
     */
    fun logReviewReportSent(reportsType: Int, message: Boolean, params: RatingStatsParams)

    /**
     * Log review form has been closed.
     */
    fun logReviewFormClose(type: String, params: RatingStatsParams)

    /**
     * Log notification of reviews has failed.
     */
    fun logReviewsNotificationFail(type: Int, params: RatingStatsParams)

    /**
     * Log archive click.
     */
    fun logArchiveReview(type: Int, message: Boolean, params: RatingStatsParams)

    /**
     * Log closing dialog from archive.
     */
    fun logArchiveReviewCloseDialog(params: RatingStatsParams)

    /**
     * Log promo dialog shown.
     */
    fun logShowPromoDialog()

    /**
     * Log promo dialog button rate click.
     */
    fun logPromoDialogButtonRate()

    /**
     * Log promo dialog button close click.
     */
    fun logPromoDialogButtonClose()

    /**
     * Log like click.
     */
    fun logLikeClick(likeType: LikeType, params: ReviewLikeStatsParams)

    /**
     * Log like login login popup.
     */
    fun logLikeLoginPopup(params: ReviewLikeStatsParams)

    /**
     * Log like login success.
     */
    fun logLikeLoginSuccess(params: ReviewLikeStatsParams)

    /**
     * Static members
     */
    object Events {
        // Every member in these objects is a const val, which Kotlin inlines at each use site, so
        // a changed value reaches other modules only after they are recompiled. The values mix
        // snake_case, camelCase and hyphenated forms, so each must be copied exactly as spelled.
        const val TEXT_FILL = "text_fill"
        const val REVIEW_REACTION_SENT = "reakce-leti"
        const val REVIEW_SENT = "recenze-leti"
        const val ERROR_DIALOG = "errorMessage"
        const val REVIEW_REPORT_SENT = "problem-leti"
        const val REVIEWS_NOTIFICATION_FAIL = "reviews_notification_fail"
        const val REVIEW_ARCHIVE = "delete_my_review"
        const val REVIEW_ARCHIVE_CLOSE_DIALOG = "reviews_deleteForm_close"
        const val PROMO_DIALOG_SHOW = "promo_impress"
        const val PROMO_DIALOG_BUTTON = "promo"
        const val LOGIN_POPUP = "login_popup"
        const val LOGIN_SUCCESS = "login_succes"
    }

    /**
     * Two screen source names that share one prefix and differ only after the hyphen.
     */
    object ScreenSources {
        const val REVIEW_POI = "recenze-poi"
        const val REVIEW_PANEL = "recenze-panel"
    }

    object LayoutPosition {
        const val TOP = "top"
        const val BOTTOM = "bottom"
    }

    /**
     * Holds two separate groups: first the edit, new, stars, text and update types for reviews and
     * reactions, then the promo dialog types. PROMO_DIALOG_SHOW also exists in Events with a
     * different value, so always qualify it by its object.
     */
    object Types {
        const val REVIEW_REACTION_TYPE_EDIT = "reakce-edit"
        const val REVIEW_TYPE_EDIT = "recenze-edit"
        const val REVIEW_REACTION_TYPE_NEW = "reakce"
        const val REVIEW_TYPE_NEW = "recenze"
        const val REVIEW_TYPE_STARS = "recenze-stars"
        const val REVIEW_TYPE_TEXT = "recenze-text"
        const val REVIEW_TYPE_UPDATE = "recenze-update"

        const val PROMO_DIALOG_BUTTON_RATE = "popup_reviews_evaluate_firms"
        const val PROMO_DIALOG_BUTTON_CLOSE = "popup_reviews_close"
        const val PROMO_DIALOG_SHOW = "popup_reviews"
    }

    /**
     * Values range from short identifiers to full labels with spaces and diacritics. The source
     * must stay UTF-8 so that the accented characters compile into the same strings.
     */
    object Buttons {
        const val POI_RATING_LICENCE_CLICK = "podmínkami"
        const val POI_RATING_PARTNERS_RATING_SHOW = "partnersRating-show"
        const val POI_RATING_PRIVACY_AGREEMENT_CLICK = "pravidly"
        const val POI_RATING_PARTNERS_RATING_HIDE = "partnersRating-hide"
        const val POI_RATING_STARS_CLICK = "recenze-hvezdy"
        const val POI_RATING_ADD_RATING_CLICK = "Přidat hodnocení"
        const val POI_RATING_EDIT_RATING_CLICK = "Upravit hodnocení"
        const val POI_RATING_CONTEXT_MENU = "contextMenu"
        const val POI_RATING_GO_TO_REVIEWS = "goToReviews"
        const val POI_RATING_SHOW_ALL_REVIEWS = "Ukázat všechna hodnocení"

        const val REVIEW_ADD_COMMENT = "Přidat komentář"
        const val REVIEW_EDIT = "Upravit"
        const val REVIEW_CANCEL = "Zrušit"
        const val REVIEW_REACTION_EDIT_CLICK = "Upravit reakci"
        const val REVIEW_REACTION_NEW_CLICK = "Reagovat"
        const val REVIEW_REACTION_SAVE_CLICK = "Uložit reakci"
        const val REVIEW_REACTION_LICENCE_CLICK = "Smluvními podmínkami"
        const val REVIEW_FORM_SAVE_EDIT_CLICK = "Uložit změny"
        /**
         * Unlike the other button names, these two end in a hyphen, so they form a complete name
         * only when something is appended to them.
         */
        const val REVIEW_SET_STAR = "stars-set-"
        const val REVIEW_UPDATE_STAR = "stars-updated-"
        const val REVIEW_NO_COMMENT = "Již nechci nic dodat"
        const val REVIEW_REPORT_SEND_CLICK = "Nahlasit problem"
        const val REVIEW_DELETE_REVIEW = "deleteReview"
        const val REVIEW_DELETE = "Smazat"

        const val HEART_BUTTON = "heart-button"
    }

    /**
     * Three error dialog types: two concern reporting a review and one concerns the review itself.
     */
    object ErrorDialogTypes {
        const val REPORT_REVIEW_BY_OWNER = "ownerProblemReport"
        const val REPORT_REVIEW_BY_AUTHOR = "userProblemReport"
        const val REVIEW_BY_AUTHOR = "ownerReview"
    }

    /**
     * Members here use PascalCase rather than the upper snake case of the other objects. Every
     * value starts with reviews_form_close, and Discard is that prefix alone, so a prefix check
     * would match all six.
     */
    object ReviewCloseType {
        const val Button = "reviews_form_close_button"
        const val Back = "reviews_form_close_back"
        const val Cross = "reviews_form_close_x"
        const val Swipe = "reviews_form_close_swipe"
        const val OutsideTouch = "reviews_form_close_touchout"
        const val Discard = "reviews_form_close"
    }

    /**
     * The step values are step0, step2 and step3, with no step1. Unlike them, SuffixDelete is
     * named as a suffix rather than as a standalone origin.
     */
    object NewRatingOrigin {
        const val OnlyStars = "step0"
        const val CommentNotFilled = "step2"
        const val CommentFilled = "step3"
        const val SuffixDelete = "Delete"
    }
}
