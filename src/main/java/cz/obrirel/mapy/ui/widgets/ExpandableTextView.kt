/*
 * Embeds the Compose ExpandableText in a classic Android View, so layouts and view code can set
 * text and maxLines as ordinary properties. Each setter writes Compose state. That write makes
 * Content recompose with the new values inside MapyTheme.
 */
package cz.obrirel.mapy.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val textState = mutableStateOf("")
    var text: String?
        get() = textState.value
        set(value) {
            // Null is stored as an empty string, so the getter never yields null.
            textState.value = value ?: ""
        }


    private val maxLinesState = mutableStateOf(1)
    var maxLines:Int?
        get() = maxLinesState.value
        set(value) {
            // Null resets to one line, the same value the state starts with.
            maxLinesState.value = value ?: 1
        }

    @Composable
    override fun Content() {
        MapyTheme {
            ExpandableText(
                modifier = Modifier.fillMaxWidth(),
                text = text ?: "",
                expandText = stringResource(id = R.string.review_expand_text),
                maxLines = maxLines ?: 1,
                fontSize = 16.sp,
                color =  MapyTheme.colors.primaryText
            )
        }
    }
}
