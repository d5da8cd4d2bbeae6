/*
 * Provides fixed ReviewsOtherViewModel samples, each covering one display case of another user's
 * review: an overlong author name, an owner reply, pros and cons text without a title, a reply
 * with no review text, and an empty author. All samples share the same rating, rating date, image
 * URL and like data. Only the fields that set a case apart change from one sample to the next.
 */
package cz.obrirel.mapy.poirating.common

import cz.obrirel.mapy.poidetail.data.LikeData

object ReviewsOtherViewModelPreview {

    /**
     * The author string is far longer than one line of text. Replies, title-less pros and cons and
     * anonymity are left to the other samples.
     */
    val dummyReviewOther = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "recenze",
        positive = "",
        negative = "",
        author = "Testovací účet s velmi dlouhým jménem, které je potřeba zatečkovat, jinak přetče nebo se divně zalomí",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "",
        reply = "",
        finishedTrips = false,
        rank = 0,
        isCollectionReview = false,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 123,
        authorPublicId = "authorPublicId"
    )

    /**
     * This is the same as dummyReviewOther except for a short author name and a non-empty
     * replyDate and reply. Both reply fields are set together.
     */
    val dummyReviewOtherWithReply = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "recenze",
        positive = "",
        negative = "",
        author = "Tomáš Horák",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "21.10. 2021",
        reply = "Odpověď na recenzi",
        finishedTrips = false,
        rank = 0,
        isCollectionReview = false,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 123,
        authorPublicId = "authorPublicId"
    )

    /**
     * The title is empty and the text sits in positive and negative instead. This sample also sets
     * rank to 4 and isCollectionReview to true.
     */
    val dummyReviewOtherZbozi = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "",
        negative = "negativa jsme zadna nenasly",
        positive = "velmi dlouha a pozitivni recenze, moc se nam tu libilo, prijdeme zase, nejlepsi misto v CR, mame radi Mapy.cz",
        author = "Tomáš Horák",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "",
        reply = "",
        finishedTrips = false,
        rank = 4,
        isCollectionReview = true,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 123,
        authorPublicId = "authorPublicId"
    )

    /**
     * This is the dummyReviewOtherZbozi case plus a reply. Here the long text is in negative
     * rather than in positive.
     */
    val dummyReviewOtherZboziWithReply = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "",
        negative = "Velmi dlouha negativni recenze, vubec se nam tady nelibilo, uz sem nikdy neprijdeme, nejhorsi misto v CR, ale mame radi Mapy.cz",
        positive = "pozitiva",
        author = "Tomáš Horák",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "21.10. 2021",
        reply = "Odpověď na recenzi",
        finishedTrips = false,
        rank = 4,
        isCollectionReview = true,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 123,
        authorPublicId = "authorPublicId"
    )

    /**
     * Title, positive and negative are all empty, so only the reply carries text. finishedTrips is
     * true only in this sample.
     */
    val dummyReviewWithReplyNoReview = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "",
        positive = "",
        negative = "",
        author = "Tomáš Horák",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "21.10. 2021",
        reply = "Odpověď na recenzi",
        finishedTrips = true,
        rank = 0,
        isCollectionReview = false,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 123,
        authorPublicId = "authorPublicId"
    )

    /**
     * Both author and authorId are emptied (empty string and 0), while every other field matches
     * the plain sample.
     */
    val dummyReviewAnonym = ReviewsOtherViewModel(
        reviewCount = 0,
        title = "recenze",
        positive = "",
        negative = "",
        author = "",
        rating = 4.5f,
        ratingDate = "20.10. 2021",
        replyDate = "",
        reply = "",
        finishedTrips = false,
        rank = 0,
        isCollectionReview = false,
        userImageUrl = "imageUrl",
        mediaCounts = 0,
        like = LikeData(LIKES_COUNT, true, "1"),
        authorId = 0,
        authorPublicId = "authorPublicId"
    )

    /**
     * Because this is a const val, its value is inlined at compile time. The initializers above
     * can therefore use it even though it is declared after them.
     */
    private const val LIKES_COUNT = 123
}
