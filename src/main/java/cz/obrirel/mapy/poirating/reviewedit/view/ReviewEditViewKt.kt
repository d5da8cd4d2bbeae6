/*
 * Builds the Compose screen for writing or editing a review of a place: a toolbar with back and
 * save buttons above a scrolling column with a header, the rating date, the author, a star bar, a
 * text field and licence text. ReviewEditScreen wraps everything in the theme and the
 * window-insets provider, and creates the one ScrollState that Content and EditText share. Values
 * flow from the IReviewEditViewModel state flows (accountName, myReview) into the widgets, and
 * user input goes back through setRating and setReviewText. Button taps go to
 * IReviewEditViewActions.
 */
package cz.obrirel.mapy.poirating.reviewedit.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.imePadding
import com.google.accompanist.insets.statusBarsPadding

import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.DummyReviewEditViewModel
import cz.obrirel.mapy.poirating.reviewedit.viewmodel.IReviewEditViewModel
import cz.obrirel.mapy.ui.text.OutlinedTextFieldWithLimit
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.rating.RatingBar
import cz.obrirel.mapy.ui.widgets.rating.RatingLicenceText
import cz.obrirel.mapy.ui.widgets.rating.rememberRatingBarState

import kotlinx.coroutines.flow.collect

import java.util.Locale

/**
 * The dummy model and dummy actions are private to this file and are used only by
 * ReviewEditPreview.
 */
private val dummyViewModel = DummyReviewEditViewModel()

private val dummyViewActions = DummyReviewEditViewActions()

@Composable
internal fun ReviewEditScreen(
    model: IReviewEditViewModel,
    actions: IReviewEditViewActions
) {
    // The scroll state is created once here and passed down, so the column's verticalScroll and
    // the auto-scroll in EditText act on the same state.
    val scrollState = rememberScrollState()

    MapyTheme {
        // ProvideWindowInsets must enclose Content, because imePadding and
        // LocalWindowInsets.current.ime in EditText read the insets it supplies.
        ProvideWindowInsets {
            Surface(color = MapyTheme.colors.background) {
                Column {
                    Toolbar(actions)
                    Content(model, actions, scrollState)
                }
            }
        }
    }
}

@Composable
private fun Content(model: IReviewEditViewModel, actions: IReviewEditViewActions, scrollState: ScrollState) {
    // imePadding comes before verticalScroll, so the keyboard height becomes bottom padding that
    // shrinks the scroll viewport. When the keyboard opens, scrollState.maxValue therefore grows,
    // which is what EditText reacts to.
    Column(
        Modifier
            .imePadding()
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // collectAsState makes this column recompose whenever a flow emits. myReview supplies the
        // date, the star value and the review text.
        val accountName = model.accountName.collectAsState()
        val rating = model.myReview.collectAsState()

        val modifier = Modifier.padding(horizontal = 16.dp)

        PoiHeader(model.title, model.subtitle)
        Spacer(Modifier.height(16.dp))
        RateDate(modifier, rating.value.ratingDate)
        Spacer(Modifier.height(16.dp))
        Divider(color = MapyTheme.colors.divider, thickness = 1.dp)
        Spacer(Modifier.height(8.dp))
        RateAuthor(modifier, accountName.value)
        Spacer(Modifier.height(16.dp))
        // The bar takes a Double, so a rating of 4 is passed as 4.0.
        Stars(modifier, model, rating.value.rating.toDouble())
        Spacer(Modifier.height(16.dp))
        // The field shows myReview.review rather than text it keeps itself, so typed text appears
        // once setReviewText has updated the model's state.
        EditText(modifier, model, scrollState, rating.value.review)
        Spacer(Modifier.height(32.dp))
        LicenceText(modifier, actions)
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Scrolls edit text into the view to be always visible above the keyboard
 */
@Composable
private fun EditText(modifier: Modifier, model: IReviewEditViewModel, scrollState: ScrollState, defaultText: String) {
    val ime = LocalWindowInsets.current.ime

    // The effect restarts when the keyboard visibility or the scroll state changes. Each run
    // collects maxValue, including its current value, and animates to it over 100 ms. For example,
    // opening the keyboard adds padding, maxValue rises, and the column scrolls to the new bottom,
    // where the field sits.
    LaunchedEffect(scrollState, ime.isVisible) {
        snapshotFlow { scrollState.maxValue }.collect {
            scrollState.animateScrollTo(it, tween(100))
        }
    }

    // The limit of 2500 is handed to the field together with the label and the change callback.
    OutlinedTextFieldWithLimit(
        value = defaultText,
        label = stringResource(R.string.your_rating_hint),
        onValueChange = { value -> model.setReviewText(value)},
        limit = 2500,
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
private fun PoiHeader(title: String, subtitle : String) {
    // The header has its own background colour and spans the full width. Both lines are cut to one
    // line with an ellipsis.
    Column(
        Modifier
            .background(MapyTheme.colors.secondaryBackground)
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            color = MapyTheme.colors.primaryText,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = subtitle,
            color = MapyTheme.colors.secondaryText,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
internal fun Toolbar(actions: IReviewEditViewActions) {
    // zIndex 10 makes the bar draw after its sibling Content column, so its 8 dp elevation shadow
    // falls over the content. The save label is uppercased with Locale.ROOT, so the result does
    // not depend on the device locale.
    TopAppBar(
        title = {},
        modifier = Modifier
            .statusBarsPadding()
            .zIndex(10f),
        navigationIcon = {
            IconButton(onClick = { actions.onBackClicked() }) {
                // With a null contentDescription, the back icon has no accessibility label of its
                // own.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            Text(
                text = stringResource(R.string.rating_save).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(8.dp)
                    .clickable { actions.onSaveClicked() }
                    .padding(horizontal = 8.dp),
                color = MapyTheme.colors.accent,
                style = TextStyle(
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                )
            )
        },
        backgroundColor = MapyTheme.colors.background,
        elevation = 8.dp
    )
}

/**
 * Rating bar
 */
@Composable
private fun Stars(modifier: Modifier, model: IReviewEditViewModel, value: Double) {
    // The bar state is built from the value passed in. Taps are reported through onClick to
    // model.setRating.
    val ratingBarState = rememberRatingBarState(value)

    RatingBar(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        state = ratingBarState,
        size = 40.dp,
        onClick = { value -> model.setRating(value) }
    )
}

/**
 * Rating date
 */
@Composable
private fun RateDate(modifier: Modifier, date: String) {
    // The date string is placed into the argument slot of the rating_rating_date_info resource.
    Text(
        text = stringResource(R.string.rating_rating_date_info, date),
        modifier = modifier,
        color = MapyTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun RateAuthor(modifier: Modifier, author: String) {
    // The author name may wrap to two lines, while the other texts on this screen are limited to
    // one.
    Text(
        text = author,
        modifier = modifier,
        color = MapyTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun LicenceText(modifier : Modifier, actions: IReviewEditViewActions) {
    // This passes the privacy agreement string, a 14 sp size and the actions object on to the
    // shared licence widget.
    RatingLicenceText(modifier, actions, R.string.rating_privacy_agreement, 14.sp)
}

/**
 * Preview
 */
@Composable
private fun ReviewEditPreview() {
    // The preview renders the full screen with the dummy model and actions.
    ReviewEditScreen(dummyViewModel, dummyViewActions)
}
