package cz.obrirel.stubs;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.BooleanResult;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.net.requests.PackedRequestVector;
import cz.obrirel.mapapp.net.requests.PackedRequestVectorResult;
import cz.obrirel.mapapp.poidetail.NRatingPresenter;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestDataResult;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRatingResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewResult;
import cz.obrirel.mapapp.poidetail.data.review.UserReviewsResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the native map core's reviews side (library mapcontrol_jni), which can't be had: the review provider
 * keeps each review dispatched to it (and hands the reviews, ratings, reports and archiving to {@link ShadowPlaceReviews}), the rating presenter each star rating sent, the review-request provider the state set for each event
 * and gives the event of an id (its place empty: the core has it from the reviews server), the offline request queue starts and holds no
 * request, and the favourites'
 * settings keep the review-notification flag of each user (on until set off).
 */
public final class ShadowReviews {

    /** A review the core took: its rating and text. */
    public static final List<String> DISPATCHED = new ArrayList<>();

    /** A star rating the core took: the POI id, the rating and the comment. */
    public static final List<String> RATED = new ArrayList<>();

    /** A review request's state the core took: the event id and the state. */
    public static final List<String> EVENT_STATES = new ArrayList<>();

    private ShadowReviews() {
    }

    static GenericResult<?> ok() {
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implements(ReviewProvider.class)
    public static class Provider {

        @Implementation
        protected void allocate(NMapApplication mapApplication, long maxAge, int maxAttempts) {
            ShadowPlaceReviews.started();
        }

        @Implementation
        protected GenericResult<?> dispatchFirmReview(NAccount account, Poi poi, double rating, String content, String securityToken) {
            ShadowPlaceReviews.dispatch(account, poi, rating, content);
            synchronized (DISPATCHED) {
                DISPATCHED.add(rating + " " + content);
            }
            return ok();
        }

        @Implementation
        protected NPoiRatingResult getPoiRating(NAccount account, PoiId poiId) {
            return ShadowPlaceReviews.poiRating(account, poiId);
        }

        @Implementation
        protected PoiReviewResult listPoiReviews(NAccount account, PoiId poiId, int offset, int count) {
            return ShadowPlaceReviews.poiReviews(account, poiId, offset, count);
        }

        @Implementation
        protected UserReviewsResult listUserReviews(NAccount account, String userId, int order, int offset, int count) {
            return ShadowPlaceReviews.userReviews(account, userId, order, offset, count);
        }

        @Implementation
        protected GenericResult<?> reportReview(NAccount account, long reviewId, int reason, String details) {
            return ShadowPlaceReviews.report(reviewId, reason, details);
        }

        @Implementation
        protected GenericResult<?> archiveReview(NAccount account, long reviewId, int reason, String details) {
            return ShadowPlaceReviews.archive(reviewId, reason, details);
        }

        @Resetter
        public static void reset() {
            synchronized (DISPATCHED) {
                DISPATCHED.clear();
            }
        }
    }

    @Implements(NRatingPresenter.class)
    public static class RatingPresenter {

        @Implementation
        protected void sendFirmRating(long poiId, double rating, String comment) {
            synchronized (RATED) {
                RATED.add(poiId + " " + rating + " " + comment);
            }
        }

        @Resetter
        public static void reset() {
            synchronized (RATED) {
                RATED.clear();
            }
        }
    }

    @Implements(ReviewRequestProvider.class)
    public static class Requests {

        @Implementation
        protected GenericResult<?> updateEventState(NAccount account, long eventId, int state) {
            synchronized (EVENT_STATES) {
                EVENT_STATES.add(eventId + " " + state);
            }
            return ok();
        }

        @Implementation
        protected ReviewRequestDataResult getEvent(NAccount account, long eventId, int maxDaysAgo, int interval) {
            ReviewRequestData event = new ReviewRequestData() {
                @Override
                public long getEventId() {
                    return eventId;
                }
            };
            return ShadowGenericResult.of(ReviewRequestDataResult.class, event);
        }

        @Resetter
        public static void reset() {
            synchronized (EVENT_STATES) {
                EVENT_STATES.clear();
            }
        }
    }

    @Implements(ReviewRequestDataResult.class)
    public static class EventResult extends ShadowGenericResult {
        @Implementation
        protected ReviewRequestData getData() {
            return (ReviewRequestData) data;
        }
    }

    @Implements(OfflineRequestDispatcher.class)
    public static class RequestQueue {

        @Implementation
        protected GenericResult<?> init() {
            return ok();
        }

        @Implementation
        protected PackedRequestVectorResult getRequestsByUserId(NAccount account) {
            return ShadowGenericResult.of(PackedRequestVectorResult.class, new PackedRequestVector());
        }
    }

    @Implements(PackedRequestVectorResult.class)
    public static class RequestsResult extends ShadowGenericResult {
        @Implementation
        protected PackedRequestVector getData() {
            return (PackedRequestVector) data;
        }
    }

    @Implements(FavouriteSettingsProvider.class)
    public static class Settings {

        private final Map<Long, Boolean> reviewNotifications = new HashMap<>();

        @Implementation
        protected synchronized BooleanResult getReviewNotificationsEnabled(long userId) {
            return ShadowGenericResult.of(BooleanResult.class, reviewNotifications.getOrDefault(userId, true));
        }

        @Implementation
        protected synchronized GenericResult<?> setReviewNotificationsEnabled(long userId, boolean enabled) {
            reviewNotifications.put(userId, enabled);
            return ok();
        }
    }

    @Implements(BooleanResult.class)
    public static class EnabledResult extends ShadowGenericResult {
        @Implementation
        protected Boolean getData() {
            return (Boolean) data;
        }
    }
}
