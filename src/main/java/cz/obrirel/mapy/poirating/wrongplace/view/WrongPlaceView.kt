/*
 * Draws the wrong-place dialog in Compose: a toolbar with a title and the last-visit text, above
 * either the list of alternative POIs, an error with retry, or a loading spinner. WrongPlaceView
 * passes its view model and actions to WrongPlaceScreen. That function collects the model's
 * poiList and loadingFailed flows and picks the body again on each recomposition. One ScrollState
 * is shared so that scrolling the list raises the toolbar's elevation. Row clicks, the
 * unknown-place button and the back icon go straight to the actions object, while retry calls the
 * model's loadPoiList. The remaining functions render sample data for previews.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel
import javax.inject.Inject
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsPadding
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poi.TitleVars
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.publicprofile.ui.PublicProfileError
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Image
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View of dialog to help user find alternative POI to selected rating point. Poi list is fetched from reviewRequestProvider.
 */
class WrongPlaceView @Inject 
    constructor(

) : ComposeBindableView<IWrongPlaceViewModel, IWrongPlaceViewActions>(), IWrongPlaceView
{
    @Composable
    override fun createContent(viewModel: IWrongPlaceViewModel, viewActions: IWrongPlaceViewActions?) 
    {
        // Requires non-null actions; binding with null viewActions throws a NullPointerException
        // here.
        WrongPlaceScreen(viewModel, viewActions!!)    
    }
}

/** Default, empty screen actions */
internal val emptyViewActions = object: IWrongPlaceViewActions {
    // Every callback does nothing, so previews can render rows and buttons without side effects.
    override fun onBackClicked() {}
    override fun onUnknownPoiClicked() {}
    override fun onAlternativePoi(poi: PoiDescription) {}
}

/**
 * Sample POI at coordinates 0,0 with a title, one address line and an icon, used only by the
 * preview functions below.
 */
internal val dummyPoi = PoiDescriptionBuilder(0.0, 0.0)
    .setTitle("Example Place")
    .setTitleVars(TitleVars(
        locationMain1 = "Ukázková 123/4",
        titleSub = "Poskytovatel internetových služeb",
    ))
    .setPoiImage(PoiImage(
        icon = PoiIcon(1, 5322L, "")
    ))
    .build()

/**
 * The main view content.
 */
@Composable
private fun WrongPlaceScreen(model: IWrongPlaceViewModel, actions: IWrongPlaceViewActions) = MapyTheme {
    ProvideWindowInsets {
        Surface(color = MapyTheme.colors.background) {
            // Created here rather than inside Content so Toolbar and the scrolling list read the
            // same scroll position.
            val scrollState = rememberScrollState()
            Column {
                Toolbar(actions, model.lastVisitText, scrollState)

                // Collecting both flows makes the screen recompose whenever the view model changes
                // either value.
                val poiList = model.poiList.collectAsState()
                val loadingFailed = model.loadingFailed.collectAsState()
                // Checks run in order: a non-empty list wins over a failure flag. If a reload
                // fails after a successful load, the view model keeps the old list, so the list
                // stays on screen. An empty list with no failure, including a successful load that
                // returned nothing, keeps showing the spinner.
                if (poiList.value.isNotEmpty()) {
                    Content(
                        actions = actions,
                        list = poiList.value,
                        state = scrollState
                    )
                } else if (loadingFailed.value) {
                    // Retry calls loadPoiList, which first resets loadingFailed to false. With an
                    // empty list, the screen therefore switches to the spinner until the new
                    // result arrives.
                    ErrorContent(retryAction = {
                        model.loadPoiList()
                    })
                } else {
                    LoadingContent()
                }
            }
        }
    }
}

/**
 * The toolbar appearing on the top of the screen. It changes the elevation according to the content scroller.
 */
@Composable
private fun Toolbar(
    actions: IWrongPlaceViewActions,
    lastVisitText: String,
    state: ScrollState,
) {
    // Title and subtitle are stacked in a Column; statusBarsPadding keeps the bar below the system
    // status bar inside ProvideWindowInsets.
    TopAppBar(
        title = {
            Column {
                Text(
                    text = stringResource(R.string.rating_dialog_wrong_place_title),
                    color = MapyTheme.colors.primaryText,
                    style = TextStyle(
                        fontFamily = FontFamily.Default,
                        fontWeight = FontWeight.Normal,
                        fontSize = 18.sp
                    ),
                )
                // Shows the model's lastVisitText as given; the view model builds and lowercases
                // it.
                Text(
                    text = lastVisitText,
                    color = MapyTheme.colors.tertiaryText,
                    style = TextStyle(
                        fontFamily = FontFamily.Default,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp
                    ),
                )
            }
        },
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = {
            IconButton(
                onClick = { actions.onBackClicked() },
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_back_up),
                        contentDescription = "",
                    )
                }
            )
        },
        backgroundColor = MapyTheme.colors.background,
        elevation = if (state.value <= 1) 0.dp else 4.dp
    )
}

