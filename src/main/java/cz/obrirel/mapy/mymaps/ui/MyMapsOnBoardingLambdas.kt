/*
 * Holds composable content for MyMaps onboarding. It has body texts for the photos and reviews
 * cards, a small close icon, and both onboarding cards wired with close actions that do nothing.
 * The texts use a ColumnScope receiver, so they can only fill a Column's content slot. lambda2
 * adds a row with a suggestion text next to an arrow icon.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R

/**
 * The text spans the full width at 16 sp with a 20 sp line height, matching the reviews text in
 * lambda2.
 */
private val lambda1: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mymaps_photos_onboarding_text),
        fontSize = 16.sp,
        lineHeight = 20.sp,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The first text and the 16 dp spacer come before the suggestion row, so the row sits below the
 * main text.
 */
private val lambda2: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.mymaps_reviews_onboarding_text),
        fontSize = 16.sp,
        lineHeight = 20.sp,
        modifier = Modifier.fillMaxWidth()
    )
    Spacer(Modifier.height(16.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text whatever width is left after the two spacers (15 dp and 47 dp)
        // and the icon.
        Text(
            text = stringResource(R.string.mymaps_reviews_onboarding_text_suggestion),
            fontSize = 16.sp,
            lineHeight = 20.sp,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(15.dp))
        // A null contentDescription makes accessibility services skip the arrow. The 16 dp top
        // padding moves it down relative to the text.
        Icon(
            painter = painterResource(R.drawable.img_arrow),
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp)
        )
        // The trailing 47 dp spacer keeps the arrow away from the row's end edge.
        Spacer(Modifier.width(47.dp))
    }
}

/**
 * The close icon is 16 dp and has no content description.
 */
private val lambda3: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close_bold),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

/**
 * The no-op closeAction means closing here has no effect.
 */
private val lambda4: @Composable () -> Unit = {
    MyMapsOnBoardingPhotos(
        closeAction = { }
    )
}

/**
 * This is the reviews counterpart of lambda4. Closing has no effect here either.
 */
private val lambda5: @Composable () -> Unit = {
    MyMapsOnBoardingReviews(
        closeAction = { }
    )
}
