/*
 * Draws one review written by another user as a Compose card built from a ReviewsOtherViewModel.
 * ReviewOtherWidget reads the model's flags and text fields and decides which private sections to
 * emit, in a fixed order: profile row, stars and date, texts, actions, and the owner's reply. Each
 * section gets the same model, and the click callbacks are passed down unchanged, so the card
 * itself never changes the review. The like data is read as Compose state, so only that row
 * redraws when a new like value is emitted. The preview functions at the end render fixed sample
 * models, one for each layout branch.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenu
import cz.obrirel.mapy.ui.widgets.ExpandableText
import cz.obrirel.mapy.ui.widgets.Image
import cz.obrirel.mapy.ui.widgets.ReviewLikeButton
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.quantityStringResource
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState
import cz.obrirel.mapy.ui.widgets.rating.RatingStars
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState
import java.math.BigInteger

/**
 * Each optional section comes with its own leading Spacer inside its branch, so a hidden section
 * leaves no gap behind. hasReply is computed once and used in two places: it decides whether
 * ReplyItem is drawn, and ReviewTexts uses it to decide whether to show the empty-review
 * placeholder.
 */
@Composable
fun ReviewOtherWidget(
    modifier: Modifier = Modifier,
    review: ReviewsOtherViewModel,
    onReviewLikeClick: () -> Unit,
    onPublicProfileClicked: () -> Unit,
    onShowReviewReportClicked: () -> Unit,
    onShowReviewReactionClick: () -> Unit
) {
    // isNotBlank means a reply made only of whitespace counts as no reply. In that case neither
    // ReplyItem nor the placeholder text is shown.
    val hasReply = review.replyText.isNotBlank()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProfileSection(review, onPublicProfileClicked, onShowReviewReportClicked)
        // For an anonymous review, ProfileSection draws the stars row inside its own column. It is
        // skipped here so that it does not appear twice.
        if (!review.isAnonym) {
            Spacer(4.dp)
            InfoStarsSection(review)
        }
        Spacer(4.dp)
        ReviewTexts(review, hasReply)
        // The action row and its 12dp gap appear when at least one of the two buttons is visible.
        // ActionsSection then checks each flag again to draw only the buttons that apply.
        if (review.isLikeVisible || review.isReactVisible) {
            Spacer(12.dp)
            ActionsSection(review, onReviewLikeClick, onShowReviewReactionClick)
        }
        if (hasReply) {
            Spacer(8.dp)
            ReplyItem(review)
        }
    }
}

/**
 * Stacks the review body, the positives and the negatives. Each part is drawn only when it is
 * non-blank, and each has its own spacer, so any subset can be shown without stray gaps.
 */
@Composable
private fun ReviewTexts(
    model: ReviewsOtherViewModel,
    hasReply: Boolean
) {
    val positiveText = model.positiveText
    val negativeText = model.negativeText
    val reviewText = model.text
    // This line cap goes to ExpandableText together with the localized expand label. The reply has
    // a separate limit, maxLinesReply.
    val maxLinesText = model.maxLinesText
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (reviewText.isNotBlank()) {
            Spacer(4.dp)
            ExpandableText(
                text = reviewText,
                expandText = stringResource(R.string.review_expand_text),
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                fontSize = 16.sp,
                lineHeight = 19.sp,
                maxLines = maxLinesText
            )
        }
        if (positiveText.isNotBlank()) {
            Spacer(8.dp)
            PositivesNegatives(R.drawable.ic_plus, positiveText)
        }
        if (negativeText.isNotBlank()) {
            Spacer(8.dp)
            PositivesNegatives(R.drawable.ic_minus, negativeText)
        }
        // The placeholder appears only when all three texts are blank and a reply exists. With no
        // reply, a blank review shows nothing here at all. ReviewWithReplyNoReviewPreview
        // exercises this case: text, positiveText and negativeText are all "", and replyText is
        // non-blank, so the placeholder is shown.
        if (reviewText.isBlank() && positiveText.isBlank() && negativeText.isBlank() && hasReply) {
            Spacer(8.dp)
            NoReviewTextItem()
        }
    }
}

/**
 * Called from two places: below the profile row for named authors, and inside the profile column
 * for anonymous ones. The two calls are mutually exclusive because both depend on isAnonym.
 */
