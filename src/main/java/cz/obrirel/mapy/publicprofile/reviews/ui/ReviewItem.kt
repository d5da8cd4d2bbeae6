/*
 * Renders one review card: the star rating and date with an optional verified badge, the review
 * text, positive and negative notes, an optional like button, a clickable row for the reviewed
 * place and a collapsible owner's reply. A pending-approval badge and an optional overflow menu
 * sit in the top-end corner, layered with the main column in a shared Box. The UserPoiReview
 * overload collects the review's like state, formats its timestamp and derives the flags, then
 * hands everything to the primary overload, which does all the layout. Whether the reply is
 * expanded is local remembered state, and each toggle is reported through onReplyToggled.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.poirating.data.ReviewSettings
import cz.obrirel.mapy.poirating.data.ReviewStatus
import cz.obrirel.mapy.poirating.poireviews.ui.PendingApproval
import cz.obrirel.mapy.poirating.poireviews.ui.VerifiedBadge
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.DropdownMenu
import cz.obrirel.mapy.ui.widgets.DropdownMenuState
import cz.obrirel.mapy.ui.widgets.ExpandableText
import cz.obrirel.mapy.ui.widgets.PoiCircleImage
import cz.obrirel.mapy.ui.widgets.ReviewLikeButton
import cz.obrirel.mapy.ui.widgets.rating.RatingStars
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState
import cz.obrirel.mapy.ui.widgets.rememberDropdownMenuState

/**
 * Despite its name, this is used only as start padding: the reply toggle is inset by this value
 * and the reply text by this plus 8.dp.
 */
private val premiseImageTopPadding = 56.dp

