/*
 * Renders the first-aid screen in Compose: a top app bar, an optional emergency call button, an
 * optional search-help button and one tappable row per first-aid item. FirstAidListScreen reads
 * the view model's state flows with collectAsState, so the two buttons appear or disappear as
 * those flows emit. Every tap goes through the nullable actions object, so passing null turns all
 * taps into no-ops. FirstAidRow and FirstAidButton are the building blocks the screen composes.
 * The private previews feed them fixed data together with emptyViewActions.
 */
package cz.obrirel.mapy.firstaid.list.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import cz.obrirel.mapy.R
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.data.FirstAidConstants
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import cz.obrirel.mapy.ui.text.Subheader
import cz.obrirel.mapy.ui.theme.MapyTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Actions implementation whose callbacks do nothing, used by the previews so that taps have no
 * effect.
 */
internal val emptyViewActions = object : IFirstAidListViewActions {
	override fun onBackClicked() {}
	override fun onCallButtonClick() {}
	override fun onItemClicked(item: FirstAid) {}
	override fun onSearchHelpButtonClicked() {}
}

@Composable
internal fun FirstAidListScreen(
	model: IFirstAidListViewModel,
	actions: IFirstAidListViewActions?,
) {
	// One scroll state is shared by the inner scrolling column and the app bar's elevation. The
	// bar gets a 4.dp shadow only once the scroll offset exceeds 1 pixel: an offset of 0 or 1
	// leaves it flat, and an offset of 2 gives the shadow.
	val state = rememberScrollState()

	MapyTheme {
		// Wraps the app bar so that LocalWindowInsets holds the window's insets, which the
		// status-bar padding below reads.
		ProvideWindowInsets {
			Surface(color = MapyTheme.colors.background) {
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					TopAppBar(
						title = { Text(text = stringResource(R.string.first_aid_title)) },
						// Keeps the app bar below the status bar
						modifier = Modifier.composed {
							padding(
								rememberInsetsPaddingValues(
									LocalWindowInsets.current.statusBars,
									applyTop = true
								)
							)
						},
						navigationIcon = {
							IconButton(onClick = { actions?.onBackClicked() }) {
								Icon(
									painter = painterResource(R.drawable.ic_back),
									contentDescription = stringResource(R.string.accessibility_button_back),
									tint = MapyTheme.colors.icon
								)
							}
						},
						backgroundColor = MapyTheme.colors.background,
						elevation = if (state.value > 1) 4.dp else 0.dp
					)


					// Only this inner column scrolls, so the app bar above it stays fixed while
					// the content moves.
					Column(
						modifier = Modifier
							.fillMaxSize()
							.verticalScroll(state),
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.CenterHorizontally
					) {
						Subheader(
							text = stringResource(R.string.show_help),
							false,
							modifier = Modifier.fillMaxWidth()
						)

						// Each collectAsState subscribes to its flow and recomposes the screen on
						// every new value. The emergency number is formatted into the call
						// button's string resource.
						val isPhoneButtonVisible  by model.isPhoneButtonVisible.collectAsState()
						val emergencyNumber by model.emergencyNumber.collectAsState()

						// While the flow holds false, no call button is composed and the layout
						// closes the gap.
						if(isPhoneButtonVisible) {
							FirstAidButton(
								text = stringResource(R.string.help_call_emergency_number, emergencyNumber),
								color = Color.Red,
								icon = R.drawable.ic_phone,
								onClick = { actions?.onCallButtonClick() },
								modifier = Modifier.padding(vertical = 8.dp)
							)
						}

						val isSearchHelpButtonVisible by model.isSearchHelpButtonVisible.collectAsState()
						if(isSearchHelpButtonVisible) {
							FirstAidButton(
								text = stringResource(R.string.search_help),
								color = MapyTheme.colors.accent,
								icon = R.drawable.ic_search,
								onClick = { actions?.onSearchHelpButtonClicked() },
								modifier = Modifier.padding(vertical = 8.dp)
							)
						}

						Subheader(
							text = stringResource(R.string.help_how_to),
							modifier = Modifier.padding(top = 4.dp)
						)

						// Every item is composed at once inside the scrolling column rather than
						// lazily. With an empty list, only the two headers and any visible buttons
						// are shown.
						for(item in model.items) {
							FirstAidRow(item, actions)
						}
					}
				}
			}
		}
	}
}