@Composable
private fun InfoStarsSection(model: ReviewsOtherViewModel) {
    val rating = model.rating
    val date = model.date
    val isVerified = model.isVerified
    // The Float rating is widened to Double for the rating bar state; for example, the previews'
    // 3f becomes 3.0.
    val ratingBarState = rememberRatingBarState(rating.toDouble())
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RatingStars(
            state = ratingBarState,
            size = 14.dp,
            modifier = Modifier.padding(1.dp)
        )
        Spacer(8.dp)
        Text(text = date, color = MapyTheme.colors.tertiaryText, fontSize = 12.sp)
        // The badge and the gap before it are added only for verified reviews, so an unverified
        // row ends at the date.
        if (isVerified) {
            Spacer(8.dp)
            VerifiedBadge()
        }
    }
}

/**
 * Shows the owner's reply with an arrow icon, a header line holding the label and date, and the
 * expandable reply text, limited by maxLinesReply.
 */
@Composable
private fun ReplyItem(model: ReviewsOtherViewModel) {
    val text = model.replyText
    val date = model.replyDate
    val maxLines = model.maxLinesReply
    // Modifiers apply in chain order. The outer 16/8 padding comes first. When an admin is logged
    // in, the rounded background is drawn inside that padding, and the extra 16/12 padding then
    // insets the content from the background's edges. Without an admin, only the outer padding
    // applies and no background is drawn.
    var modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    if (model.isAdminLogged) {
        modifier = modifier
            .background(
                MapyTheme.colors.secondaryBackground,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
    }

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Color.Unspecified leaves the drawable's own colors untouched instead of tinting it with
        // the content color.
        Icon(
            painter = painterResource(id = R.drawable.ic_reply_arrow),
            contentDescription = "",
            tint = Color.Unspecified
        )
        Spacer(16.dp)
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Bottom alignment lines up the 16sp label and the smaller 14sp date along their lower
            // edges.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                Text(
                    text = stringResource(R.string.reviews_owners_reaction),
                    style = TextStyle(
                        color = MapyTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.SansSerif
                    )
                )
                Spacer(12.dp)
                Text(
                    text = date,
                    color = MapyTheme.colors.secondaryText,
                    fontSize = 14.sp
                )
            }
            Spacer(4.dp)
            ExpandableText(
                text = text,
                expandText = stringResource(R.string.review_expand_text),
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                fontSize = 16.sp,
                lineHeight = 19.sp,
                maxLines = maxLines
            )
        }
    }
}

/**
 * Builds the header row: avatar, then author name, then either the review count or the stars row,
 * and optionally the overflow menu. Tapping the row forwards onPublicProfileClicked.
 */
@Composable
private fun ProfileSection(
    model: ReviewsOtherViewModel,
    onPublicProfileClicked: () -> Unit,
    onShowReviewReportClicked: () -> Unit
) {
    val imageUrl = model.imageUrl
    // For anonymous reviews the model's authorName is ignored and a localized anonymous label is
    // shown in its place.
    val authorName = if (model.isAnonym) stringResource(R.string.reviews_anonymous_author) else model.authorName
    val reviewCount = model.reviewCount
    val isAdmin = model.isAdminLogged
    // Keyed on imageUrl, so the same image source object is reused across recompositions and is
    // rebuilt only when the URL changes. It pairs the URL source with a center-cropped placeholder
    // drawable.
    val imageSource = remember(imageUrl) {
        CompositeImageSource(
            UrlImageSource(imageUrl),
            ResourceImageSource(
                source = R.drawable.bg_review_avatar_placeholder,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onPublicProfileClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is fixed at 40dp and clipped to a circle. The null content description leaves
        // it unlabeled for accessibility.
        Image(
            Modifier
                .size(40.dp)
                .clip(CircleShape),
            imageSource,
            null
        )
        Spacer(4.dp)
        // weight(1f) gives the text column all the width left over after the avatar and the menu.
        // This lets a long name ellipsize on one line while the menu keeps its place at the end of
        // the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = authorName,
                style = TextStyle(
                    color = MapyTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(4.dp)
            // An anonymous author has no review count shown; the stars row takes its place, which
            // is why ReviewOtherWidget skips it below.
            if (model.isAnonym) {
                InfoStarsSection(model)
            } else {
                ReviewCount(reviewCount)
            }
        }
        // The report menu is left out when an admin is logged in. Aligning it to Top pins it to
        // the row's top edge instead of centering it vertically.
        if (!isAdmin) {
            Spacer(16.dp)
            OverFlowMenu(Modifier.align(Alignment.Top), onShowReviewReportClicked)
        }
    }
}

@Composable
private fun NoReviewTextItem() {
    Text(
        text = stringResource(R.string.reviews_empty_review),
        color = MapyTheme.colors.listAction,
        fontSize = 16.sp,
        fontStyle = FontStyle.Italic
    )
}

/**
 * Top alignment keeps the plus or minus icon beside the first line when the text wraps across
 * several lines.
 */
@Composable
private fun PositivesNegatives(@DrawableRes image: Int, text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painter = painterResource(image), contentDescription = null)
        Spacer(8.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = MapyTheme.colors.primaryText,
            fontSize = 16.sp,
            lineHeight = 19.sp
        )
    }
}

