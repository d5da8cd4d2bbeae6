/*
 * Exposes the MapyTypography that composables read from the current composition.
 */
@file:JvmName("MapyTypographyKt")

package cz.obrirel.mapy.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading it with no provider above throws an IllegalStateException.
 */
val LocalMapyTypography: ProvidableCompositionLocal<MapyTypography> =
    staticCompositionLocalOf { error("Typography not provided") }
