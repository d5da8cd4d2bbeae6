/*
 * Compose helpers for reading resources. They turn HTML string resources into styled
 * AnnotatedStrings, look up plural strings through the current Resources, and convert dp values to
 * sp so that text keeps a fixed size.
 */
package cz.obrirel.mapy.ui.widgets

import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.apitools.HtmlApi

@Composable
fun htmlAnnotatedStringResource(
    id: Int,
    vararg formatArgs: Any,
): AnnotatedString {
    // The formatted resource is parsed once per distinct string, and the span mapping is redone
    // only when the parsed result changes.
    val str = stringResource(id, *formatArgs)
    val html = remember(str) { HtmlApi.fromHtml(str) }
    val annotatedString = remember(html) {
        buildAnnotatedString {
            // The plain text goes into a fresh builder at offset 0, so each span's start and end
            // offsets from the parsed text can be used unchanged.
            append(html.toString())
            html.getSpans(0, html.length, Any::class.java).forEach { it ->
                val start = html.getSpanStart(it)
                val end = html.getSpanEnd(it)
                // Only bold, italic, underline and foreground-colour spans are carried over. Any
                // other span type, and any StyleSpan with another style such as NORMAL, is
                // dropped.
                when (it) {
                    is StyleSpan -> when (it.style) {
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                    }

                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(it.foregroundColor)), start, end)
                }
            }
        }
    }

    return annotatedString
}

/**
 * Retrieves the [Resources] of the current component.
 */
@ReadOnlyComposable
@Composable
fun resources(): Resources {
    // Reading the configuration makes callers recompose when it changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}

@ReadOnlyComposable
@Composable
fun quantityStringResource(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any,
): String {
    // The quantity picks the plural form, and formatArgs fill the placeholders in the chosen form.
    return resources().getQuantityString(id, quantity, *formatArgs)
}

@ReadOnlyComposable
@Composable
fun quantityStringResource(@PluralsRes id: Int, quantity: Int): String {
    // The quantity also serves as the only format argument. For example, quantity 3 selects the
    // "other" form in English and fills its %d with 3.
    return quantityStringResource(id, quantity, quantity)
}

@Composable
fun getFixedSp(value: Float): TextUnit {
    // Converting through the density divides by the font scale, so the rendered size matches the
    // dp value. At a linear font scale of 1.5, 12 dp becomes 8 sp.
    return LocalDensity.current.run { value.dp.toSp() }
}

@Composable
fun getFixedSp(value: Int): TextUnit {
    return LocalDensity.current.run { value.dp.toSp() }
}
