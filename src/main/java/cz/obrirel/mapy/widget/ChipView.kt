/*
 * Builds a chip from the widget_chip layout, with a title and an icon that callers can reach
 * directly. The XML constructor also reads the ChipView styleable attributes for the initial
 * title, width limit, icon and tint. setChipTitle and setChipIconSource replace the content later.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.kexts.setTintColor
import cz.obrirel.mapy.viewbinding.setImageSource

class ChipView : FrameLayout {
    val titleView: TextView
    val iconView: ImageView

    constructor(context: Context) : super(context) {
        inflate(R.layout.widget_chip, true)
        titleView = findViewById<TextView>(R.id.title)
        iconView = findViewById<ImageView>(R.id.icon)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(R.layout.widget_chip, true)

        titleView = findViewById<TextView>(R.id.title)
        iconView = findViewById<ImageView>(R.id.icon)

        context.obtainStyledAttributes(attrs, R.styleable.ChipView).apply {
            titleView.text = getString(R.styleable.ChipView_chipTitle) ?: ""
            // A missing chipTitleEms yields -1 and leaves maxEms untouched, while a value of 8
            // limits the title to 8 ems.
            getInt(R.styleable.ChipView_chipTitleEms, -1).takeIf { it >= 0 }?.let {
                titleView.maxEms = it
            }
            iconView.setImageDrawable(getDrawable(R.styleable.ChipView_chipIcon))
            // If chipIconTintColor is absent, the default comes back and the icon keeps its own
            // colours.
            val iconTintColor = getColor(R.styleable.ChipView_chipIconTintColor, Int.MAX_VALUE)
            if (iconTintColor != Int.MAX_VALUE) {
                iconView.setTintColor(iconTintColor)
            }
            // The TypedArray must be recycled after its last read.
            recycle()
        }
    }

    fun setChipTitle(title: String?) {
        titleView.text = title
    }

    fun setChipIconSource(source: IImageSource?) {
        iconView.setImageSource(source)
    }
}
