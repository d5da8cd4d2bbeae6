/*
 * Shows a row of checkable material buttons built from view models and keeps one of them checked.
 * setButtons replaces all children. Each added view rewires every button's click to set
 * selectedIndex, whose setter clamps the index, updates the checked states and notifies listener.
 * Every child is assumed to be a MaterialButton.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.children
import cz.obrirel.mapy.R

/**
 * Widget displaying list of buttons to select a tab.
 */
class TabSelectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    var listener: ((Int) -> Unit)? = null
    /**
     * Setting needs at least one button, because coerceIn throws on an empty range; for example, 7
     * with three buttons becomes 2. The listener fires even when the value is unchanged.
     */
    var selectedIndex: Int = 0
        set(value) {
            field = value.coerceIn(buttons.indices)

            buttons.forEachIndexed { i, v ->
                v.isCheckable = true
                v.isChecked = i == selectedIndex
            }

            listener?.invoke(selectedIndex)
        }

    init {
        setBackgroundResource(R.drawable.bg_tablayout)
    }

    private val buttons get() = children.toList() as List<MaterialButton>

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)

        // Rebinds all buttons, not just the new one, so each click captures its position in the
        // current child list.
        buttons.forEachIndexed { i, v ->
            v.setOnClickListener { selectedIndex = i }
        }
    }

    fun setButtons(buttons: List<ITabSelectionButtonViewModel>) {
        removeAllViews()
        buttons.forEachIndexed { i, v ->
            addView(createButton(v, i == 0, i == buttons.lastIndex).apply {
                isCheckable = true
                // The checked state comes from the previous selectedIndex, which is not clamped
                // again here, and the listener is not called.
                isChecked = i == selectedIndex
            })
        }
    }

    private fun createButton(
        viewModel: ITabSelectionButtonViewModel,
        isFirst: Boolean,
        isLast: Boolean
    ): MaterialButton {
        val smallSpacing = context.dp(4).toInt()
        val largeSpacing = context.dp(5).toInt()

        return MaterialButton(context, null, R.attr.tabSelectionTabStyle).apply {
            layoutParams = LayoutParams(
                MarginLayoutParams.WRAP_CONTENT,
                MarginLayoutParams.MATCH_PARENT
            ).apply {
                // For example, three buttons get start/end margins of 4/5, 0/5 and 0/4 dp.
                marginStart = if (isFirst) smallSpacing else 0
                marginEnd = if (isLast) smallSpacing else largeSpacing
                weight = 1f
            }

            text = viewModel.getText(context)
            setIconResource(viewModel.iconRes)
            iconGravity = viewModel.iconGravity
            iconPadding = context.dp(viewModel.iconPaddingDp).toInt()
            iconTint = ColorStateList.valueOf(viewModel.getIconTintColor(context))

            textSize = 14f
        }
    }
}
