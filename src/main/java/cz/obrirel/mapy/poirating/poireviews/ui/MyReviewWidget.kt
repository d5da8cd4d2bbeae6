/*
 * Renders the signed-in user's own review of a place as a Compose card: a header with avatar,
 * name, stars and date, then the review text, a like counter and an optional owner reply.
 * MyReviewWidget is the public entry point. It works out whether review text and reply text exist
 * and passes those flags down, so ReviewItem, LikeItem and ReplyItem appear or stay out.
 * ProfileSection builds the header and, for an active place, adds TopEndMenu, whose overflow menu
 * passes the same MyReview back to the caller's edit and delete callbacks. Review data flows one
 * way from the parameters; the only local state is remembered menu state, rating-bar state and the
 * cached image source.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewStatus
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenu
import cz.obrirel.mapy.ui.widgets.ExpandableText
import cz.obrirel.mapy.ui.widgets.Image
import cz.obrirel.mapy.ui.widgets.ReviewLikeButton
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.rating.RatingStars
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState

@Composable
private fun ProfileSection(
    review: MyReview,
    info: UserInfo,
    isPoiActive: Boolean,
    isReviewLoading: Boolean,
    onReviewEditClickAction: (MyReview) -> Unit,
    onReviewDeleteClickAction: (MyReview) -> Unit,
    onOpenMyReview: () -> Unit,
) {
    // Keyed on avatarUrl, so the image source is rebuilt only when the URL changes. A blank URL
    // yields the placeholder alone, so "" gives just the resource image. Any other value pairs the
    // URL source with the placeholder.
    val imageSource: IImageSource = remember(info.avatarUrl) {
        val urlSource = UrlImageSource(info.avatarUrl)
        val placeholderSource = ResourceImageSource(
            R.drawable.bg_review_avatar_placeholder,
            ImageView.ScaleType.CENTER_CROP,
            0,
            android.graphics.Color.WHITE
        )
        if (info.avatarUrl.isNotBlank()) CompositeImageSource(
            urlSource,
            placeholderSource
        ) else placeholderSource
    }

    val username = info.name

    // The whole header row is clickable, so a tap on the avatar, name or stars calls
    // onOpenMyReview; the menu button inside handles its own taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onOpenMyReview() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
            source = imageSource,
            null,
        )
        Spacer(4.dp)
        // weight(1f) gives the name column the leftover width, so a long name ellipsizes on its
        // single line instead of pushing the menu aside.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = username,
                style = TextStyle(
                    color = MapyTheme.colors.primaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(4.dp)
            InfoStarsSection(review = review)
        }
        // Edit and delete are offered only while the place is active; otherwise the header shows
        // neither the menu nor the pending marker.
        if (isPoiActive) {
            Spacer(16.dp)
            TopEndMenu(review, isReviewLoading, onReviewEditClickAction, onReviewDeleteClickAction)
        }
    }
}

@Composable
private fun TopEndMenu(
    review: MyReview,
    isReviewLoading: Boolean,
    onReviewEditClickAction: (MyReview) -> Unit,
    onReviewDeleteClickAction: (MyReview) -> Unit,
) {
    // A review in Waiting status gets the pending-approval marker beside the menu.
    val isPendingApproval = review.status == ReviewStatus.Waiting
    val menuState = rememberDropdownMenuState()
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (isPendingApproval) {
            PendingApproval()
        }
        // While the review is loading, the spinner takes the place of the menu button, so edit or
        // delete cannot be started again until loading ends.
        if (isReviewLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = MapyTheme.colors.accent,
                strokeWidth = 3.dp
            )
        } else {
            // The Box holds both the button and the DropdownMenu, so the menu opens anchored to
            // the button.
            Box(contentAlignment = Alignment.TopStart) {
                IconButton(
                    onClick = { menuState.expand() },
                    modifier = Modifier.size(24.dp)
                ) {
                    Icon(
                        painter = painterResource(cz.obrirel.mapy.R.drawable.ic_context_menu),
                        contentDescription = "context_menu",
                    )
                }
                DropdownMenu(
                    state = menuState,
                    backgroundColor = MapyTheme.colors.background,
                    contentColor = MapyTheme.colors.primaryText
                ) {
                    // These wrappers collapse menuState, which drives the menu on screen, before
                    // handing the review to the caller.
                    MyReviewItemOverflowMenu(
                        review,
                        { menuState.collapse(); onReviewEditClickAction(it) },
                        { menuState.collapse(); onReviewDeleteClickAction(it) }
                    )
                }
            }
        }
    }
}

@Composable
fun MyReviewWidget(
    modifier: Modifier = Modifier,
    myReview: MyReview,
    userInfo: UserInfo,
    isPoiActive: Boolean,
    isReviewLoading: Boolean = false,
    onReviewEditClickAction: (MyReview) -> Unit,
    onReviewDeleteClickAction: (MyReview) -> Unit,
    onOpenMyReview: () -> Unit,
) {
    // Both flags treat whitespace-only text as absent, so a reply of "  " counts as no reply.
    val isAnyReplyAvailable = myReview.replyText.isNotBlank()
    val isAnyReviewAvailable = myReview.review.isNotBlank()

    Column(
        modifier = modifier,
    ) {
        ProfileSection(
            myReview, userInfo, isPoiActive, isReviewLoading, onReviewEditClickAction,
            onReviewDeleteClickAction, onOpenMyReview)

        Spacer(4.dp)
        // ReviewItem gets the reply flag to decide whether a rating-only review needs a
        // placeholder line.
        ReviewItem(myReview, isAnyReplyAvailable)
        // A rating with no written text shows no like button.
        if (isAnyReviewAvailable) {
            LikeItem(myReview.like)
        }

        if (isAnyReplyAvailable) {
            Spacer(8.dp)
            ReplyItem(myReview)
        }

        Spacer(8.dp)
    }
}

@Composable
private fun LikeItem(data: LikeData) {
    Column {
        Spacer(12.dp)
        // Count and voted state come from LikeData. The empty onClick and the disabled animation
        // make this a read-only display of the likes on the user's own review.
        ReviewLikeButton(
            count = data.count,
            isVoted = data.isVoted,
            isAnimVisible = false,
            onClick = {}
        )
    }
}

@Composable
private fun ReviewItem(review: MyReview, isAnyReplyAvailable: Boolean) {
    val text = review.review
    // maxLinesReview from the model sets how many lines show before the expand link.
    val maxLines = review.maxLinesReview
    val isAnyReviewAvailable = review.review.isNotBlank()

    Column {
        // With no text and no reply the column stays empty, leaving only the header above.
        if (isAnyReviewAvailable) {
            Spacer(4.dp)
            ExpandableText(
                text = text,
                expandText = stringResource(id = R.string.review_expand_text),
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                maxLines = maxLines,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        } else if (!isAnyReviewAvailable && isAnyReplyAvailable) {
            // User has added only rating, display that if is available
            Text(
                text = stringResource(R.string.reviews_empty_review),
                color = MapyTheme.colors.listAction,
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
            )
        }
    }
}

@Composable
private fun InfoStarsSection(review: MyReview) {
    // review.rating is scaled from a fraction to stars here, so 0.8 times 5 gives 4.0 stars and
    // 0.6 gives 3.0. The Float times Double product is the Double the rating state takes.
    val stars = 5.toFloat() // due to 0-5 star regime
    val ratingBarState = rememberRatingBarState(initialRating = review.rating * stars.toDouble())
    val date = review.ratingDate

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RatingStars(
            modifier = Modifier.padding(1.dp),
            state = ratingBarState,
            size = 14.dp
        )
        Spacer(8.dp)
        Text(
            text = date,
            color = MapyTheme.colors.tertiaryText,
            fontSize = 12.sp
        )
    }
}

@Composable
private fun ReplyItem(review: MyReview) {
    val replyText = review.replyText
    val replyDate = review.replyDate
    val maxLinesReply = review.maxLinesReply

    Row {
        // Color.Unspecified leaves the arrow drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(id = R.drawable.ic_reply_arrow),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        Spacer(16.dp)
        Column {
            // Bottom alignment lines up the 16sp label and the smaller 14sp date along their lower
            // edge.
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    text = stringResource(R.string.reviews_owners_reaction),
                    style = TextStyle(
                        color = MapyTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily.SansSerif,
                    )
                )
                Spacer(12.dp)
                Text(
                    text = replyDate,
                    color = MapyTheme.colors.secondaryText,
                    fontSize = 14.sp,
                )
            }
            Spacer(4.dp)
            // The reply has its own line limit, maxLinesReply, set apart from the review's limit.
            ExpandableText(
                text = replyText,
                expandText = stringResource(id = R.string.review_expand_text),
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                maxLines = maxLinesReply,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Renders the two menu entries; each forwards the review it was given to its callback.
 */
