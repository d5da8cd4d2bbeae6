package cz.obrirel.mapapp.poidetail;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.net.requests.PackedRequest;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRatingResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestDataResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewResult;
import cz.obrirel.mapapp.poidetail.data.review.UserReviewsResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Java handle of the native review provider. Every request returns a by-value result object, and
 * cancel() stops all active requests at once.
 */
@Name("MapApp::PoiDetail::CReviewProvider")
@Platform(
        include = "MapApplication/PoiDetail/CReviewProvider.h",
        library = "mapcontrol_jni"
)
public class ReviewProvider extends NPointer {

    /// Denotes the reason for reporting a review.
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReviewReportReason {
        //@formatter:off
        int INAPPROPRIATE_CONTENT = 0;
        /**
         * reportReview casts these ints straight to the native report-reason enum, so each value
         * must equal the matching native enumerator. No range check happens on the Java side.
         */
        int REPORT_NOT_RELATED = 1;
        int CONFLICT_OF_INTEREST = 2;
        int PERSONAL_DATA = 3;
        int OTHER = 4;
        //@formatter:on
    }

    /// Denotes the reason for archiving a review.
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReviewArchiveReason {
        //@formatter:off
        int REVIEW_OUTDATED = 1;
        /**
         * Archive reasons start at 1 and have no 0 value, unlike report reasons. They are cast
         * unchecked to the native archive-reason enum.
         */
        int REVIEW_NOT_PUBLIC = 2;
        int REVIEW_NOT_RELATED = 3;
        int OTHER = 4;
        //@formatter:on
    }

    // Denotes the order of user reviews.
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserReviewOrder {
        //@formatter:off
        int UNDEFINED = 0;
        /**
         * listUserReviews casts this to the native order enum unchecked, so these numbers must
         * match it.
         */
        int CREATE_DATE_ASCENDING = 1;
        int CREATE_DATE_DESCENDING = 2;
        int PERCENTAGE_ASCENDING = 3;
        int PERCENTAGE_DESCENDING = 4;
        //@formatter:on
    }

    private final String REVIEW_REPORT_REASON_NATIVE_ENUM =
            "MapApp::PoiDetail::EReviewReportReason";
    private final String REVIEW_ARCHIVE_REASON_NATIVE_ENUM =
            "MapApp::PoiDetail::EReviewArchiveReason";
    private final String USER_REVIEW_ORDER_NATIVE_ENUM =
            "MapApp::PoiDetail::EUserReviewOrder";

    /**
     * maxAge and maxAttempts go to the native constructor unchanged. Zero or negative values are
     * not rejected here.
     */
    public ReviewProvider(NMapApplication mapApplication, long maxAge, int maxAttempts) {
        allocate(
                mapApplication,
                maxAge,
                maxAttempts);
    }

    private native void allocate(
            @ByVal NMapApplication mapApplication,
            long maxAge,
            int maxAttempts);

    /**
     * Get POI's summary rating.
     *
     * @param poiId POI identifier
     */
    public native @ByVal NPoiRatingResult getPoiRating(
            @ByVal NAccount account,
            @ByVal PoiId poiId);

    /**
     * List POI's user reviews.
     *
     * @param poiId POI identifier
     * @param offset offset
     * @param count how many reviews to list
     */
    public native @ByVal PoiReviewResult listPoiReviews(
            @ByVal NAccount account,
            @ByVal PoiId poiId,
            int offset,
            int count);

    /**
     * List user's reviews.
     *
     * @param userId user identifier
     * @param order to sort reviews in
     * @param offset offset
     * @param count how many reviews to list
     */
    public native @ByVal UserReviewsResult listUserReviews(
            @ByVal NAccount account,
            @StdString String userId,
            @Cast("MapApp::PoiDetail::EUserReviewOrder") int order,
            int offset,
            int count);

    /**
     * Send a reply to a firm review.
     */
    public native @ByVal GenericResult<?> sendFirmReviewReply(
            @ByVal NAccount account,
            long poiReviewId,
            @StdString String reply);

    /**
     * Send a firm review.
     */
    public native @ByVal GenericResult<?> dispatchFirmReview(
            @ByVal NAccount account,
            @ByVal Poi poi,
            double rating,
            @StdString String content,
            @StdString String securityToken);

    /**
     * Report an inappropriate content in POI's review.
     */
    public native @ByVal GenericResult<?> reportReview(
            @ByVal NAccount account,
            long reviewId,
            @Cast("MapApp::PoiDetail::EReviewReportReason") int reason,
            @StdString String details);

    /**
     * Archive a user review.
     */
    public native @ByVal GenericResult<?> archiveReview(
            @ByVal NAccount account,
            long reviewId,
            @Cast("MapApp::PoiDetail::EReviewArchiveReason") int reason,
            @StdString String details);

    /**
     * Converts a PackedRequest into review request data, returning the result by value like the
     * other calls.
     */
    public native @ByVal PoiReviewRequestDataResult unpackRequest(
            @ByVal PackedRequest packedRequest);

    /**
     * Cancel all active requests.
     */
    public native void cancel();
}
