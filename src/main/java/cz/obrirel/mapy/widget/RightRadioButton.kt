package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.mapy.R

/**
 * Title with a radio button; clicking anywhere on the widget toggles the button.
 */
class RightRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val radioButton: RadioButton

    init {
        inflate(R.layout.widget_right_radio)
        titleView = findViewById(R.id.title)
        radioButton = findViewById(R.id.button)

        if (attrs != null) {
            // Indexes are positions in the R.styleable.RightRadioButton array: 0 is the button
            // tag, 1 the title, 2 the title size.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RightRadioButton)
            titleView.text = typedArray.getString(1)
            // Default is 16dp converted to pixels, e.g. 32 px at density 2.0. The unit is PX
            // because the value is already scaled.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(2, (16 * resources.displayMetrics.density).toInt()).toFloat())
            radioButton.tag = typedArray.getString(0)
            // Every read happens before recycle, because the array must not be used after it.
            typedArray.recycle()
        }

        // RadioButton.toggle only checks an unchecked button; a checked one stays checked.
        setOnClickListener({ radioButton.toggle() })
    }

    /**
     * Sets the radio button check state.
     * @param checked The button check state.
     */
    fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
    }

    /**
     * Gets the radio button check state.
     * @return True, when checked.
     */
    fun isChecked(): Boolean {
        return radioButton.isChecked
    }

    /**
     * Sets the radio button title (text) size.
     * @param size The size in pixels.
     */
    fun setRadioTitleSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Sets the radio button title (text).
     * @param title The title.
     */
    fun setRadioTitle(title: String) {
        titleView.text = title
    }
}
