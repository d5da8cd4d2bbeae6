/*
 * Hosts the BadgeNumber composable inside an Android View. Code that uses Views or XML can set a
 * count, and the badge then recomposes with the new value.
 */
package cz.obrirel.mapy.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import cz.obrirel.mapy.ui.theme.MapyTheme

class BadgeNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Writing this Compose state makes Content recompose with the new count.
     */
    private val countState: MutableState<Long> = mutableStateOf(0L)

    var count: Long?
        get() = countState.value
        set(value) {
            // Null is stored as 0, so the getter never returns null even though the property type
            // is nullable.
            countState.value = value ?: 0L
        }

    @Composable
    override fun Content() {
        MapyTheme {
            BadgeNumber(count = countState.value)
        }
    }
}
