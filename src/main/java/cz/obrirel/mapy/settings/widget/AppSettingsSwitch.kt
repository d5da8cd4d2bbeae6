/*
 * A settings row, built from an inflated layout, that holds a title, an optional description, a
 * switch and a divider. By default, a tap on the row flips the switch, and its change listener
 * forwards the new state to onSwitchChanged. Assigning onButtonClicked replaces that tap behaviour
 * with its own action and restyles the row. The description setter shows or hides the description
 * and re-anchors the switch. The title and description can come from XML attributes at
 * construction.
 */
package cz.obrirel.mapy.settings.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.setTextSizePx
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R

/**
 * User interface element that the user can switch on or off. Can also display title and description
 * texts that act as a label for the button.
 */
class AppSettingsSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val toggleView: SwitchCompat
    private val dividerView: View

    /**
     * Called on every checked change, including changes from setting isChecked in code.
     */
    var onSwitchChanged: ((Boolean) -> Unit)? = null
    var onButtonClicked: (() -> Unit)? = null
        set(value) {
            // A non-null value replaces the init listener, so a tap no longer flips the switch; it
            // also shows the divider and uses the accent color. Null removes the row's click
            // listener entirely and does not bring back the flip-on-tap behaviour.
            field = value
            if (value != null) {
                setOnClickListener { value() }
                dividerView.setVisible(true)
                descriptionView.setTextColor(context.getThemeColor(R.attr.accentedTextColor))
            } else {
                setOnClickListener(null)
                dividerView.setVisible(false)
                descriptionView.setTextColor(context.getThemeColor(R.attr.secondaryTextColor))
            }
        }

    var description: String?
        get() = descriptionView.text.toString()
        set(value) {
            descriptionView.text = value ?: ""
            // A blank value (null, "" or only spaces) hides the description and centers the switch
            // vertically. Other text pins the switch to the top of the title.
            descriptionView.setVisible(!value.isNullOrBlank())
            setToggleConstraints(value.isNullOrBlank())
        }

    init {
        // Inflating into this view makes the layout's views its children. The !! calls fail at
        // construction if the layout lacks any of these ids.
        LayoutInflater.from(context).inflate(R.layout.navigation_preferences_switch, this)

        titleView = findViewById<TextView>(R.id.title)!!
        descriptionView = findViewById<TextView>(R.id.description)!!
        toggleView = findViewById<SwitchCompat>(R.id.toggle)!!
        dividerView = findViewById<View>(R.id.divider)!!

        toggleView.setOnCheckedChangeListener { _, isChecked ->
            onSwitchChanged?.invoke(isChecked)
        }
        setOnClickListener {
            toggleView.toggle()
        }

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AppSettingsSwitch, defStyleAttr, 0)
            // index 1 holds the title, index 0 the description
            setTitle(a.getString(1)
                .orEmpty())
            // Going through the description setter also applies visibility and switch constraints
            // to text supplied in XML; a missing attribute hides the description.
            description = a.getString(0)
                .orEmpty()
            // The attribute array must be recycled after all reads.
            a.recycle()
        }
    }

    fun getTitle(): String = titleView.text.toString()

    var isChecked: Boolean
        get() = toggleView.isChecked
        set(value) {
            toggleView.isChecked = value
        }

    fun setTitle(title: String?) {
        titleView.text = title ?: ""
    }

    fun setBigFont(big: Boolean) {
        // When big is true, the title is huge and the description medium; otherwise they are
        // medium and small.
        titleView.setTextSizePx(if (big) R.dimen.TextSizeHuge else R.dimen.TextSizeMedium)
        descriptionView.setTextSizePx(if (big) R.dimen.TextSizeMedium else R.dimen.TextSizeSmall)
    }

    private fun setToggleConstraints(centerVertically: Boolean) {
        // Cloning the current constraints means only the switch's anchors change when applyTo
        // writes them back.
        val constraints = ConstraintSet().also {
            it.clone(this)
        }
        if (centerVertically) {
            constraints.connect(R.id.toggle, TOP, PARENT_ID, TOP)
            constraints.connect(R.id.toggle, BOTTOM, PARENT_ID, BOTTOM)
        } else {
            // The bottom anchor is cleared so that the switch hangs from the title's top instead
            // of spanning to the parent's bottom.
            constraints.clear(R.id.toggle, BOTTOM)
            constraints.connect(R.id.toggle, TOP, R.id.title, TOP)
        }
        constraints.applyTo(this)
    }
}
