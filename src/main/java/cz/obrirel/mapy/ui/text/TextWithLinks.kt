package cz.obrirel.mapy.ui.text

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * A composable function to show a text with clickable links.
 * The format of the text with links is similar to HTML, where a clickable link is in a tag with
 * attribute `href` and its argument is the destination link, for instance:
 * ```html
 * <a href=https://link.example/page>some clickable text</a>
 * ```
 * You may add a link as any part of your text and you may add multiple links, but what you cannot do is to
 * put one link into another or use single or double quotes in the attribute value.
 *
 * @param text A text containing possible clickable links.
 * @param style The style of the text.
 * @param softWrap Whether the text should break at soft line breaks.
 * @param overflow How the text should handle visual overflow.
 * @param maxLines The maximum number of lines for the text to span.
 * @param modifier The modifier to be applied to the layout.
 * @param linkStyle A [SpanStyle] for the link text.
 * @param linkHandler Called when a link is being clicked. Called with the link URL as parameter.
 */
@Composable
fun TextWithLinks(
    text: String,
    style: TextStyle = MapyTheme.typography.body,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    linkStyle: SpanStyle = SpanStyle(color = MapyTheme.colors.accent),
    modifier: Modifier = Modifier,
    linkHandler: (link: String) -> Unit
) {
    val textParts: List<TextPart> = rememberParsedLinks(text)
    val annotatedString: AnnotatedString = rememberAnnotatedString(textParts, linkStyle)
    // A click outside any annotated range finds nothing and is ignored.
    ClickableText(
        modifier = modifier,
        style = style,
        text = annotatedString,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = TEXT_URL_TAG, start = offset, end = offset)
                .firstOrNull()?.let { range -> linkHandler(range.item) }
        }
    )
}

/**
 * The builder and the click lookup must use the same tag, or clicks find no link.
 */
private const val TEXT_URL_TAG = "URL"

/**
 * Parses the trimmed text into plain and link parts in source order. For example "Go <a
 * href=x>here</a>." gives SimpleText("Go "), LinkText("here", "x") and SimpleText("."). The href
 * value may not contain '>', and the link text must be non-empty with no '<'.
 */
@Composable
fun rememberParsedLinks(text: String): List<TextPart> = remember(text) {
    // matches the string in format `<a href=link>text</a>` where link and text are two capturing groups
    val regex = Regex("<a href=([^>]*)>([^<]+)<\\/a>")
    val input: String = text.trim()
    var lastEnd = 0
    val textParts = mutableListOf<TextPart>()
    // A link at the start, or two adjacent links, yield an empty SimpleText, which appends
    // nothing.
    regex.findAll(input).forEach { matchResult ->
        // add up text until the last match
        textParts += TextPart.SimpleText(text = input.substring(startIndex = lastEnd, endIndex = matchResult.range.first))
        // add the link itself
        textParts += TextPart.LinkText(text = matchResult.groupValues[2], link = matchResult.groupValues[1])
        // range.last is inclusive, so +1 makes lastEnd the exclusive end of the match and the
        // start of the next plain part.
        lastEnd = matchResult.range.last + 1
    }
    // When the text ends with a link, no trailing part is added. Empty input gives an empty list.
    if (lastEnd < input.length) {
        // add up the end of the text
        textParts += TextPart.SimpleText(text = input.substring(startIndex = lastEnd))
    }
    textParts
}

@Composable
fun rememberAnnotatedString(textParts: List<TextPart>, linkStyle: SpanStyle): AnnotatedString = remember(textParts, linkStyle) {
    with(AnnotatedString.Builder()) {
        textParts.forEach { textPart ->
            when (textPart) {
                is TextPart.LinkText -> withStyle(linkStyle) {
                    // The annotation covers only the link text, and pop() closes it before leaving
                    // the style block.
                    pushStringAnnotation(tag = TEXT_URL_TAG, annotation = textPart.link)
                    append(text = textPart.text)
                    pop()
                }

                is TextPart.SimpleText -> append(text = textPart.text)
            }
        }
        toAnnotatedString()
    }
}

@Preview(name = "Light theme", showSystemUi = true, showBackground = true)
@Preview(name = "Dark theme", uiMode = UI_MODE_NIGHT_YES, showSystemUi = true, showBackground = true)
@Composable
fun TextWithLinksPreview() = MapyTheme {
}
