/*
 * Stores composable lambdas that render the rating container with fixed sample data. The surface
 * lambda passes the container lambda as its content, so both use one instance.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.data.ReviewRequestPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * The receiver is RowScope, so this label can only be placed inside a Row content slot.
 */
internal val wrongPlaceLabel:  @Composable() RowScope.() -> Unit = { Text(stringResource(R.string.rating_wrong_place), textAlign = TextAlign.Start, style = MapyTheme.typography.body) }

/**
 * All three callbacks are empty, so clicks, closing and navigating back do nothing.
 */
internal val poiRatingContainerPreview:  @Composable() (() -> Unit) = { PoiRatingContainer(reviewRequest = ReviewRequestPreview.dummyReviewRequest, onActionClick = {  }, onClose = {  }, onNavigateBack = {  }) }

internal val poiRatingContainerSurface:  @Composable() (() -> Unit) = { Surface(color = MapyTheme.colors.background, content = poiRatingContainerPreview) }
