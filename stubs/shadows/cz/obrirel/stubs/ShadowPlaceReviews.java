/*
 * Every review lives in the static REVIEWS list, which ShadowReviews also uses. When started()
 * sees a Robolectric application other than the last one, it empties REVIEWS together with
 * ShadowReviews' queue and dispatched list, so a new application begins with no reviews. dispatch
 * overwrites the account's unarchived review of a place, or appends one with id REVIEWS.size() +
 * 1. Because reviews are only ever cleared all at once, ids stay unique, and an archived review
 * leaves room for a new one. Reads go through find and listed, which call started() first; listed
 * also skips archived reviews. The package entry points and the like vote hold the class lock, and
 * each result copies the review's stars, text, time and likes when it is built, so a later change
 * does not show in an earlier result.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.account.NUserInfoProvider;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.likes.Like;
import cz.obrirel.mapapp.likes.LikeResult;
import cz.obrirel.mapapp.likes.NativeLikeProvider;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.data.PoiRating;
import cz.obrirel.mapapp.poidetail.data.review.NMyReview;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRating;
import cz.obrirel.mapapp.poidetail.data.review.NPoiRatingResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReview;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewPremise;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewResult;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewStatus;
import cz.obrirel.mapapp.poidetail.data.review.PoiReviewVector;
import cz.obrirel.mapapp.poidetail.data.review.UserReviews;
import cz.obrirel.mapapp.poidetail.data.review.UserReviewsResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the native map core's reviews of places and the reviews server behind it (library mapcontrol_jni),
 * which can't be had: each review dispatched to the review provider ({@link ShadowReviews.Provider}) and sent from its queue is kept with
 * its place, author (the account), stars and text; a place's rating is the number and average of its reviews and the
 * account's own review; a place's and an author's reviews are listed from the kept ones (an author's public id is
 * the account's user id, {@link UserInfo}); archiving takes a review out of the lists, a report is kept with the
 * review, and a like vote (the like provider, {@link Likes}) adds or removes the account's like.
 */
public final class ShadowPlaceReviews {

    /** A review the core keeps. */
    public static final class Review {
        final long id;
        final PoiId poiId;
        final String place;
        final String title;
        final String subtitle;
        final NLocation location;
        final int userId;
        final String userName;
        double stars;
        String text;
        long timeS;
        /** The archive reason and details, once archived. */
        public String archived;
        /** The reports made of it: reason and details. */
        public final List<String> reports = new ArrayList<>();
        final Set<Integer> likes = new HashSet<>();

        Review(long id, NAccount account, Poi poi) {
            this.id = id;
            PoiId given = poi.getPoiId();
            poiId = new PoiId(given.getSource(), given.getId());
            place = ShadowPoiId.key(given);
            title = poi.getTitle();
            subtitle = poi.getSubtitle();
            location = NLocation.fromWgs(poi.getLocation().getLon(), poi.getLocation().getLat(), 0);
            userId = account.getUserId();
            userName = account.getAccountName();
        }
    }

    /** The reviews the core keeps, in the order they were written. */
    public static final List<Review> REVIEWS = new ArrayList<>();
    /** The program whose core keeps them: a program started anew starts with none. */
    private static Object program;

    static synchronized void started() {
        if (program != RuntimeEnvironment.getApplication()) {
            program = RuntimeEnvironment.getApplication();
            REVIEWS.clear();
            synchronized (ShadowReviews.QUEUE) {
                ShadowReviews.QUEUE.clear();
            }
            synchronized (ShadowReviews.DISPATCHED) {
                ShadowReviews.DISPATCHED.clear();
            }
        }
    }

    private ShadowPlaceReviews() {
    }

    static synchronized void dispatch(NAccount account, Poi poi, double stars, String text) {
        String place = ShadowPoiId.key(poi.getPoiId());
        Review review = find(r -> r.place.equals(place) && r.userId == account.getUserId() && r.archived == null);
        if (review == null) {
            review = new Review(REVIEWS.size() + 1, account, poi);
            REVIEWS.add(review);
        }
        review.stars = stars;
        review.text = text;
        review.timeS = System.currentTimeMillis() / 1000;
    }

    private static Review find(Predicate<Review> test) {
        started();
        for (Review review : REVIEWS) {
            if (test.test(review)) return review;
        }
        return null;
    }

