package cz.obrirel.mapy.ui.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import cz.obrirel.mapy.ui.extensions.invisible
import cz.obrirel.mapy.ui.theme.MapyTheme

/**
 * Displays text with ellipsis at specified [maxLines] and a button for expanding the text.
 *
 * If the [text] fits without overflow, there won't be an expand button visible at all.
 *
 * The ellipsis is computed as follows:
 *
 * 1. With given [text] and [maxLines], layout the text (using [Text] underneath)
 * 2. If there is an overflow, cut the text in the last line at the roughly [expandText]'s width,
 *    then add ellipsis
 *
 * @param text Text to be displayed
 * @param expandText Text on the button for expanding the original [text]
 * @param modifier See [Modifier]
 * @param color See [Text.color] (used for [text])
 * @param expandTextColor [Color] of the [expandText]
 * @param fontSize See [Text.fontSize] (used for [text] and [expandText])
 * @param fontStyle See [Text.fontStyle] (used for [text] and [expandText])
 * @param fontWeight See [Text.fontWeight] (used for [text] and [expandText])
 * @param fontFamily See [Text.fontFamily] (used for [text] and [expandText])
 * @param letterSpacing See [Text.letterSpacing] (used for [text] and [expandText])
 * @param lineHeight See [Text.lineHeight] (used for [text] and [expandText])
 * @param maxLines See [Text.maxLines]
 * @param style See [Text.style] (used for [text] and [expandText])
 */
@Composable
fun ExpandableText(
    text: String,
    expandText: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    expandTextColor: Color = MapyTheme.colors.accent,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // With no line limit nothing can overflow, so no expand button is ever needed.
    if (maxLines == Int.MAX_VALUE) {
        // The text is not limited, default to just a regular Text
        return Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            maxLines = maxLines,
            style = style,
        )
    }

    /*
     * The text layout is needed for the text's measurements to help to position the ellipsis
     */
    val textLayoutResult = remember(text) {
        // Keyed on text so that a layout of older text is dropped. Its indices would not match the
        // new string.
        mutableStateOf<TextLayoutResult?>(null)
    }

    /*
     * The expand button is aligned to the bottom end over the text, so its width is needed
     * to know where the ellipsized text has to end
     */
    val expandButtonSize = remember(expandText) {
        // IntSize.Zero stands for "not measured yet" in buildEllipsizedText.
        mutableStateOf(IntSize.Zero)
    }

    /*
     * Text cut at the last visible line to leave room for the expand button, ending with
     * an ellipsis; null when no ellipsis is needed or the measurements are not known yet
     */
    val ellipsizedText: String? by derivedStateOf {
        buildEllipsizedText(text, textLayoutResult.value, expandButtonSize.value)
    }

    // Not keyed on text, so once expanded it stays expanded when the text changes.
    val expanded = remember { mutableStateOf(false) }
    val showExpandButton by derivedStateOf {
        // If the cut keeps the whole text, nothing is hidden and the button stays invisible.
        !expanded.value && ellipsizedText != null && ellipsizedText != text
    }

    // Animates the height change when the full text replaces the ellipsized one.
    Box(
        modifier = modifier.animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The expanded text has no maxLines, so it shows in full.
        if (expanded.value) {
            Text(
                text = text,
                color = color,
                fontSize = fontSize,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                style = style,
            )
        } else {
            if (ellipsizedText != null) {
                Text(
                    text = ellipsizedText!!,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    lineHeight = lineHeight,
                    maxLines = maxLines,
                    style = style,
                )
            } else {
                // Only this Text reports its layout, so the measurements always come from the full
                // text. The ellipsized Text reports nothing, which stops a cut result from being
                // measured and cut again.
                Text(
                    text = text,
                    color = color,
                    fontSize = fontSize,
                    fontStyle = fontStyle,
                    fontWeight = fontWeight,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    lineHeight = lineHeight,
                    maxLines = maxLines,
                    onTextLayout = { textLayoutResult.value = it },
                    style = style,
                )
            }

            // The button stays composed even while hidden so its size is measured. The ellipsis
            // cannot be computed until this size is known.
            Text(
                text = expandText,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .clickable { expanded.value = true }
                    .onGloballyPositioned { expandButtonSize.value = it.size }
                    .invisible(!showExpandButton),
                color = expandTextColor,
                fontSize = fontSize,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                lineHeight = lineHeight,
                style = style,
            )
        }
    }
}