/**
 * The like button and the react button are each shown according to their own flag. spacedBy puts
 * the 16dp gap only between the two buttons, so a single visible button gets no extra space.
 */
@Composable
private fun ActionsSection(
    model: ReviewsOtherViewModel,
    onReviewLikeClick: () -> Unit,
    onShowReviewReactionClick: () -> Unit
) {
    // collectAsState is called without an initial value, so like is a StateFlow. Every new value
    // it emits recomposes this row with the updated count and voted flag. Clicks only call
    // onReviewLikeClick; this code never writes to like.
    val like by model.like.collectAsState()
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (model.isLikeVisible) {
            ReviewLikeButton(
                count = like.count,
                isVoted = like.isVoted,
                enabled = true,
                onClick = onReviewLikeClick
            )
        }
        if (model.isReactVisible) {
            OwnerReactButton(
                isNewReaction = model.isNewReaction,
                onClick = onShowReviewReactionClick
            )
        }
    }
}

/**
 * The count is passed twice: once to pick the plural form and once as the format argument. For
 * example, 12 selects the plural form for 12 and substitutes "12" into it.
 */
@Composable
private fun ReviewCount(reviewCount: Int) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = quantityStringResource(R.plurals.poidetail_rating_reviews_count, reviewCount, reviewCount),
            color = MapyTheme.colors.secondaryText,
            fontSize = 14.sp
        )
        Icon(
            painter = painterResource(R.drawable.ic_review_arrow),
            contentDescription = "",
            tint = MapyTheme.colors.icon
        )
    }
}

/**
 * When isNewReaction is true the button reads as a first reaction; otherwise it shows the edit
 * label. The whole row is clickable, not just the icon.
 */
@Composable
private fun OwnerReactButton(isNewReaction: Boolean, onClick: () -> Unit) {
    val reactText = if (isNewReaction) stringResource(R.string.reviews_react) else stringResource(R.string.reviews_react_edit)
    Row(
        modifier = Modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_review_react),
            contentDescription = "",
            tint = MapyTheme.colors.icon
        )
        Spacer(10.dp)
        Text(
            text = reactText,
            color = MapyTheme.colors.secondaryText,
            fontSize = 16.sp
        )
    }
}

/**
 * Holds the dropdown state for the report menu. The icon button expands it, and the menu item's
 * lambda collapses it before the report callback runs.
 */
@Composable
private fun OverFlowMenu(modifier: Modifier, onShowReviewReportClicked: () -> Unit) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val dropdownState = rememberDropdownMenuState()
        IconButton(
            onClick = { dropdownState.expand() },
            modifier = Modifier.size(24.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_review_overflow_menu_36),
                contentDescription = stringResource(id = R.string.acc_content_more)
            )
        }
        DropdownMenu(
            state = dropdownState,
            backgroundColor = MapyTheme.colors.background,
            contentColor = MapyTheme.colors.primaryText
        ) {
            ReviewOtherItemOverflowMenu {
                // Collapsing before onShowReviewReportClicked runs closes this menu even if the
                // callback opens another screen or dialog.
                dropdownState.collapse()
                onShowReviewReportClicked()
            }
        }
    }
}

/**
 * A single report row inside the dropdown. Its onClick collapses a dropdown state it remembers for
 * itself, then invokes the action. The menu drawn by OverFlowMenu is closed by the action passed
 * in.
 */
@Composable
private fun ReviewOtherItemOverflowMenu(onReportProblemClickAction: () -> Unit) {
    val dropdownState = rememberDropdownMenuState()
    DropdownMenuItem(
        onClick = {
            dropdownState.collapse()
            onReportProblemClickAction.invoke()
        },
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_report),
                    contentDescription = stringResource(R.string.acc_content_report)
                )
                Spacer(10.dp)
                Text(stringResource(R.string.review_report_problem))
            }
        }
    )
}

/**
 * The body text contains newlines, so it spans several lines and exercises the expandable text's
 * line limit. An empty replyText leaves out both the reply and the placeholder.
 */
