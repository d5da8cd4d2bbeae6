/*
 * Data binding adapters for common views. They cover animated visibility, tinting from colors or
 * theme attributes, toolbar navigation, two-way radio group tags, string resource text and
 * listeners that log statistics. The theme-attribute variants resolve the attribute to a color and
 * delegate to the color variant. The statistics adapters share the R.id.view_stats_attrs tag:
 * setStatsParams stores a StatsAttrs there, and the click and check listeners read it only when an
 * event fires.
 */
package cz.obrirel.mapy.viewbinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.mapy.MapAndroidApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.utils.TintUtils
import cz.obrirel.mapy.widget.GeneralRadioGroup

@BindingAdapter("visibleAnim")
fun View.setVisibleWithAnim(visible: Boolean) {
    val anim = if (visible) {
        animAlpha(to = 1f).apply {
            // The view is made visible at the start, so the fade-in can be seen on a view that was
            // GONE.
            onStart { this@setVisibleWithAnim.visibility = View.VISIBLE }
        }
    } else {
        animAlpha(to = 0f).apply {
            // Also set VISIBLE when hiding, so the fade-out is seen even on a view that was
            // already GONE.
            onStart { this@setVisibleWithAnim.visibility = View.VISIBLE }
            // GONE is applied only when the fade ends uncancelled, so a show that interrupts a
            // hide leaves the view visible.
            onEnd { canceled -> if (!canceled) this@setVisibleWithAnim.visibility = View.GONE }
        }
    }

    anim.start()
}


@BindingAdapter("tintCompoundDrawable")
fun TextView.setDrawableTint(color: Int) {
    // The four slots follow compoundDrawables order (left, top, right, bottom), and empty slots
    // stay null.
    val drawables: Array<Drawable?> = arrayOfNulls(size = 4)
    val stateListColor = ColorStateList.valueOf(color)

    compoundDrawables.forEachIndexed { i, drawable ->
        drawables[i] = drawable?.let { source ->
            TintUtils.getTintedDrawableByColor(context, source, color, true).also {
                DrawableCompat.setTintList(it, stateListColor)
            }
        }
    }

    // IntrinsicBounds resets each drawable's bounds to its own size.
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}

@BindingAdapter("tintCompoundDrawableAttr")
fun TextView.setDrawableTintThemeAttr(@AttrRes themeAttr: Int) {
    setDrawableTint(context.getThemeColor(themeAttr))
}

@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttribute(@AttrRes themeAttr: Int) {
    setTextColor(context.getThemeColor(themeAttr))
}

@BindingAdapter("backgroundAttr")
fun View.setBackgroundAttr(@AttrRes themeAttr: Int) {
    setBackgroundColor(context.getThemeColor(themeAttr))
}


@BindingAdapter("navigationIconTint")
fun Toolbar.setNavigationIconTint(color: Int) {
    // With no navigation icon there is nothing to tint, so the toolbar is left unchanged.
    val nav = navigationIcon ?: return
    navigationIcon = TintUtils.getTintedDrawableByColor(context, nav, color, true)
}

@BindingAdapter("navigationIconTintAttr")
fun Toolbar.setNavigationIconTintAttr(@AttrRes themeAttr: Int) {
    setNavigationIconTint(context.getThemeColor(themeAttr))
}

@BindingAdapter("navigationOnClick")
fun Toolbar.setOnNavigationIconClick(callback: View.OnClickListener?) {
    // A null callback still installs a listener that does nothing, and the view passed on is the
    // toolbar, not the icon.
    setNavigationOnClickListener { callback?.onClick(this) }
}


@BindingAdapter("checkedTag")
fun GeneralRadioGroup.setCheckedTag(tag: String?) {
    this.check(tag)
}

@InverseBindingAdapter(attribute = "checkedTag")
fun GeneralRadioGroup.getCheckedTag(): String? {
    return this.checkedTag
}

@BindingAdapter("checkedTagAttrChanged")
fun GeneralRadioGroup.setListeners(attrChange: InverseBindingListener) {
    // Each tag change notifies binding, which then reads the value back through getCheckedTag.
    this.onCheckedTagChanged = { attrChange.onChange() }
}


@BindingAdapter("android:text")
fun TextView.setTextRes(@StringRes resId: Int) {
    // A zero or negative id clears the text instead of looking up a resource, so a binding default
    // of 0 shows empty text.
    if (resId>0) {
        setText(resId)
    } else {
        setText("")
    }
}

/**
 * Animates visible state change of a view in a container specified by [parentId].
 * @param visible set True (instead of [View.VISIBLE]) to make view visible, or False (instead of [View.GONE]) to hide view.
 * @param parentId Container id which must be parent of view, if not, nothing is animated.
 */
@BindingAdapter("animStateChange", "parentAnimationId")
fun View.animateVisibleState(visible: Boolean, parentId: Int) {
    val parent = findParentById(parentId)
    // Any running transition in the parent is ended first, even when no change follows, so a stale
    // animation does not keep running.
    parent?.let(TransitionManager::endTransitions)

    val goalVisibility = if (visible) View.VISIBLE else View.GONE
    if (this.visibility == goalVisibility) return

    // Without a matching ancestor, the visibility changes at once with no animation.
    parent?.let {
        val transition = AutoTransition()
        transition.duration = 200
        TransitionManager.beginDelayedTransition(parent, transition)
    }
    visibility = goalVisibility
}

/**
 * Walks up through ViewGroup parents and returns the first whose id matches. It returns null once
 * the parent is not a ViewGroup, and the view itself is never checked.
 */
tailrec fun View.findParentById(id: Int): ViewGroup? {
    val nextParent = parent as? ViewGroup ?: return null
    return if (nextParent.id != id) nextParent.findParentById(id) else nextParent
}


/**
 * On click listener with click event statistics.
 */
@BindingAdapter("onClickWithStats")
fun View.setOnClickWithStats(callback: View.OnClickListener) {
    setOnClickListener {
        (getTag(R.id.view_stats_attrs) as? StatsAttrs)?.let {
            if (it.statsParam != null) {
                (context.applicationContext as MapAndroidApplication).mapStats.logButtonClicked(it.statsId, it.statsParam)
            } else {
                (context.applicationContext as MapAndroidApplication).mapStats.logButtonClicked(it.statsId)
            }
        }
        // The callback runs after any logging.
        callback.onClick(this)
    }
}

/**
 * Checked change listener with click event statistics.
 */
@BindingAdapter("onCheckChangeWithStats")
fun CompoundButton.setOnCheckedChangedWithStats(callback: CompoundButton.OnCheckedChangeListener) {
    // Logs the new state as "true" or "false" and ignores any statsParam in the tag.
    setOnCheckedChangeListener { buttonView, isChecked ->
        (getTag(R.id.view_stats_attrs) as? StatsAttrs)?.let {
            (context.applicationContext as MapAndroidApplication).mapStats.logButtonClicked(it.statsId, if (isChecked) "true" else "false")
        }
        callback.onCheckedChanged(buttonView, isChecked)
    }
}

/**
 * Container for stats params for click buttons without stats (e. g. click other bindings adapters).
 */
@BindingAdapter(value = ["statsIdAttr", "statsParam"], requireAll = false)
fun View.setStatsParams(statsId: String, statsParam: String?) {
    // With requireAll false, an omitted statsParam arrives as null, so clicks are logged with the
    // id alone.
    setTag(R.id.view_stats_attrs, StatsAttrs(statsId, statsParam))
}
