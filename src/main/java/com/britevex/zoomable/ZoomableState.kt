package com.britevex.zoomable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Creates a [ZoomableState] that is remembered across compositions and saved
 * across activity recreation.
 */
@Composable
fun rememberZoomableState(
    minScale: Float = 1f,
    maxScale: Float = 4f,
    doubleTapScale: Float = 2f,
    initialScale: Float = minScale,
    initialTranslationX: Float = 0f,
    initialTranslationY: Float = 0f,
): ZoomableState =
    rememberSaveable(saver = ZoomableState.Saver) {
        // The initial scale and translation only seed a newly created state; a restored state
        // keeps its saved values.
        ZoomableState(
            initialScale,
            initialTranslationX,
            initialTranslationY
        )
    }.also { state ->
        // The following settings are changeable.
        state.minScale = minScale
        // These limits are applied again on every composition, so changed arguments reach a state
        // that already exists.
        state.maxScale = maxScale
        state.doubleTapScale = doubleTapScale
    }
