/*
 * Wraps an inflated row of title, description, switch and divider in a ConstraintLayout, and reads
 * the row's two texts from XML attributes when it is built. By default, tapping anywhere on the
 * row toggles the switch, and each checked-state change is passed to onSwitchChanged. Assigning
 * onButtonClicked makes a row tap call that lambda instead, and restyles the divider and
 * description to match.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R

class NavigationPreferenceSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private val titleView: TextView
	private val descriptionView: TextView
	private val toggleView: SwitchCompat
	private val dividerView: View

	var onSwitchChanged: ((Boolean) -> Unit)? = null

	/**
	 * The setter replaces the row's own click listener: a non-null lambda runs on each tap in
	 * place of toggling, and null clears the listener. The null initializer does not call this
	 * setter, so no view is touched before init assigns them.
	 */
	var onButtonClicked: (() -> Unit)? = null
		set(value) {
			if (value != null) {
				setOnClickListener { value() }
				dividerView.setVisible(true)

				descriptionView.setTextColor(context.getThemeColor(R.attr.accentedTextColor))
			} else {
				setOnClickListener(null)
				dividerView.setVisible(false)

				descriptionView.setTextColor(context.getThemeColor(R.attr.secondaryTextColor))
			}

			field = value
		}

	var title: String?
		get() = titleView.text.toString()
		set(value) {
			titleView.text = value ?: ""
		}

	var description: String?
		get() = descriptionView.text.toString()
		set(value) {
			descriptionView.text = value ?: ""
			// Null, empty and whitespace-only values all hide the description; for example, " "
			// stores the space but the view stays hidden.
			descriptionView.setVisible(!value.isNullOrBlank())
		}

	var isChecked: Boolean
		get() = toggleView.isChecked
		set(value) {
			toggleView.isChecked = value
		}

	init {
		LayoutInflater.from(context).inflate(R.layout.navigation_preferences_switch, this)

		titleView = findViewById(R.id.title)
		descriptionView = findViewById(R.id.description)
		toggleView = findViewById(R.id.toggle)
		dividerView = findViewById(R.id.divider)

		// CompoundButton also reports programmatic changes, so setting isChecked to a different
		// value calls onSwitchChanged too.
		toggleView.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged?.invoke(isChecked) }

		setOnClickListener {
			toggleView.toggle()
		}

		if (attrs != null) {
			val styledAttributes =
				context.obtainStyledAttributes(attrs, R.styleable.NavigationPreferenceSwitch, defStyleAttr, 0)

			// index 1 holds the title, index 0 the description
			title = styledAttributes.getString(1) ?: String()
			description = styledAttributes.getString(0) ?: String()

			styledAttributes.recycle()
		}
	}
}