/**
 * One PoiRow per list item, then the unknown-place button, its explanation and a bottom spacer.
 * The whole column scrolls through the shared state, so after scrolling 2 px, state.value is 2 and
 * the toolbar elevation becomes 4.dp.
 */
@Composable
private fun Content(
    actions: IWrongPlaceViewActions,
    list: List<PoiDescription>,
    state: ScrollState
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .verticalScroll(state)
) {
    list.forEach {
        PoiRow(
            description = it,
            actions = actions
        )
    }
    // Reporting an unknown place sits after all rows, so users reach it only after scrolling past
    // the list.
    TextButton(
        onClick = { actions.onUnknownPoiClicked() },
        modifier = Modifier.padding(start = 8.dp, top = 24.dp),
        colors = ButtonDefaults.textButtonColors(
            contentColor = MapyTheme.colors.accent,
            disabledContentColor = MapyTheme.colors.secondaryText
        ),
        content = {
            Text(
                text = stringResource(R.string.rating_dialog_unknown_place_button),
                fontWeight = FontWeight.Normal,
            )
        }
    )
    Text(
        text = stringResource(R.string.rating_dialog_unknown_place_description),
        modifier = Modifier
            .padding(start = 16.dp)
            .fillMaxWidth(),
        color = MapyTheme.colors.tertiaryText,
        style = MapyTheme.typography.body
    )
    Spacer(Modifier.height(16.dp))
}

/**
 * The POI row item.
 */
@Composable
internal fun PoiRow(
    description: PoiDescription,
    actions: IWrongPlaceViewActions,
    modifier: Modifier = Modifier
) = Column {
    // The caller's modifier and the click handler are on this Box, not on the outer Column, so the
    // divider below the row is not clickable.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clickable(
                onClick = { actions.onAlternativePoi(description) }
            )
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Draws the icon only when createImageSource returns a source; otherwise nothing is drawn,
        // and the text keeps its 56.dp start indent.
        PoiImageSourceCreator()
            .createImageSource(description.poiImage?.icon)
            ?.let {
                Image(
                    source = it,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 18.dp, top = 4.dp)
                        .size(20.dp)
                )
            }
        // The 56.dp start padding clears the 20.dp icon placed at 18.dp, so titles line up whether
        // or not an icon is drawn.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 56.dp)
        ) {
            // Title and address each stay on one line and are cut with an ellipsis when too long.
            Text(
                text = description.title,
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.primaryText,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = description.titleVars.locationMain1,
                modifier = Modifier.fillMaxWidth(),
                color = MapyTheme.colors.subtitle,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
    Divider(
        thickness = 1.dp,
        color = MapyTheme.colors.divider,
    )
}

/**
 * Renders one sample row with no-op actions.
 */
@Composable
private fun PoiRowPreview() = MapyTheme {
    PoiRow(
        description = dummyPoi,
        actions = emptyViewActions
    )
}

/**
 * Three copies of the sample POI, so the list branch of WrongPlaceScreen is shown.
 */
@Composable
private fun WrongPlacePreview() = WrongPlaceScreen(
    model = getDummyViewModel(
        listOf(
            dummyPoi,
            dummyPoi,
            dummyPoi
        )
    ),
    actions = emptyViewActions
)

/**
 * With an empty list and loadingFailed false, WrongPlaceScreen falls through to LoadingContent, so
 * this preview shows the spinner.
 */
@Composable
private fun WrongPlaceEmptyPreview() = WrongPlaceScreen(
    model = getDummyViewModel(listOf()),
    actions = emptyViewActions
)

/**
 * Every getter read builds a fresh MutableStateFlow; that is enough for a static preview, since
 * nothing ever updates the values. All commands are no-ops.
 */
private fun getDummyViewModel(list: List<PoiDescription>) = object : IWrongPlaceViewModel {
    override val lastVisitText: String
        get() = "Pondělí 22. března 2021 ve 13:30"
    override val loadingFailed: StateFlow<Boolean>
        get() = MutableStateFlow(false)
    override val poiList: StateFlow<List<PoiDescription>>
        get() = MutableStateFlow(list)
    override fun loadPoiList() = Unit
    override fun confirmAlternativePoi(poiId: IPoiId) = Unit
    override fun updateEventState(state: Int) = Unit
    override fun logClick(click: IReviewRequestStats.ReviewRequestClick) = Unit
}

@Composable
private fun ErrorItemPreview() = MapyTheme {
    ErrorContent(retryAction = {})
}

/**
 * Fills the screen and centres the shared error widget, which shows the loading-failed text and
 * calls retryAction when retried.
 */
@Composable
internal fun ErrorContent(
    retryAction: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    PublicProfileError(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.rating_dialog_unknown_loading_failed),
        retryAction = retryAction
    )
}

/**
 * A 20.dp spinner centred in the full available area, shown while the list is empty and no failure
 * is flagged.
 */
@Composable
fun LoadingContent() {
    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MapyTheme.colors.listAction,
            strokeWidth = 3.dp
        )
    }
}
