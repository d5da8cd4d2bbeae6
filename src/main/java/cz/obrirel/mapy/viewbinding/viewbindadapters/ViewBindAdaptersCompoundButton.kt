/*
 * Wraps a checked-change callback so that each toggle is first logged to the app stats, then
 * forwarded to the callback. The log uses the StatsAttrs stored under the view's stats tag, with
 * "true" or "false" as the value.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getMapApplication

@BindingAdapter("onCheckedChangedWithStats")
fun CompoundButton.setOnCheckedChangedWithStats(
    callback: CompoundButton.OnCheckedChangeListener
) {
    // The tag is read on every change rather than at bind time, so a tag set later is still used;
    // without a StatsAttrs tag only the callback runs.
    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        (getTag(R.id.view_stats_attrs) as? StatsAttrs)?.let { attrs ->
            context.getMapApplication().mapStats.logButtonClicked(
                attrs.statsId,
                if (isChecked) "true" else "false"
            )
        }
        callback.onCheckedChanged(compoundButton, isChecked)
    }

    setOnCheckedChangeListener(onCheckedChangeListener)
}
