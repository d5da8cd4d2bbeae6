/*
 * ImageView adapters for tint and resource ids; a non-positive id clears the image or sets an
 * empty content description.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("imageTint")
fun ImageView.setImageTint(color: Int) {
    // ImageView.setColorFilter(int) uses SRC_ATOP mode, so the color replaces the image's colors
    // over its opaque pixels.
    setColorFilter(color)
}

@BindingAdapter("imageRes")
fun ImageView.setImageRes(res: Int) {
    if (res > 0) this.setImageResource(res) else this.setImageDrawable(null)
}

@BindingAdapter("contentDescriptionRes")
fun ImageView.setContentDescriptionRes(res: Int) {
    contentDescription = if (res > 0) context.getString(res) else ""
}
