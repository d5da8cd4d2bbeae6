/*
 * Renders one first aid item in Compose, with a top app bar showing the item's title and a back
 * button, above a vertically scrolling column of paragraphs and images. The bindable view hands
 * its view model and actions to FirstAidDetailScreen, which reads firstAid from the model and
 * builds the whole layout from it. Back clicks are forwarded to the actions. One scroll state ties
 * the column's position to the bar's elevation.
 */
package cz.obrirel.mapy.firstaid.detail.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import cz.obrirel.mapy.R
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.data.FirstAidConstants
import cz.obrirel.mapy.firstaid.data.FirstAidContent
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel
import cz.obrirel.mapy.mvvm.ComposeBindableView
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Compose view for first aid detail.
 */
class FirstAidDetailView : ComposeBindableView<IFirstAidDetailViewModel, IFirstAidDetailViewActions>(),
    IFirstAidDetailView {

    /**
     * Called by the bindable view base with the bound model and actions; all rendering is
     * delegated to the screen function.
     */
    @Composable
    override fun createContent(viewModel: IFirstAidDetailViewModel, actions: IFirstAidDetailViewActions?) {
        FirstAidDetailScreen(viewModel, actions)
    }
}

@Composable
internal fun FirstAidDetailScreen(
  model: IFirstAidDetailViewModel,
  actions: IFirstAidDetailViewActions?,
) {
  // The same state drives both the column's scrolling and the app bar's elevation.
  val scrollState = rememberScrollState()
  // With no item set, nothing is composed at all, not even the app bar.
  val firstAid = model.firstAid ?: return

  MapyTheme {
    ProvideWindowInsets {
      Surface(
        color = MapyTheme.colors.background,
      ) {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // The bar sits outside the scrolling column, so it stays pinned. Its elevation is 0 dp
          // at scroll offsets 0 and 1 px and becomes 4 dp from 2 px onward. Back clicks do nothing
          // when actions is null.
          TopAppBar(
            modifier = Modifier
              .composed {
                // rememberInsetsPaddingValues is composable, so it must be called inside composed;
                // this pads the bar below the status bar only.
                padding(
                  rememberInsetsPaddingValues(
                    insets = LocalWindowInsets.current.statusBars,
                    applyTop = true
                  )
                )
              },
            title = {
              Text(
                text = stringResource(id = firstAid.titleRes),
                style = MapyTheme.typography.toolbarTitle,
              )
            },
            navigationIcon = {
              IconButton(
                onClick = { actions?.onBackClicked() },
              ) {
                Icon(
                  painter = painterResource(id = R.drawable.ic_arrow_back_24),
                  tint = MapyTheme.colors.icon,
                  contentDescription = null,
                )
              }
            },
            backgroundColor = MapyTheme.colors.background,
            elevation = if (scrollState.value > 1) 4.dp else 0.dp
          )
          // fillMaxSize lets the column take the remaining height, so its content scrolls beneath
          // the fixed bar.
          Column(
            modifier = Modifier
              .fillMaxSize()
              .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // Entries render in list order. resId is read as a string for text entries and as a
            // drawable for image entries, so each id must match its entry's type.
            firstAid.content.forEach { content ->
              // 0 = text paragraph, 1 = image, anything else is skipped
              when (content.contentType) {
                FirstAidContent.CONTENT_TYPE_TEXT -> {
                  Text(
                    text = stringResource(id = content.resId),
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = MapyTheme.typography.body,
                    textAlign = TextAlign.Start,
                  )
                }
                FirstAidContent.CONTENT_TYPE_IMAGE -> {
                  // ContentScale.Inside keeps the image at its own size and only scales it down,
                  // preserving aspect ratio, when it exceeds the padded width.
                  Image(
                    painter = painterResource(id = content.resId),
                    contentDescription = "",
                    modifier = Modifier
                      .padding(start = 32.dp, top = 16.dp, end = 32.dp),
                    contentScale = ContentScale.Inside,
                  )
                }
                else -> {}
              }
            }
          }
        }
      }
    }
  }
}

/**
 * Previews the screen with the coma item and a back action that does nothing.
 */
@Preview
@Composable
private fun FirstAidDetailPreview() {
  FirstAidDetailScreen(
    model = object : IFirstAidDetailViewModel {
      override var firstAid: FirstAid? = FirstAidConstants.CONTENT_COMA
    },
    actions = object : IFirstAidDetailViewActions {
      override fun onBackClicked() {}
    },
  )
}
