/*
 * Declares the logging contract for review-request suggestions and the value types its methods
 * take. These are enums that each wrap their string in value, and ReviewRequestSignal, which
 * identifies one request by a timestamp plus a POI id. The signal is Parcelable, for Android
 * Bundles and Intents, and also @Serializable for kotlinx.serialization. It is a parameter of
 * every method except logClick and logSettings, where it is optional or absent.
 */
package cz.obrirel.mapy.poirating.stats

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.SinglePoiId

import kotlinx.serialization.Serializable

interface IReviewRequestStats {

    /**
     * Log event with given [click] and attributes.
     */
    fun logClick(
        click: ReviewRequestClick,
        type: ReviewRequestType? = null,
        signal: ReviewRequestSignal? = null,
        section: ReviewRequestSection? = null,
        poi: TypePoi? = null,
    )

    fun logSettings(enabled: Boolean, section: ReviewRequestSection? = null)

    fun logNotificationImpress(requestSignal: ReviewRequestSignal)

    fun logStars(number: Double, poiType: TypePoi, signal: ReviewRequestSignal)

    /**
     * alreadyReviewed is a plain Int, while the other flow details arrive as the enums below.
     */
    fun logFlowClose(alreadyReviewed: Int, closeOrigin: SuggestionCloseOrigin, poi: TypePoi, signal: ReviewRequestSignal, section: ReviewRequestSection)

    fun logStarsClicked(poi: TypePoi, signal: ReviewRequestSignal)

    /**
     * Enum names and their values differ, so read value whenever the string form is needed; name
     * gives the Kotlin identifier instead.
     */
    enum class ReviewRequestClick(val value: String) {
        Notification("notification"),
        Licence("podmínkami/pravidly"),
        Close("suggestionClose"),
        WrongPlace("Byli jste jinde"),
        UnknownPlace("Místo neznám"),
        RemindLater("Připomenout později"),
        DoNotRemind("Místo už nikdy nepřipomínat"),
        BackFromClose("backFromClose"),
        SuggestionCorrect("suggestionCorrect"),
        BackFromCorrection("backFromCorrection"),
        NotThisPlace("Není to žádné z těchto míst"),
        NextPlace("Další místo")
    }

    enum class ReviewRequestType(val value: String) {
        SuggestionReviews("suggestionReviews")
    }

    enum class ReviewRequestSection(val value: String) {
        Notification("suggestionNotification"),
        Dashboard("suggestionDashboard")
    }

    @Serializable
    data class ReviewRequestSignal(val value: String) : Parcelable {
        /**
         * Builds the value as the timestamp, an underscore and the POI id. For example, timestamp
         * 5000 with a SinglePoiId of 42 gives "5000_42", while any other IPoiId gives "5000_-1".
         */
        constructor(timestamp: Long, poiId: IPoiId) : this("${timestamp}_${getId(poiId)}")

        /**
         * Returns zero because the parcel holds only a string and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only value, which is the whole state. createFromParcel reads it back with
         * readString, so both sides must keep the same order if fields are ever added.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ReviewRequestSignal> {
                // The !! throws on a null string. writeToParcel always writes the non-null value,
                // so this holds for parcels it produced.
                override fun createFromParcel(source: Parcel): ReviewRequestSignal =
                    ReviewRequestSignal(source.readString()!!)

                override fun newArray(size: Int): Array<ReviewRequestSignal?> =
                    arrayOfNulls(size)
            }

            /**
             * Only a SinglePoiId has an id to extract; every other IPoiId maps to -1.
             */
            private fun getId(poiId: IPoiId): Long = when (poiId) {
                is SinglePoiId -> poiId.id
                else -> -1
            }
        }
    }

    /**
     * These are the reasons passed as closeOrigin to logFlowClose.
     */
    enum class SuggestionCloseOrigin(val value: String) {
        CloseNotification("closeNotification"),
        DeleteReview("deleteReview"),
        UnknownPlace("unknownPlace"),
        RemindLater("remindLater"),
        DoNotRemind("remindNever"),
        Line("line"),
        EmptyLine("emptyLine"),
        NoLine("noLine"),
        Offline("offline"),
        CloseSuggestion("closeSuggestion")

    }

    /**
     * Each of the suggested and corrected types also has a Line variant.
     */
    enum class TypePoi(val value: String) {
        Suggested("suggested"),
        Corrected("corrected"),
        SuggestedLine("suggestedLine"),
        CorrectedLine("correctedLine")
    }

    object Events {
        const val SUGGESTION_REVIEWS_ON = "suggestion_reviews_on"
        const val SUGGESTION_REVIEWS_OFF = "suggestion_reviews_off"
        const val NOTIFICATION_IMPRESS = "notification_impress"
        const val SUGGESTION_FLOW_CLOSE = "suggestion_flow_close"
    }

}
