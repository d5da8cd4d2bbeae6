/*
 * Declares the app's bundled font family and the Typography value that MapyTheme passes on with
 * the chosen palette. Each MapyTypography slot is a TextStyle that sets only a weight, a size and
 * sometimes letter spacing or line height. Any property a style leaves out is taken from the style
 * it is merged with where it is used.
 */
package cz.obrirel.mapy.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R

/**
 * Only the Normal and Medium weights are mapped to font resources. If another weight is requested
 * with this family, Compose falls back to the closest available face, which may be synthesized.
 */
val TriviaSansFontFamily = FontFamily(
    Font(R.font.font_trivia_sans_regular, FontWeight.Normal),
    Font(R.font.font_trivia_sans_medium, FontWeight.Medium)
)

/**
 * The header styles (h1, subtitle, mediumXS, button) set FontFamily.Default explicitly. The others
 * leave fontFamily unspecified and take it from the text style they are merged into. button uses
 * Medium weight, not Bold.
 */
val Typography =
    MapyTypography(
        h1 = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 28.sp
        ),
        subtitle = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp
        ),
        mediumXS = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        ),
        button = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp
        ),
        toolbarTitle = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            letterSpacing = 0.15.sp
        ),
        body = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            letterSpacing = 0.25.sp
        ),
        snackbar = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),
        tooltip = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            letterSpacing = 0.4.sp
        ),
        bottomBarLabel = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
    )