@Composable
internal fun FirstAidRow(
	item: FirstAid,
	actions: IFirstAidListViewActions?,
	modifier: Modifier = Modifier,
) {
	// clickable comes before padding, so the whole row width, padding included, reacts to taps.
	// The row is at least 48.dp tall and its content is centred vertically.
	Row(
		modifier = modifier
			.clickable { actions?.onItemClicked(item) }
			.fillMaxWidth()
			.defaultMinSize(minHeight = 48.dp)
			.wrapContentHeight(Alignment.CenterVertically)
			.padding(horizontal = 16.dp),
		verticalAlignment = Alignment.CenterVertically,

		) {
		// Weight 1f gives the title all the width left after the arrow icon, so a long title is
		// cut to one ellipsized line instead of pushing the arrow out.
		Text(
			text = stringResource(item.titleRes),
			modifier = Modifier.weight(weight = 1f),
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = MapyTheme.typography.body,
		)
		Icon(
			painter = painterResource(id = R.drawable.ic_next),
			contentDescription = "",
			modifier = Modifier.padding(8.dp),
			tint = MapyTheme.colors.icon
		)
	}
}

@Composable
internal fun FirstAidButton(
	text: String,
	color: Color,
	@DrawableRes icon: Int,
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// RoundedCornerShape(50) uses 50 percent corners, which gives a pill with fully round ends.
	// Default and pressed elevation are both zero, so the button stays flat. Content is always
	// white, whatever background colour is passed.
	Button(
		onClick = onClick,
		modifier = modifier,
		elevation = ButtonDefaults.elevation(
			defaultElevation = 0.dp,
			pressedElevation = 0.dp
		),
		shape = RoundedCornerShape(50),
		colors = ButtonDefaults.buttonColors(
			backgroundColor = color,
			contentColor = Color.White
		),
		contentPadding = PaddingValues(
			start = 16.dp,
			end = 16.dp
		)
	) {
		Icon(
			painter = painterResource(id = icon),
			contentDescription = "",
			tint = Color.White
		)

		// With fill set to false, the label may use at most the width left after the icon but is
		// not stretched to fill it. widthIn keeps it at least 160.dp wide, so short labels still
		// give wide buttons.
		Text(
			text = text.uppercase(),
			modifier = Modifier
				.weight(weight = 1f, false)
				.widthIn(min = 160.dp),
			textAlign = TextAlign.Center,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = MapyTheme.typography.button
		)
	}
}

@Composable
private fun FirstAidButtonPreview() {
	MapyTheme {
		FirstAidButton(
			text = "112",
			color = Color.Red,
			icon = R.drawable.ic_phone,
			onClick = { })
	}
}

@Composable
private fun FirstAidRowPreview() {
	// Takes the first entry of FIRST_AID_LIST, so this preview needs that list to be non-empty.
	MapyTheme {
		FirstAidRow(
			FirstAidConstants.FIRST_AID_LIST[0],
			emptyViewActions
		)
	}
}

@Composable
private fun FirstAidListPreview() {
	// The anonymous view model sets both visibility flows to true, so the preview shows both
	// buttons, with "112" filled into the call button's text.
	FirstAidListScreen(
		model = object : IFirstAidListViewModel {
			override val emergencyNumber: StateFlow<String> = MutableStateFlow("112")
			private val phoneButtonVisible: StateFlow<Boolean> = MutableStateFlow(true)
			private val searchHelpButtonVisible: StateFlow<Boolean> = MutableStateFlow(true)
			override val isPhoneButtonVisible = phoneButtonVisible
			override val isSearchHelpButtonVisible = searchHelpButtonVisible
			override val items = FirstAidConstants.FIRST_AID_LIST
		},
		actions = emptyViewActions
	)
}
