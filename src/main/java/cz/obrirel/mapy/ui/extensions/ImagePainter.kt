/*
 * Adds a check for whether a Coil image painter loaded successfully.
 */
package cz.obrirel.mapy.ui.extensions

import coil.compose.ImagePainter

val ImagePainter.isLoaded
    get() = state is ImagePainter.State.Success
