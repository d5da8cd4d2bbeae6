package cz.obrirel.kommons.kexts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Density-independent pixels to pixels, e.g. 16 dp at density 2 gives 32f.
 */
fun Context.dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

fun Context.px(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Color of a theme attribute. With resolveRefs the attribute may point at a color resource or
 * selector, whose default color is returned.
 */
fun Context.getThemeColor(@AttrRes attr: Int, resolveRefs: Boolean = true): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, resolveRefs)
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        androidx.core.content.ContextCompat.getColor(this, value.resourceId)
    } else {
        value.data
    }
}

/**
 * From Android O a service started from the background must call startForeground itself.
 */
fun Context.startServiceInForeground(intent: Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
}

fun Context.showToast(@StringRes text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