    private static List<Review> listed(Predicate<Review> test) {
        started();
        List<Review> list = new ArrayList<>();
        for (Review review : REVIEWS) {
            if (review.archived == null && test.test(review)) list.add(review);
        }
        return list;
    }

    static synchronized NPoiRatingResult poiRating(NAccount account, PoiId poiId) {
        NPoiRating rating = rating(account, poiId);
        return new NPoiRatingResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public NPoiRating getData() {
                return rating;
            }
        };
    }

    /** The rating of a place: its reviews' number and average, and the account's own review. */
    static synchronized NPoiRating rating(NAccount account, PoiId poiId) {
        String place = ShadowPoiId.key(poiId);
        List<Review> reviews = listed(r -> r.place.equals(place));
        double sum = 0;
        for (Review review : reviews) sum += review.stars;
        float average = reviews.isEmpty() ? 0 : (float) (sum / reviews.size());
        Review own = find(r -> r.place.equals(place) && r.userId == account.getUserId() && r.archived == null);
        PoiRating summary = new PoiRating() {
            @Override
            public float getStarsCount() {
                return average;
            }

            @Override
            public int getReviewCount() {
                return reviews.size();
            }

            @Override
            public float getReviewCountWeighted() {
                return reviews.size();
            }

            @Override
            public boolean isReviewCountSufficient() {
                return !reviews.isEmpty();
            }
        };
        NMyReview mine = myReview(own, account);
        return new NPoiRating() {
            @Override
            public PoiRating getPoiRating() {
                return summary;
            }

            @Override
            public NMyReview getMyReview() {
                return mine;
            }
        };
    }

    private static NMyReview myReview(Review own, NAccount account) {
        if (own == null) {
            return new NMyReview() {
                @Override
                public boolean isEmpty() {
                    return true;
                }
            };
        }
        long id = own.id;
        String text = own.text;
        double stars = own.stars;
        long time = own.timeS;
        Like like = like(own, account);
        return new NMyReview() {
            @Override
            public long getId() {
                return id;
            }

            @Override
            public String getReview() {
                return text;
            }

            @Override
            public int getStatus() {
                return NMyReview.APPROVED;
            }

            @Override
            public double getRating() {
                return stars;
            }

            @Override
            public long getDateTimestampS() {
                return time;
            }

            @Override
            public boolean isActual() {
                return true;
            }

            @Override
            public Like getLike() {
                return like;
            }
        };
    }

    private static Like like(Review review, NAccount account) {
        int count = review.likes.size();
        boolean voted = review.likes.contains(account.getUserId());
        String id = "review:" + review.id;
        return new Like() {
            @Override
            public boolean hasLikes() {
                return count > 0;
            }

            @Override
            public boolean isVoted() {
                return voted;
            }

            @Override
            public int getCount() {
                return count;
            }

            @Override
            public int getRawCount() {
                return count;
            }

            @Override
            public String getId() {
                return id;
            }
        };
    }

    private static PoiReview poiReview(Review review, NAccount account) {
        long id = review.id;
        double stars = review.stars;
        String text = review.text;
        long time = review.timeS;
        String author = String.valueOf(review.userId);
        String name = review.userName;
        int count = listed(r -> r.userId == review.userId).size();
        Like like = like(review, account);
        PoiId poiId = review.poiId;
        PoiReviewPremise premise = new PoiReviewPremise() {
            @Override
            public String getTitle() {
                return review.title;
            }

            @Override
            public String getSubtitle() {
                return review.subtitle;
            }

            @Override
            public String getAddress() {
                return review.subtitle;
            }

            @Override
            public NLocation getLocation() {
                return review.location;
            }

            @Override
            public PoiId getPoiId() {
                return poiId;
            }
        };
        return new PoiReview() {
            @Override
            public long getId() {
                return id;
            }

            @Override
            public int getSource() {
                return PoiReview.ReviewSource.MAPY_APP;
            }

            @Override
            public double getRating() {
                return stars / 5;
            }

            @Override
            public String getText() {
                return text;
            }

            @Override
            public int getStatus() {
                return PoiReviewStatus.APPROVED;
            }

            @Override
            public long getTimestampS() {
                return time;
            }

            @Override
            public String getAuthorPublicId() {
                return author;
            }

            @Override
            public String getAuthorName() {
                return name;
            }

            @Override
            public int getUserReviewCount() {
                return count;
            }

            @Override
            public Like getLike() {
                return like;
            }

            @Override
            public PoiReviewPremise getPremise() {
                return premise;
            }
        };
    }

    private static PoiReviewVector vector(List<Review> reviews, NAccount account, int offset, int count) {
        List<PoiReview> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < reviews.size() && page.size() < count; i++) {
            page.add(poiReview(reviews.get(i), account));
        }
        return new PoiReviewVector() {
            @Override
            public PoiReview at(int index) {
                return page.get(index);
            }

            @Override
            public int size() {
                return page.size();
            }
        };
    }

    static synchronized PoiReviewResult poiReviews(NAccount account, PoiId poiId, int offset, int count) {
        String place = ShadowPoiId.key(poiId);
        List<Review> reviews = listed(r -> r.place.equals(place));
        reviews.sort(Comparator.comparingLong((Review r) -> r.timeS).thenComparingLong(r -> r.id).reversed());
        PoiReviewVector page = vector(reviews, account, offset, count);
        return new PoiReviewResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public PoiReviewVector getData() {
                return page;
            }
        };
    }

    /** An author's reviews in the given order (ReviewProvider.UserReviewOrder). */
    static synchronized UserReviewsResult userReviews(NAccount account, String publicId, int order, int offset, int count) {
        List<Review> reviews = listed(r -> String.valueOf(r.userId).equals(publicId));
        Comparator<Review> byDate = Comparator.comparingLong((Review r) -> r.timeS).thenComparingLong(r -> r.id);
        Comparator<Review> byStars = Comparator.comparingDouble(r -> r.stars);
        reviews.sort(order == 1 ? byDate : order == 3 ? byStars : order == 4 ? byStars.reversed() : byDate.reversed());
        String name = reviews.isEmpty() ? "" : reviews.get(0).userName;
        int total = reviews.size();
        PoiReviewVector page = vector(reviews, account, offset, count);
        UserReviews data = new UserReviews() {
            @Override
            public String getUserName() {
                return name;
            }

            @Override
            public int getTotalReviewsCount() {
                return total;
            }

            @Override
            public PoiReviewVector getReviews() {
                return page;
            }
        };
        return new UserReviewsResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public UserReviews getData() {
                return data;
            }
        };
    }

    static synchronized GenericResult<?> report(long reviewId, int reason, String details) {
        Review review = find(r -> r.id == reviewId);
        if (review == null) return ShadowGenericResult.failed(GenericResult.class, 404);
        review.reports.add(reason + " " + details);
        return ShadowReviews.ok();
    }

    static synchronized GenericResult<?> archive(long reviewId, int reason, String details) {
        Review review = find(r -> r.id == reviewId);
        if (review == null) return ShadowGenericResult.failed(GenericResult.class, 404);
        review.archived = reason + " " + details;
        return ShadowReviews.ok();
    }

    /** Stand-in for the core's like provider: a vote on a review adds or removes the account's like. */
    @Implements(NativeLikeProvider.class)
    public static class Likes {

        @Implementation
        protected LikeResult sendVote(NAccount account, String placeId, boolean status) {
            Like like;
            synchronized (ShadowPlaceReviews.class) {
                Review review = placeId.startsWith("review:")
                        ? find(r -> placeId.equals("review:" + r.id)) : null;
                if (review == null) return ShadowGenericResult.failed(LikeResult.class, 404);
                if (status) {
                    review.likes.add(account.getUserId());
                } else {
                    review.likes.remove(account.getUserId());
                }
                like = like(review, account);
            }
            return new LikeResult() {
                @Override
                public boolean isOk() {
                    return true;
                }

                @Override
                public Like getData() {
                    return like;
                }
            };
        }
    }

    /** Stand-in for the core's user info provider: an account's public id is its user id. */
    @Implements(NUserInfoProvider.class)
    public static class UserInfo {

        @Implementation
        protected StringResult getUserPublicId(NAccount account) {
            if (account.isEmpty()) return ShadowGenericResult.failed(StringResult.class, 401);
            return ShadowGenericResult.of(StringResult.class, String.valueOf(account.getUserId()));
        }
    }
}
