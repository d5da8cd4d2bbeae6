/*
 * Loads or takes a Drawable and applies a solid color through a SRC_ATOP color filter, which
 * recolors the drawable's non-transparent pixels. Overloads accept either a color resource id or a
 * resolved color int, and either a drawable resource id or an existing Drawable. They differ only
 * in how the inputs are obtained.
 */
package cz.obrirel.mapy.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class TintUtils {

    public static Drawable getTintedDrawable(Context context, int drawableId, int colorId) {
        // Does not mutate, so the filter may also show on other drawables loaded from the same
        // resource.
        return getTintedDrawable(context, drawableId, colorId, false);
    }

    /**
     * Resolves the color resource first, then delegates to getTintedDrawableByColor.
     */
    public static Drawable getTintedDrawable(Context context, int drawableId, int colorId, boolean mutate) {
        int color = context.getResources().getColor(colorId);
        return getTintedDrawableByColor(context, drawableId, color, mutate);
    }

    public static Drawable getTintedDrawableByColor(Context context, int drawableId, int color, boolean mutate) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // mutate() gives this drawable its own state, so the filter does not leak to other
        // drawables sharing the same constant state.
        if(mutate) {
            drawable = drawable.mutate();
        }

        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * Works on the given Drawable object itself. Without mutate, the caller's drawable is filtered
     * in place.
     */
    public static Drawable getTintedDrawable(Context context, Drawable drawable, int colorId, boolean mutate) {
        int color = context.getResources().getColor(colorId);

        if(mutate) {
            drawable = drawable.mutate();
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * The context is not used. The color is already resolved, for example an ARGB int such as
     * 0xFFFF0000 for red.
     */
    public static Drawable getTintedDrawableByColor(Context context, Drawable drawable, int color, boolean mutate) {
        if(mutate) {
            drawable = drawable.mutate();
        }

        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }
}
