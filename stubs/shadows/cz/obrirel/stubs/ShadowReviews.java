package cz.obrirel.stubs;

import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.BooleanResult;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider;
import cz.obrirel.mapapp.net.requests.OfflineRequestCallback;
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapapp.net.requests.PackedRequest;
import cz.obrirel.mapapp.net.requests.PackedRequestVector;
import cz.obrirel.mapapp.net.requests.PackedRequestVectorResult;
import cz.obrirel.mapapp.poidetail.NRatingPresenter;
import cz.obrirel.mapapp.poidetail.ReviewProvider;
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestDataResult;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiByValVector;
import cz.obrirel.mapapp.poi.PoiByValVectorResult;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRatingResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestData;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewRequestDataResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewResult;
import cz.obrirel.mapapp.poidetail.data.review.UserReviewsResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's reviews side (library mapcontrol_jni), which can't be had: the review provider
 * keeps each review dispatched to it as a request of its user in the offline request queue (and hands the reviews, ratings, reports and archiving to {@link ShadowPlaceReviews}), the rating presenter each star rating sent, the review-request provider the state set for each event
 * and each alternative place confirmed for an event, and gives the event of an id: the reviews server makes event n of
 * the n-th visit it learns from the data collector's flushed locations (ShadowGpsStream), its place the nearest of the
 * places the search knows (ShadowSearchPresenter's searched places) within 300 m of the visit, and the event's
 * alternatives the others there, nearest first (an event without a visit or without a place near has its place empty);
 * the offline request queue lists a user's unsent requests and sends all it holds, reporting each one's start and
 * its success (the reviews server then keeps the review at its place) or its error (the server refuses a review of no
 * account, 401) through the callback; a request stays until it is sent, tried the provider's most times or older
 * than its most age; and the favourites'
 * settings keep the review-notification flag of each user (on until set off).
 */
public final class ShadowReviews {

    /** A review the core took: its rating and text. */
    public static final List<String> DISPATCHED = new ArrayList<>();

    /** A star rating the core took: the POI id, the rating and the comment. */
    public static final List<String> RATED = new ArrayList<>();

    /** A review request's state the core took: the event id and the state. */
    public static final List<String> EVENT_STATES = new ArrayList<>();

    /** An alternative place the core took for an event: the event id and the place's "source:id". */
    public static final List<String> CONFIRMED = new ArrayList<>();

    /** The visits the reviews server learned, in order: longitude, latitude and time (ms); the n-th is event n. */
    private static final List<double[]> VISITS = new ArrayList<>();
    private static final double NEAR_METRES = 300;

    /** A review dispatched to the core, kept as a request of its user until the request queue sends it. */
    static final class Request {
        final NAccount account;
        final Poi poi;
        final double stars;
        final String text;
        /** The packed request's extra data: the review request data the provider unpacks. */
        final String packed;
        final long timeMs = System.currentTimeMillis();
        int attempts;

        Request(NAccount account, Poi poi, double stars, String text, String extraData, int n) throws JSONException {
            this.account = account;
            this.poi = poi;
            this.stars = stars;
            this.text = text;
            packed = new JSONObject().put("n", n).put("poiId", poi.getPoiId().toBinaryId()).put("title", poi.getTitle())
                    .put("stars", stars).put("review", text).put("extra", extraData).put("timeS", timeMs / 1000).toString();
        }
    }

    /** The requests the core holds, in the order dispatched; a program started anew holds none. */
    static final List<Request> QUEUE = new ArrayList<>();
    private static int requestCount;
    /** The review provider's most age and most attempts of a request. */
    private static long maxAgeMs;
    private static int maxAttempts;

    /** A packed review request with the extra data. */
    private static PackedRequest packed(String extraData) {
        return new PackedRequest() {
            @Override
            public String getExtraData() {
                return extraData;
            }

            @Override
            public int getSource() {
                return PackedRequest.RequestSource.REVIEW_PROVIDER_FIRM_RATING;
            }
        };
    }

    private ShadowReviews() {
    }

    /** The data collector flushed the app's locations: the last is where the user is, a visit. */
    static void visited(NLocation location, long timeMs) {
        synchronized (VISITS) {
            VISITS.add(new double[] {location.getLon(), location.getLat(), timeMs});
        }
    }

    /** The visit of an event, else null. */
    private static double[] visit(long eventId) {
        synchronized (VISITS) {
            return eventId < 1 || eventId > VISITS.size() ? null : VISITS.get((int) eventId - 1);
        }
    }

    /** The places the search knows within 300 m of the event's visit, nearest first; none for an event without one. */
    private static List<Poi> placesNear(long eventId) {
        double[] visit = visit(eventId);
        List<Poi> near = new ArrayList<>();
        if (visit == null) return near;
        ToDoubleFunction<Poi> metres = place ->
                ShadowGeoMath.distance(visit[1], visit[0], place.getLocation().getLat(), place.getLocation().getLon());
        for (Poi place : ShadowSearchPresenter.searchedPlaces()) {
            if (metres.applyAsDouble(place) <= NEAR_METRES) near.add(place);
        }
        near.sort(Comparator.comparingDouble(metres));
        return near;
    }

    static GenericResult<?> ok() {
        return ShadowGenericResult.of(GenericResult.class, null);
    }

    @Implements(ReviewProvider.class)
    public static class Provider {

        @Implementation
        protected void allocate(NMapApplication mapApplication, long maxAge, int maxAttempts) {
            ShadowPlaceReviews.started();
            maxAgeMs = maxAge;
            ShadowReviews.maxAttempts = maxAttempts;
        }

        @Implementation
        protected GenericResult<?> dispatchFirmReview(NAccount account, Poi poi, double rating, String content, String securityToken) throws JSONException {
            synchronized (QUEUE) {
                QUEUE.add(new Request(account, poi, rating, content, securityToken, ++requestCount));
            }
            synchronized (DISPATCHED) {
                DISPATCHED.add(rating + " " + content);
            }
            return ok();
        }

        /** The review request data that a packed request holds. */
        @Implementation
        protected PoiReviewRequestDataResult unpackRequest(PackedRequest packedRequest) throws JSONException {
            JSONObject packed = new JSONObject(packedRequest.getExtraData());
            PoiReviewRequestData data = new PoiReviewRequestData() {
                @Override
                public long getPoiId() {
                    return packed.optLong("poiId");
                }

                @Override
                public String getReview() {
                    return packed.optString("review");
                }

                @Override
                public String getReviewExtraData() {
                    return packed.optString("extra");
                }

                @Override
                public double getStarsRating() {
                    return packed.optDouble("stars");
                }

                @Override
                public long getInsertTimestampS() {
                    return packed.optLong("timeS");
                }

                @Override
                public String getTitle() {
                    return packed.optString("title");
                }
            };
            return new PoiReviewRequestDataResult() {
                @Override
                public boolean isOk() {
                    return true;
                }

                @Override
                public PoiReviewRequestData getData() {
                    return data;
                }
            };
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
            List<Poi> near = placesNear(eventId);
            double[] visit = visit(eventId);
            ReviewRequestData event = new ReviewRequestData() {
                @Override
                public long getEventId() {
                    return eventId;
                }

                @Override
                public long getLastVisitTimeS() {
                    return visit == null ? 0 : (long) visit[2] / 1000;
                }

                @Override
                public Poi getPoi() {
                    return near.isEmpty() ? new Poi() : near.get(0);
                }
            };
            return ShadowGenericResult.of(ReviewRequestDataResult.class, event);
        }

        @Implementation
        protected PoiByValVectorResult getAlternativePois(NAccount account, long eventId, int limit, int interval) {
            List<Poi> near = placesNear(eventId);
            PoiByValVector alternatives = new PoiByValVector();
            NativeHandles.allocate(alternatives);
            for (Poi place : near.subList(Math.min(1, near.size()), near.size())) {
                alternatives.push_back(place);
            }
            return ShadowGenericResult.of(PoiByValVectorResult.class, alternatives);
        }

        @Implementation
        protected GenericResult<?> confirmAlternativePoi(NAccount account, long eventId, PoiId poiId) {
            synchronized (CONFIRMED) {
                CONFIRMED.add(eventId + " " + ShadowPoiId.key(poiId));
            }
            return ok();
        }

        @Resetter
        public static void reset() {
            synchronized (EVENT_STATES) {
                EVENT_STATES.clear();
            }
            synchronized (CONFIRMED) {
                CONFIRMED.clear();
            }
            synchronized (VISITS) {
                VISITS.clear();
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

    @Implements(PoiByValVectorResult.class)
    public static class PlacesResult extends ShadowGenericResult {
        @Implementation
        protected PoiByValVector getData() {
            return (PoiByValVector) data;
        }
    }

    /** A vector of places that holds those pushed into it. */
    @Implements(PoiByValVector.class)
    public static class Places {
        private final List<Poi> places = new ArrayList<>();

        @Implementation
        protected void push_back(Poi poi) {
            places.add(poi);
        }

        @Implementation
        protected int size() {
            return places.size();
        }

        @Implementation
        protected Poi at(int i) {
            return places.get(i);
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
            List<PackedRequest> requests = new ArrayList<>();
            synchronized (QUEUE) {
                for (Request request : QUEUE) {
                    if (request.account.getUserId() == account.getUserId()) requests.add(packed(request.packed));
                }
            }
            return ShadowGenericResult.of(PackedRequestVectorResult.class, new PackedRequestVector() {
                @Override
                public int size() {
                    return requests.size();
                }

                @Override
                public PackedRequest at(int i) {
                    return requests.get(i);
                }
            });
        }

        /**
         * Sends each request held to the reviews server and reports it through the callback: its start, then its
         * success, or its error with the server's answer (the last attempt when it was tried the most times or is
         * older than the most age, and the request is dropped).
         */
        @Implementation
        protected void sendRequests(OfflineRequestCallback callback) {
            List<Request> held;
            synchronized (QUEUE) {
                held = new ArrayList<>(QUEUE);
            }
            RequestCallback reported = Shadow.extract(callback);
            for (Request request : held) {
                reported.request = packed(request.packed);
                reported.result = null;
                callback.onRequestStart();
                // the server takes a review of an account, and keeps it at its place
                boolean sent = !request.account.isEmpty();
                if (sent) ShadowPlaceReviews.dispatch(request.account, request.poi, request.stars, request.text);
                boolean last = sent || ++request.attempts >= maxAttempts || System.currentTimeMillis() - request.timeMs > maxAgeMs;
                if (last) {
                    synchronized (QUEUE) {
                        QUEUE.remove(request);
                    }
                }
                if (sent) {
                    callback.onRequestSuccessful();
                } else {
                    reported.result = ShadowGenericResult.failed(GenericResult.class, 401);
                    callback.onRequestError(last);
                }
            }
        }
    }

    /** The core's side of the request callback: the request it reports and, for an error, the server's answer. */
    @Implements(OfflineRequestCallback.class)
    public static class RequestCallback {
        PackedRequest request;
        GenericResult<?> result;

        @Implementation
        protected PackedRequest getRequest() {
            return request;
        }

        @Implementation
        protected GenericResult<?> getRequestResult() {
            return result;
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
