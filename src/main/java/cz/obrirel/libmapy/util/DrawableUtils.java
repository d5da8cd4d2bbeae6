/*
 * Renders drawables into ARGB_8888 bitmaps, reusing a BitmapDrawable's own bitmap where it has
 * one, with a second variant that tints the drawable with one color.
 */
package cz.obrirel.libmapy.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Draws the drawable at its intrinsic size (1x1 px when it has none) into a new bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Returns the drawable's own bitmap rather than a copy, so changes to it also show in
            // the drawable.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // getIntrinsicWidth and getIntrinsicHeight return -1 when the drawable has no intrinsic
        // size, for example a color drawable; Math.max turns that into 1 px.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Same as {@link #drawableToBitmap(Drawable)}, tinted with the color.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int tintColor) {
        // mutate() keeps the color filter from reaching other drawables that share the same state.
        // SRC_IN keeps the drawable's alpha and paints every visible pixel in tintColor.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        int width = Math.max(tinted.getIntrinsicWidth(), 1);
        int height = Math.max(tinted.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        tinted.setBounds(0, 0, width, height);
        tinted.draw(new Canvas(bitmap));
        return bitmap;
    }
}
