/*
 * Provides fixed MyReview samples for five cases: full review, rating only, review with reply,
 * reply without review text, and a review that is not current. All share id 0, Approved status,
 * liked data with count 123 and reviewCount 1.
 */
package cz.obrirel.mapy.poirating.data

import cz.obrirel.mapy.poidetail.data.LikeData

object MyReviewPreview {

    val dummyMyReview = MyReview(
        id = 0L,
        rating = 4.5f,
        review = "recenze",
        ratingDate = "1.1. 2022",
        status = ReviewStatus.Approved,
        replyDate = "",
        replyText = "",
        isActual = true,
        like = LikeData(123, true, "1"),
        reviewCount = 1
    )

    /**
     * The review text is blank but the rating is 5, so isEmpty() still returns false.
     */
    val dummyMyReviewOnlyRating = MyReview(
        id = 0L,
        rating = 5f,
        review = "",
        ratingDate = "1.1. 2022",
        status = ReviewStatus.Approved,
        replyDate = "",
        replyText = "",
        isActual = true,
        like = LikeData(123, true, "1"),
        reviewCount = 1
    )

    val dummyMyReviewWithReply = MyReview(
        id = 0L,
        rating = 3.5f,
        review = "recenze s odpovedi",
        ratingDate = "1.1. 2022",
        status = ReviewStatus.Approved,
        replyDate = "2.2. 2022",
        replyText = "Reakce na recenzi",
        isActual = true,
        like = LikeData(123, true, "1"),
        reviewCount = 1
    )

    /**
     * There is reply text but no review text, with a rating of 1.0.
     */
    val dummyMyReviewWithReplyNoReview = MyReview(
        id = 0L,
        rating = 1.0f,
        review = "",
        ratingDate = "1.1. 2022",
        status = ReviewStatus.Approved,
        replyDate = "2.2. 2022",
        replyText = "Reakce na recenzi bez recenze",
        isActual = true,
        like = LikeData(123, true, "1"),
        reviewCount = 1
    )

    /**
     * This differs from dummyMyReview only in having isActual set to false.
     */
    val dummyMyReviewNotActual = MyReview(
        id = 0L,
        rating = 4.5f,
        review = "recenze",
        ratingDate = "1.1. 2022",
        status = ReviewStatus.Approved,
        replyDate = "",
        replyText = "",
        isActual = false,
        like = LikeData(123, true, "1"),
        reviewCount = 1
    )
}