private fun buildEllipsizedText(
    text: String,
    result: TextLayoutResult?,
    expandButtonSize: IntSize,
): String? {
    if (result == null) {
        // Being null means the layout was not performed yet
        return null
    }

    if (expandButtonSize == IntSize.Zero) {
        // Being zero means it was not measured yet
        return null
    }

    if (!result.hasVisualOverflow) {
        // The text fits well and doesn't need an ellipsis after all :-)
        return null
    }

    // Under overflow, the last laid-out line is the last visible one.
    val lastLineIndex = result.lineCount - 1
    val lastLineStartIndex = result.getLineStart(lastLineIndex)
    // The visible end excludes trailing whitespace.
    val lastLineEndIndex = result.getLineEnd(lastLineIndex, true)

    // The button width and the estimated ellipsis width are reserved from the layout width. For
    // example, 300 - 60 - 20 leaves 220 px for the last line.
    val availableWidth = result.size.width - expandButtonSize.width - estimateEllipsisWidth(result)
    // Keeps the last character whose start lies left of the available width. If none does, the cut
    // falls back to the line start.
    val cutEndIndex =
        (lastLineStartIndex until lastLineEndIndex).lastOrNull { index ->
            result.getHorizontalPosition(index, true) < availableWidth
        } ?: lastLineStartIndex

    // Move the index further towards the start while it is at a whitespace character.
    // There may be several whitespaces after the last visible word, that's why it simply
    // iterates from the end with consecutive whitespaces
    var lastWhitespaceCharIndex = cutEndIndex
    // Stops one before the line start at the latest, so the cut never reaches into earlier lines.
    while (lastWhitespaceCharIndex >= lastLineStartIndex && text[lastWhitespaceCharIndex].isWhitespace()) {
        --lastWhitespaceCharIndex
    }

    // Exclusive end index, so the last non-whitespace character is kept
    val cutEndIndicesInclusive = lastWhitespaceCharIndex + 1
    val lastVisibleWordPart = text.substring(lastLineStartIndex, cutEndIndicesInclusive)
    // If only whitespace was left, the text ends with the previous line and no ellipsis is added.
    val ellipsis = if (lastVisibleWordPart.any { !it.isWhitespace() }) {
        // The ellipsis is added only when some visible text remains on the last line
        "…"
    } else {
        ""
    }
    return text.substring(0, cutEndIndicesInclusive) + ellipsis
}

/**
 * Estimates the width of the ellipsis as four average characters of the widest line.
 *
 * @returns Estimated width of the ellipsis, or 0 when it can't be estimated
 */
private fun estimateEllipsisWidth(result: TextLayoutResult): Float {
    // The line reaching furthest right serves as the reference for character width.
    val lineIndex = (0 until result.lineCount).maxByOrNull { result.getLineRight(it) }
    lineIndex ?: return 0f

    val lineTextLength = result.getLineEnd(lineIndex, true) - result.getLineStart(lineIndex)
    if (lineTextLength < 3) {
        // Too short lines don't give a usable average character width
        return 0f
    }

    val multiplier = 4 // The width of the ellipsis in average characters
    val referenceWidth = result.getLineRight(lineIndex)
    // For example, a line ending at 300 px with 30 characters gives 10 px per character, so the
    // ellipsis is 40 px.
    return (referenceWidth / lineTextLength * multiplier).coerceAtLeast(0f)
}
