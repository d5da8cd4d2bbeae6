package cz.obrirel.kommons.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

object TintUtils {

    /**
     * Method retrieves drawable and tints the drawable with SRC_ATOP mode.
     *
     * @param context   Application/activity context.
     * @param id        Drawable resource id.
     * @param color     Resource id of color to be applied.
     * @param mutable   Indicator whether retrieved drawable should be mutated or not.
     * (Drawables share their internal state with other drawables => mutation prevents the tint to be applied to all these instances).
     * @return Tinted drawable.
     */
    @JvmOverloads
    fun getTintedDrawable(context: Context, id: Int, color: Int, mutable: Boolean = false): Drawable {
        // Resolves the color resource id to an ARGB int; the one-argument getColor does not apply
        // the context theme.
        val colorInt = context.resources.getColor(color)
        return getTintedDrawableByColor(context, id, colorInt, mutable)
    }

    /**
     * Same as getTintedDrawable, but color is already an ARGB int, not a resource id.
     */
    fun getTintedDrawableByColor(context: Context, id: Int, color: Int, mutable: Boolean): Drawable {
        // The !! throws a NullPointerException if no drawable is returned.
        var drawable = ContextCompat.getDrawable(context, id)!!
        if (mutable) {
            drawable = drawable.mutate()
        }
        // SRC_ATOP paints the color only over the drawable's non-transparent pixels, keeping its
        // shape.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        return drawable
    }

    /**
     * Method tints the drawable with SRC_ATOP mode.
     *
     * @param context   Application/activity context.
     * @param drawable  Drawable to be tinted.
     * @param color     Resource id of color to be applied.
     * @param mutable   Indicator whether retrieved drawable should be mutated or not.
     * (Drawables share their internal state with other drawables => mutation prevents the tint to be applied to all these instances).
     * @return Tinted drawable.
     */
    fun getTintedDrawable(context: Context, drawable: Drawable, color: Int, mutable: Boolean): Drawable {
        val colorInt = context.resources.getColor(color)
        return getTintedDrawableByColor(drawable, colorInt, mutable)
    }

    /**
     * When mutable is false, the filter is set on the passed drawable itself, so the caller's
     * instance changes too.
     */
    fun getTintedDrawableByColor(drawable: Drawable, color: Int, mutable: Boolean): Drawable {
        var returnDrawable = drawable
        if (mutable) {
            returnDrawable = returnDrawable.mutate()
        }
        returnDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        return returnDrawable
    }
}
