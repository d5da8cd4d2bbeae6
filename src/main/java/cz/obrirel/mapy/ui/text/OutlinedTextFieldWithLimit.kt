/*
 * Provides a Compose outlined text field that refuses edits which would make its text longer than
 * a character limit, and shows a line below it with the number of characters left.
 * OutlinedTextFieldWithLimit keeps the edited TextFieldValue in remembered state and forwards each
 * accepted text to onValueChange. On every recomposition it passes the current text to RemainText.
 * RemainText computes limit minus length, builds a localized sentence from plural and string
 * resources, and bolds the first occurrence of that number. Two preview functions render both
 * composables inside MapyTheme.
 */
package cz.obrirel.mapy.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.quantityStringResource
import androidx.compose.ui.res.stringResource

/**
 * The field owns its text after the first composition, and value only seeds the state. The caller
 * learns of changes through onValueChange, which receives the full text after each accepted edit,
 * or an empty string after a clear.
 */
@Composable
fun OutlinedTextFieldWithLimit(
    value: String = "",
    label: String,
    onValueChange: (String) -> Unit,
    limit: Int = 500,
    modifier: Modifier = Modifier
) {
    // Focused border, label and cursor use the accent color, unfocused ones use the secondary text
    // color, and the error colors are red.
    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = MapyTheme.colors.primaryText,
        cursorColor = MapyTheme.colors.accent,
        errorCursorColor = Color.Red,
        focusedBorderColor = MapyTheme.colors.accent,
        unfocusedBorderColor = MapyTheme.colors.secondaryText,
        errorBorderColor = Color.Red,
        focusedLabelColor = MapyTheme.colors.accent,
        unfocusedLabelColor = MapyTheme.colors.secondaryText,
        disabledLabelColor = MapyTheme.colors.accent,
        errorLabelColor = Color.Red,
    )

    // remember has no key, so the initial value is cut to at most limit characters only once, and
    // a later change of the value argument does not reset the field. The cursor is placed at the
    // end of the given value.
    var text = remember {
        mutableStateOf(
            TextFieldValue(
                value.take(limit),
                TextRange(value.length)
            )
        )
    }

    val textStyle = TextStyle(color = MapyTheme.colors.primaryText, fontWeight = FontWeight.Normal)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = text.value,
            onValueChange = {
                // Input longer than the limit is ignored
                if (it.text.length <= limit) {
                    // An edit that would pass the limit is dropped whole, not cut. With limit 500
                    // and 498 characters, pasting 5 characters gives 503, so the field keeps its
                    // 498 characters and the caller is not called.
                    text.value = it
                    onValueChange(it.text)
                }
            },
            modifier = Modifier
                .defaultMinSize(minHeight = 76.dp)
                .fillMaxWidth(),
            textStyle = textStyle,
            label = {
                Text(
                    text = label,
                    fontSize = 12.sp
                )
            },
            trailingIcon = {
                if (text.value.text.isNotEmpty()) {
                    // The clear button is shown only for non-empty text. It resets the value to an
                    // empty TextFieldValue with the cursor at 0 and reports an empty string.
                    IconButton(
                        onClick = {
                            text.value = TextFieldValue()
                            onValueChange("")
                        },
                        content = {
                            Icon(
                                Icons.Default.Clear,
                                contentDescription = null
                            )
                        }
                    )
                }
            },
            colors = textFieldColors
        )

        // The counter reads the same state as the field, so it recomputes on each accepted edit or
        // clear.
        RemainText(
            text = text.value.text,
            limit = limit,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

@Composable
internal fun RemainText(text: String, limit: Int, modifier: Modifier = Modifier) {
    // For the 68-character preview text and limit 500 this is 432.
    val remainingLetters = limit - text.length
    // The same number is both the plural quantity that picks the word form and its format
    // argument.
    val remainingLettersText = quantityStringResource(
        id = R.plurals.remaing_count2,
        quantity = remainingLetters,
        remainingLetters
    )
    // The outer string takes the number and the chosen plural text as its two format arguments.
    val remainingText = stringResource(
        R.string.remain_count_with_placeholders,
        remainingLetters,
        remainingLettersText
    )
    // The bold span starts where the number's digits first appear in the formatted sentence and
    // covers as many characters as the number has digits. For 432 it spans three characters.
    val remainingLettersIndex = remainingText.indexOf(remainingLetters.toString())
    val annotatedString = buildAnnotatedString {
        append(remainingText)
        addStyle(
            style = SpanStyle(
                color = MapyTheme.colors.secondaryText,
                fontWeight = FontWeight.Bold
            ),
            start = remainingLettersIndex,
            end = remainingLettersIndex + remainingLetters.toString().length
        )
    }

    // Text outside the span keeps the secondary text color at 12 sp, so only the number stands
    // out, by weight alone.
    Text(
        text = annotatedString,
        modifier = modifier.padding(start = 8.dp),
        color = MapyTheme.colors.secondaryText,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default
        )
    )
}

@Preview
@Composable
fun EditTextPreview() {
    MapyTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // An empty initial value shows no clear icon and the full count for the default limit
            // of 500.
            OutlinedTextFieldWithLimit(
                value = "",
                label = "Description",
                onValueChange = {}
            )

            // The same 68-character value is used for two fields, and each keeps its own
            // remembered state.
            OutlinedTextFieldWithLimit(
                value = "Yankees, Red Sox, Celtics, Bruins and rest of ya'll felons listen up",
                label = "Description",
                onValueChange = {}
            )

            OutlinedTextFieldWithLimit(
                value = "Yankees, Red Sox, Celtics, Bruins and rest of ya'll felons listen up",
                label = "Description",
                onValueChange = {}
            )
        }
    }
}

@Preview
@Composable
fun RemainTextPreview() {
    MapyTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Shows the counter alone, with 432 characters remaining.
            RemainText(
                text = "Yankees, Red Sox, Celtics, Bruins and rest of ya'll felons listen up",
                limit = 500
            )
        }
    }
}