@Composable
private fun MyReviewItemOverflowMenu(
    review: MyReview,
    onReviewEditClickAction: (MyReview) -> Unit,
    onReviewDeleteClickAction: (MyReview) -> Unit,
) {
    val dropdownMenuState = rememberDropdownMenuState()
    DropdownMenuItem(
        onClick = {
            dropdownMenuState.collapse()
            onReviewEditClickAction(review)
        },
        ) {
        Text(
            text = stringResource(
                id = if (review.isActual) {
                    R.string.rating_context_menu_edit
                } else {
                    R.string.rating_context_menu_update
                }
            ),
            fontSize = 14.sp
        )
    }
    DropdownMenuItem(
        onClick = {
            dropdownMenuState.collapse()
            onReviewDeleteClickAction(review)
        },
        ) {
        // Delete uses the alert colour to set it apart from the edit item.
        Text(
            text = stringResource(R.string.rating_context_menu_delete),
            color = MapyTheme.colors.alert,
            fontSize = 14.sp
        )
    }
}

/**
 * Preview of a written review with no reply set, so the reply section is left out.
 */
@Preview(showBackground = true)
@Composable
private fun MyReviewWidgetPreview() {
    MapyTheme {
        MyReviewWidget(
            myReview = MyReview.EMPTY.copy(
                rating = 0.8.toFloat(),
                ratingDate = "26.10.2023",
                review = "My latest review of IKEA. The place is huge. Similarly to IKEA's catalogues. There are basically all type of  furnitures you can find. Sadly, the place is often crowded by people and you can expose yourself into a danger of unintentional politeness, which is a way of explaining decision to buy something you don't want/need while time being some random person.",
            ),
            userInfo = UserInfo(
                "PF800AH0Z",
                "Tomas",
                "aaa",
                false,
                "ssd"
            ),
            isPoiActive = true,
            onReviewEditClickAction = { },
            onReviewDeleteClickAction = { },
            onOpenMyReview = { }
        )
    }
}

