/*
 * Data-binding adapters and View extensions that map layout attributes to visibility, alpha fades,
 * margins, theme backgrounds, tooltips, click statistics and accessibility. Visibility is either
 * switched directly or animated: setVisibleWithAnim fades alpha, while animateVisibleState runs a
 * transition on an ancestor found through findParentById. Click statistics take two steps:
 * setStatsParams stores a StatsAttrs tag on the view, and the listener from setOnClickWithStats
 * reads that tag on each click, logs it and then calls the bound callback. setTooltip and
 * setOnClickWithStats both replace the view's single click listener, so on one view only the one
 * applied last stays active.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setBottomMargin
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.getMapApplication
import cz.obrirel.mapy.widget.ToolTip

/*
* Nastavení hodnoty velikosti z androidových extensions doplní velikost layoutu jednotkou px
 * a navíc zajistí číslo v intech.
* */
fun View.setLayoutWidth(width: Float) {
    // toInt truncates toward zero, so 12.7 gives 12, and MATCH_PARENT passed as -1f stays -1.
    layoutParams.width = width.toInt()
}

fun View.setLayoutHeight(height: Float) {
    layoutParams.height = height.toInt()
}

@BindingAdapter("visibleWithAnim")
fun View.setVisibleWithAnim(visible: Boolean) {
    val animator = if (visible) {
        animAlpha(to = 1f).apply {
            // VISIBLE is set as the fade starts, so a GONE view appears before its alpha rises.
            onStart {
                visibility = View.VISIBLE
            }
        }
    } else {
        animAlpha(to = 0f).apply {
            onStart {
                // VISIBLE is forced here too, so the fade-out is drawn even if the view was
                // hidden.
                visibility = View.VISIBLE
            }
            onEnd { cancelled ->
                if (!cancelled) {
                    visibility = View.GONE
                }
            }
        }
    }
    animator.start()
}

@BindingAdapter("animAlphaTo", "duration", requireAll = false)
fun View.animAlphaTo(alpha: Float, duration: Long?) {
    // Starts from the current alpha, so a new binding continues from where the last fade stopped;
    // a null duration falls back to 250.
    animAlpha(this.alpha, alpha).setDuration(duration ?: 250).start()
}

@BindingAdapter("invisible")
fun View.setInvisible(visible: Boolean) {
    // true hides the view but keeps its layout space.
    visibility = if (visible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("layout_marginTop")
fun View.setLayoutMarginTop(marginTop: Int) {
    setTopMargin(marginTop)
}

@BindingAdapter(value = ["layout_marginVertical"])
fun View.setLayoutMarginVertical(marginLeft: Float) {
    // One value, truncated to int, sets both top and bottom margins.
    setTopMargin(marginLeft.toInt())
    setBottomMargin(marginLeft.toInt())
}

@BindingAdapter("backgroundAttr")
fun View.setBackgroundAttr(@AttrRes themeAttr: Int) {
    setBackgroundColor(context.getThemeColor(themeAttr))
}

@BindingAdapter(value = ["animateVisibleState", "parentAnimationId"])
fun View.animateVisibleState(visible: Boolean, parentAnimationId: Int) {
    val parentForAnimation = findParentById(parentAnimationId)
    // Running transitions on the parent are finished first, so quick toggles jump to their end
    // state before a new one starts.
    parentForAnimation?.let { TransitionManager.endTransitions(it) }

    val correctVisibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }

    // Only a real change starts a 200 ms transition, so rebinding the same value does not animate;
    // without a found parent the change is instant.
    if (visibility != correctVisibility) {
        parentForAnimation?.let {
            TransitionManager.beginDelayedTransition(it, AutoTransition().setDuration(200))
        }
        visibility = correctVisibility
    }
}

@BindingAdapter(value = ["setTooltip", "tooltipWidth"], requireAll = false)
fun View.setTooltip(text: String, tooltipWidth: Float?) {
    val tooltip = ToolTip(context, tooltipWidth)

    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Each click toggles the ToolTip created by this binding; a new binding creates a new
            // ToolTip and listener.
            if (tooltip.isVisible) {
                tooltip.hideTooltip()
            } else {
                tooltip.showToolTip(text, this@setTooltip)
            }
        }
    })
}

/** This method is used in databinding */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** This method is used in databinding */
@BindingAdapter("gone")
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** Try to find parent by in up in view hierarchy with specified ID */
fun View.findParentById(parentId: Int): ViewGroup? {
    // Returns null once the parent is not a ViewGroup, at the top of the hierarchy or when
    // detached; the view's own id is never compared.
    val parent = parent as? ViewGroup ?: return null

    return if (parent.id == parentId) {
        parent
    } else {
        parent.findParentById(parentId)
    }
}

/** Added Statistics for click */
@BindingAdapter("onClickWithStats")
fun View.setOnClickWithStats(callback: View.OnClickListener) {
    setOnClickListener {
        // The tag is read at click time, so stats set after this listener still apply; without a
        // StatsAttrs tag only the callback runs.
        val statsParams = getTag(R.id.view_stats_attrs) as? StatsAttrs
        statsParams?.let {
            if (it.statsParam != null)
                context.getMapApplication().mapStats.logButtonClicked(it.statsId, it.statsParam)
            else
                context.getMapApplication().mapStats.logButtonClicked(it.statsId)
        }
        // The callback runs after logging has finished.
        callback.onClick(this)
    }
}

/** Stats ID and optional statsParam can be added to view.
 * This will be passed to map stats service
 * after calling onClickWithStats() listener */
@BindingAdapter("statsId", "statsParam", requireAll = false)
fun View.setStatsParams(statsId: String, statsParam: String?) {
    setTag(R.id.view_stats_attrs, StatsAttrs(statsId, statsParam))
}

@BindingAdapter(value = ["onLongClick"])
fun View.setOnLongClickListener(callback: () -> Unit) {
    setOnLongClickListener {
        callback.invoke()
        // Returning true consumes the long press, so no click follows it.
        true
    }
}

@BindingAdapter(value = ["importantForAccessibility"])
fun View.setImportantForAccessibility(important: Boolean) {
    // false maps to NO rather than AUTO, which explicitly excludes the view from accessibility
    // services.
    importantForAccessibility = if (important) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
}
