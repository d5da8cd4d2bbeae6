package cz.obrirel.mapy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import cz.obrirel.mapy.R

/**
 * Draws the text twice: a stroke pass in strokeColor, then a fill pass in the text color.
 */
class OutlineTextView : AppCompatTextView {

    private var isDrawing: Boolean = false

    private var strokeColor: Int = 0

    private var strokeWidth: Float = 0f

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    fun setStrokeWidth(value: Float) {
        // Treats value as sp and adds 0.5. For example, 2 at scaledDensity 3 gives 6.5 px.
        strokeWidth = value * resources.displayMetrics.scaledDensity + 0.5f
    }

    /**
     * @param unit   The desired dimension unit.
     * @param value  The desired size in the given units.
     */
    fun setStrokeWidth(unit: Int, value: Float) {
        strokeWidth = TypedValue.applyDimension(unit, value, resources.displayMetrics)
    }

    /**
     * setTextColor inside onDraw would call invalidate and schedule another draw, repeating every
     * frame. This guard stops that loop.
     */
    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    constructor(context: Context) : super(context) {
        initResources(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initResources(context, attrs)
    }

    private fun initResources(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView).let {
                // Index 0: stroke color, index 1: stroke width.
                strokeColor = it.getColor(0, currentTextColor)
                strokeWidth = it.getFloat(1, strokeWidth)
                it.recycle()
            }
        } else {
            strokeColor = currentTextColor
        }
        // The width read from attributes is converted from sp here.
        if (strokeWidth > 0f) {
            setStrokeWidth(strokeWidth)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            isDrawing = true

            // Saved because setTextColor changes currentTextColor. It is restored so the fill
            // pass uses the original color.
            val currentTextColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(currentTextColor)

            paint.style = Paint.Style.FILL
            super.onDraw(canvas)
            isDrawing = false
        } else {
            super.onDraw(canvas)
        }
    }
}