/**
 * Waiting status with isActual true shows the pending-approval marker and the edit label in the
 * menu.
 */
@Preview(showBackground = true)
@Composable
private fun MyReviewWidget2Preview() {
    MapyTheme {
        MyReviewWidget(
            myReview = MyReview.EMPTY.copy(
                rating = 0.6.toFloat(),
                ratingDate = "25.8.2023",
                review = "Very fast McDonald. ",
                status = ReviewStatus.Waiting,
                isActual = true,
            ),
            isPoiActive = true,
            userInfo = UserInfo(
                "PF800AH0Z",
                "Klara",
                "aaa",
                false,
                "ssd"
            ),
            onReviewEditClickAction = { },
            onReviewDeleteClickAction = { },
            onOpenMyReview = { },
        )
    }
}

/**
 * Review text plus a reply, which shows the reply section under the like button.
 */
@Preview(showBackground = true)
@Composable
private fun MyReviewWithReplyWidgetPreview() {
    MapyTheme {
        MyReviewWidget(
            myReview = MyReview.EMPTY.copy(
                rating = 1.toFloat(),
                ratingDate = "27.11.2023",
                review = "Excellent service, the lorem ipsum proposed by our brilliant entrepreneur Mr Tomas Dvorak. Absolutely recommended place unless you have a bulgarian contractor mafia behind you. But it's better do not lie about befriending with them. In case of that, they'll attack you with their modelndu machines.",
                status = ReviewStatus.Waiting,
                replyText = "Thanks for review. We assure that that place is very noticable place for those criminals",
                replyDate = "2.12.2023",
            ),
            userInfo = UserInfo(
                "PF800AH0Z",
                "Klara",
                "aaa",
                false,
                "ssd"
            ),
            isPoiActive = true,
            onReviewEditClickAction = { },
            onReviewDeleteClickAction = { },
            onOpenMyReview = { },
        )
    }
}

/**
 * A reply without review text: ReviewItem shows the italic placeholder and the like button is left
 * out.
 */
@Preview(showBackground = true)
@Composable
private fun MyReviewWithReplyNoReviewWidgetPreview() {
    MapyTheme {
        MyReviewWidget(
            myReview = MyReview.EMPTY.copy(
                rating = 0.4.toFloat(),
                ratingDate = "27.1.2022",
                replyText = "Thank you for the review",
                replyDate = "28.1.2022",
                isActual = true,
            ),
            userInfo = UserInfo(
                "PF800AH0Z",
                "Tomas",
                "aaa",
                false,
                "ssd"
            ),
            isPoiActive = true,
            onReviewEditClickAction = { },
            onReviewDeleteClickAction = { },
            onOpenMyReview = { },
        )
    }
}
