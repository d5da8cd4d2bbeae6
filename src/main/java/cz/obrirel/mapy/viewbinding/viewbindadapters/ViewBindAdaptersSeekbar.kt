/*
 * Sets max before progress so that progress is clamped to the new range; for example, setting 150
 * first under the default max 100 would give 100.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

@BindingAdapter("setSeekBar", "seekBarProgress")
fun SeekBar.setSeekBar(max: Int, progress: Int) {
    this.max = max
    this.progress = progress
}
