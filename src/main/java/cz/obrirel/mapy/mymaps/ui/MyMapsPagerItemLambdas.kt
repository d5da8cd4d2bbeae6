/*
 * Builds a sample MyMapsPagerItem with a fixed title and subtitle. Its image slot is lambda1.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * fillMaxSize makes the gray circle take the full bounds the image slot gives this BoxScope.
 */
private val lambda1: @Composable BoxScope.() -> Unit = {
    Box(Modifier
        .fillMaxSize()
        .background(Color.Gray, shape = CircleShape))
}

/**
 * The pager item gets a fixed title and subtitle, with lambda1 as its image.
 */
private val lambda2: @Composable () -> Unit = {
    MyMapsPagerItem(
        title = "Zřícenina hradu Jenšten",
        subtitle = "Zřícenina",
        image = lambda1
    )
}
