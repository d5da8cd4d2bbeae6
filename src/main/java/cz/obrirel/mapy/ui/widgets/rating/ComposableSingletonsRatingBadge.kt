/*
 * For each of three badge sizes, one lambda draws dummyPoiRating and a second places that lambda
 * on a Surface in the theme background colour.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.theme.MapyTheme

internal val miniRatingBadge:  @Composable() (() -> Unit) = { MiniRatingBadge(dummyPoiRating) }

/**
 * Passing the stored lambda as content reuses it rather than creating a new one.
 */
internal val miniRatingBadgeOnSurface:  @Composable() (() -> Unit) = { Surface(color = MapyTheme.colors.background, content = miniRatingBadge) }

internal val normalRatingBadge:  @Composable() (() -> Unit) = { NormalRatingBadge(dummyPoiRating) }

internal val normalRatingBadgeOnSurface:  @Composable() (() -> Unit) = { Surface(color = MapyTheme.colors.background, content = normalRatingBadge) }

internal val bigRatingBadge:  @Composable() (() -> Unit) = { BigRatingBadge(dummyPoiRating) }

internal val bigRatingBadgeOnSurface:  @Composable() (() -> Unit) = { Surface(color = MapyTheme.colors.background, content = bigRatingBadge) }
