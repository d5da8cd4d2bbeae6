/*
 * A solid color drawable with a progress bar on top: draw fills the base color, then paints a
 * progressColor rectangle from the left edge.
 */
package cz.obrirel.mapy.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable

class ProgressColorDrawable(color: Int, val progressColor: Int) : ColorDrawable(color) {

    var progress = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    val paint = Paint().apply {
        setColor(progressColor)
    }


    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Bar width scales with progress, e.g. bounds 200 px wide at 0.5 give a 100 px bar.
        // Setting progress invalidates the drawable, so draw runs again.
        val w = bounds.width() * progress
        val h = bounds.height()

        canvas.drawRect(0f, 0f, w.toFloat(), h.toFloat(), paint)
    }

}