@Preview(name = "ReviewOtherWidget Preview", showBackground = true)
@Composable
private fun ReviewOtherWidgetPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                id = 0, reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "",
                imageUrl = "",
                authorName = "Test author",
                reviewCount = 12,
                rating = 3f,
                date = "22.1.2022",
                text = "Wow such an awesome place, nice people, clean, bla bla bla\na\nb\nc",
                positiveText = "Very clean",
                negativeText = "Bad location",
                isVerified = true,
                isAdminLogged = false,
                replyText = "",
                replyDate = ""
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick = { }
        )
    }
}

/**
 * A non-blank replyText makes hasReply true, so ReplyItem is drawn below the texts. The review
 * texts are non-blank, so the placeholder does not appear.
 */
@Preview(name = "ReviewOtherWithReplyWidget Preview", showBackground = true)
@Composable
private fun ReviewOtherWithReplyWidgetPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                id = 0, reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "",
                imageUrl = "",
                authorName = "Test author",
                reviewCount = 12,
                rating = 3f,
                date = "22.1.2022",
                text = "Wow such an awesome place, nice people, clean, bla bla bla",
                positiveText = "Very clean",
                negativeText = "Bad location",
                isVerified = true,
                isAdminLogged = false,
                replyText = "Thank you for your review, we hope you will come again",
                replyDate = "21.4.2021"
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick = { }
        )
    }
}

/**
 * The id is passed as BigInteger.valueOf(4).toLong(), which is 4. reviewCount 1 selects the
 * singular-count branch of the plural resource.
 */
@Preview(name = "ReviewOtherZboziWidget Preview", showBackground = true)
@Composable
private fun ReviewOtherZboziWidgetPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "",
                imageUrl = "",
                authorName = "Test author",
                reviewCount = 1,
                rating = 3f,
                text = "Some long text about something",
                date = "22.1.2022",
                id = BigInteger.valueOf(4).toLong(),
                isAdminLogged = false,
                positiveText = "Very clean",
                negativeText = "Bad location",
                isVerified = true,
                replyText = "",
                replyDate = "",
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick =  { }
        )
    }
}

/**
 * Combines a reply with a single-review author, so ReplyItem and the singular count are drawn
 * together.
 */
@Preview(name = "ReviewOtherZboziWithReply Preview", showBackground = true)
@Composable
private fun ReviewOtherZboziWithReplyPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                id = 0, reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "",
                imageUrl = "",
                authorName = "Test author",
                reviewCount = 1,
                rating = 3f,
                text = "Some long text about something",
                date = "22.1.2022",
                isAdminLogged = false,
                positiveText = "Very clean",
                negativeText = "Bad location",
                isVerified = true,
                replyText = "Thank you for your review, we hope you will come again",
                replyDate = "21.4.2021",
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick = { }
        )
    }
}

/**
 * Empty text, positiveText and negativeText, together with a non-blank reply, reach the
 * NoReviewTextItem branch in ReviewTexts.
 */
@Preview(name = "ReviewWithReplyNoReview Preview", showBackground = true)
@Composable
private fun ReviewWithReplyNoReviewPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                id = 0, reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "", text = "", positiveText = "", negativeText = "",
                imageUrl = "",
                authorName = "Test author",
                reviewCount = 1,
                rating = 3f,
                date = "22.1.2022",
                isAdminLogged = false,
                isVerified = true,
                replyText = "Thank you for your review, we hope you will come again",
                replyDate = "21.4.2021",
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick = { }
        )
    }
}

/**
 * The arguments are named, so their different order here does not affect which model field each
 * value sets.
 */
@Preview(name = "ReviewAnonym Preview", showBackground = true)
@Composable
private fun ReviewAnonymPreview() {
    MapyTheme {
        ReviewOtherWidget(
            review = ReviewsOtherViewModel(
                id = 0, reviewSource = 0, index = 0, _like = LikeData(0, false, ""), authorPublicId = "",
                imageUrl = "",
                authorName = "Test author",
                date = "22.1.2022",
                text = "Some review text",
                positiveText = "Very clean",
                negativeText = "Bad location",
                rating = 3f,
                isVerified = true,
                reviewCount = 12,
                isAdminLogged = false,
                replyDate = "21.4.2021",
                replyText = "Thank you for your review, we hope you will come again",
            ),
            onReviewLikeClick = { },
            onPublicProfileClicked = { },
            onShowReviewReportClicked = { },
            onShowReviewReactionClick = { }
        )
    }
}