/**
 * Primary overload that lays out the card from plain values. A blank text, positives, negatives or
 * reply hides that section together with the spacer before it, and a null overflowMenu hides the
 * menu button entirely.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    rating: Double,
    date: String,
    isVerified: Boolean,
    text: String,
    positives: String,
    negatives: String,
    premiseName: String,
    premiseAddress: String,
    premiseImage: IImageSource,
    reply: String,
    premiseClickAction: () -> Unit,
    showLikeButton: Boolean,
    like: LikeData,
    likingEnabled: Boolean,
    likeClickAction: () -> Unit,
    isFromZbozi: Boolean,
    overflowMenu: (@Composable ColumnScope.(DropdownMenuState) -> Unit)?,
    overflowMenuState: DropdownMenuState = rememberDropdownMenuState(),
    onReplyToggled: ((Boolean) -> Unit)?,
    pendingApproval: Boolean,
) {
    // Starts collapsed and has no keys, so it keeps its value across recompositions while this
    // item stays in composition. It is reset only when the item leaves and re-enters composition.
    var replyExpanded by remember { mutableStateOf(false) }
    // Built from the rating and passed only to RatingStars below.
    val ratingBarState = rememberRatingBarState(rating)

    // The corner row and the column are siblings in this Box, so they overlap instead of stacking;
    // the corner row shares its top edge with the rating row.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the Column, so in the Box's drawing order the Column is placed over it.
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The badge comes before the menu button, with 16.dp between them from the row's
            // spacing.
            if (pendingApproval) PendingApproval()

            if (overflowMenu != null) {
                // Wraps the button and the menu together so the dropdown is positioned against
                // this small box.
                Box(contentAlignment = Alignment.TopStart) {
                    IconButton(
                        onClick = { overflowMenuState.expand() },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_dots_horizontal),
                            tint = MapyTheme.colors.icon,
                            contentDescription = null
                        )
                    }

                    // The menu's visibility comes from overflowMenuState. The same state is passed
                    // into the overflowMenu lambda so its items can work with it.
                    DropdownMenu(
                        state = overflowMenuState,
                        backgroundColor = MapyTheme.colors.background,
                        contentColor = MapyTheme.colors.primaryText,
                        content = { overflowMenu(this, overflowMenuState) }
                    )
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Small top offset applied before the rating row.
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RatingStars(
                    modifier = Modifier.padding(1.dp),
                    state = ratingBarState,
                    size = 14.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = date,
                    color = MapyTheme.colors.tertiaryText,
                    fontSize = 12.sp
                )
                // The badge adds its own 8.dp gap, so nothing is left after the date when the
                // review isn't verified.
                if (isVerified) {
                    Spacer(modifier = Modifier.width(8.dp))
                    VerifiedBadge()
                }
            }

            // isNotBlank also rejects whitespace-only text, so such reviews get neither the text
            // nor its spacer.
            if (text.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // The line limit comes from ReviewSettings, based on the text and with isFromZbozi
                // passed as showAll. ExpandableText uses it to cut the text and show the expand
                // label.
                val maxLinesReview = ReviewSettings.getMaxLinesReview(
                    text = text,
                    showAll = isFromZbozi
                )
                ExpandableText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    expandText = stringResource(id = R.string.review_expand_text),
                    color = MapyTheme.colors.primaryText,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    maxLines = maxLinesReview,
                )
            }

            // Positives and negatives are independent: each one adds an 8.dp spacer and its row
            // only when it is non-blank.
            if (positives.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                PositivesNegatives(image = R.drawable.ic_plus, text = positives)
            }

            if (negatives.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                PositivesNegatives(image = R.drawable.ic_minus, text = negatives)
            }

            // With the like button, the gap to the place row is 12.dp below the button. Without
            // it, a single 16.dp spacer separates the sections above from the place row.
            if (showLikeButton) {
                Spacer(modifier = Modifier.height(12.dp))
                ReviewLikeButton(
                    count = like.count,
                    isVoted = like.isVoted,
                    enabled = likingEnabled,
                    onClick = likeClickAction
                )
                Spacer(modifier = Modifier.height(12.dp))
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The row is clickable, but indication = null means it shows no visual feedback on
            // press; the remembered source keeps one instance across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = premiseClickAction
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                PoiCircleImage(
                    source = premiseImage
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The name is clipped to one line with an ellipsis; the address below has no
                    // line limit and may wrap.
                    Text(
                        text = premiseName,
                        color = MapyTheme.colors.primaryText,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = premiseAddress,
                        color = MapyTheme.colors.tertiaryText,
                        fontSize = 14.sp
                    )
                }
            }

            // The toggle, both spacers and the reply text are all omitted when the reply is blank.
            if (reply.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                val colors =
                    ButtonDefaults.textButtonColors(contentColor = MapyTheme.colors.tertiaryText)
                // The state is flipped before the callback runs, so the callback gets the new
                // value. For example, tapping while collapsed sets replyExpanded to true and calls
                // onReplyToggled(true).
                TextButton(
                    onClick = {
                        replyExpanded = !replyExpanded
                        onReplyToggled?.invoke(replyExpanded)
                    },
                    modifier = Modifier.padding(start = premiseImageTopPadding),
                    colors = colors,
                    contentPadding = PaddingValues(8.dp)
                ) {
                    // Animates between 0 and 180 degrees, so the down chevron points up while the
                    // reply is expanded.
                    val rotation by animateFloatAsState(targetValue = if (replyExpanded) 180f else 0f)
                    Text(text = stringResource(id = R.string.reviews_owners_reaction), fontSize = 14.sp)
                    Spacer(modifier = Modifier.width(2.dp))
                    Box(modifier = Modifier.size(20.dp)) {
                        Icon(
                            modifier = Modifier
                                .rotate(rotation)
                                .align(Alignment.Center),
                            painter = painterResource(id = R.drawable.ic_chevron_down),
                            contentDescription = null
                        )
                    }
                }

                // This spacer sits outside AnimatedVisibility, so the 8.dp gap stays even when the
                // reply is collapsed.
                Spacer(modifier = Modifier.height(8.dp))
                AnimatedVisibility(visible = replyExpanded) {
                    // The start inset is 56 + 8 = 64.dp. That equals the toggle's 56.dp padding
                    // plus its 8.dp content padding, so the reply lines up with the toggle label.
                    Text(
                        modifier = Modifier
                            .padding(start = premiseImageTopPadding + 8.dp)
                            .fillMaxWidth(),
                        text = reply,
                        color = MapyTheme.colors.primaryText,
                        fontSize = 16.sp,
                        lineHeight = 24.sp
                    )
                }
            }
        }
    }
}

/**
 * Convenience overload that maps a UserPoiReview onto the primary ReviewItem. overflowMenuState
 * has no default here, so callers must supply and keep it.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    review: UserPoiReview,
    likingEnabled: Boolean,
    likeClickAction: () -> Unit,
    dateFormatter: (Long) -> String,
    premiseClickAction: () -> Unit,
    overflowMenu: (@Composable ColumnScope.(DropdownMenuState) -> Unit)?,
    overflowMenuState: DropdownMenuState,
    onReplyToggled: ((Boolean) -> Unit)? = null
) {
    // Collected as Compose state, so any change in the review's like data recomposes the card with
    // the new count and voted flag.
    val like by review.like.collectAsState()
    // The like button is shown only for reviews with non-blank text, so rating-only reviews get
    // the 16.dp spacer instead. The pending badge appears only when status is
    // ReviewStatus.Waiting.
    ReviewItem(
        modifier = modifier,
        rating = review.rating,
        date = dateFormatter(review.timestamp),
        isVerified = review.verified,
        text = review.text,
        positives = review.positives,
        negatives = review.negatives,
        premiseName = review.premise.title,
        premiseAddress = review.premise.address,
        premiseImage = review.premise.imageSource,
        reply = review.reply.text,
        premiseClickAction = premiseClickAction,
        showLikeButton = review.text.isNotBlank(),
        like = like,
        likingEnabled = likingEnabled,
        likeClickAction = likeClickAction,
        isFromZbozi = review.isFromZbozi(),
        overflowMenu = overflowMenu,
        overflowMenuState = overflowMenuState,
        onReplyToggled = onReplyToggled,
        pendingApproval = review.status == ReviewStatus.Waiting
    )
}

/**
 * One note row: the drawable passed in, then the text. Top alignment keeps the icon beside the
 * first line when the text wraps.
 */
@Composable
private fun PositivesNegatives(image: Int, text: String) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null
        )
        Spacer(Modifier.width(8.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = MapyTheme.colors.primaryText,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }
}

/**
 * Preview with every section filled, the reply included; overflowMenu is null, so the menu button
 * is hidden and the default menu state goes unused.
 */
@Composable
@Preview(showBackground = true)
private fun RatingItemPreview() {
    MapyTheme {
        ReviewItem(
            rating = 5.0,
            date = "27. ledna 2019",
            isVerified = true,
            text = "Příklad hodnocení s textem v místě",
            positives = "Toto je také obsah pozitiv",
            negatives = "Tohle je obsah negativ",
            premiseName = "Hvezdarna Planetarium",
            premiseAddress = "Brno, Kraví Hora",
            premiseImage = ResourceImageSource(R.drawable.ic_emptyplace),
            reply = "Děkujeme za toto svědomité a odborné hodnocení. Strávíte u nás i celý den a vždy nás srdečně uvítáme.",
            premiseClickAction = {},
            showLikeButton = true,
            likingEnabled = true,
            likeClickAction = {},
            like = LikeData(
                isVoted = true,
                count = 10,
                id = ""
            ),
            isFromZbozi = false,
            overflowMenu = null,
            onReplyToggled = null,
            pendingApproval = false
        )
    }
}
