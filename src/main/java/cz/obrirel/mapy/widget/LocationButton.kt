/*
 * Draws a compass-style location indicator on top of a floating action button. It rotates the
 * whole drawing by azimuth and greys it out when location is unavailable. It adds a filled dot
 * when locked, or a highlighted background when manual rotation is active. Every state setter
 * funnels into the overridden invalidate. That method picks the accessibility content description
 * before redrawing, so the spoken label always follows the same state that onDraw reads.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import cz.obrirel.mapy.R
import cz.obrirel.mapy.widget.fab.FloatingActionButton

class LocationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FloatingActionButton(context, attrs, defStyleAttr) {

    private val paint = Paint()

    private val indicatorColor = -0xfe5702
    private val indicatorDisabledColor = -0x656566
    private val textColor = -0x7d7d7e
    private val manualIndicatorTextColor = -0x1

    /**
     * These sizes are in dp until init multiplies them by screen density, so they must be read
     * only after init.
     */
    private var radius = 7.0f
    private var lockCircleRadius = 4.0f
    private var armsLength = 4.0f
    private var armsMargin = 3.0f
    private var indicatorWidth = 1.0f

    private var cdCenterMap: String = ""
    private var cdCompassTurnOn: String = ""
    private var cdCompassTurnOff: String = ""
    private var cdManualRotationTurnOff: String = ""

    /**
     * Is location available?
     */
    var available = true
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Is location button locked?
     */
    var isLocked = true
        set(value) {
            // Unlike the other setters, this one redraws and refreshes the description even when
            // the value is unchanged.
            field = value
            invalidate()
        }

    var azimuth = 0.0f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var manualRotationEnabled = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    init {
        // fill CDs
        cdCenterMap = context.getString(R.string.location_button_center_map_cd)
        cdCompassTurnOn = context.getString(R.string.location_button_compass_turn_on_cd)
        cdCompassTurnOff = context.getString(R.string.location_button_compass_turn_off_cd)
        cdManualRotationTurnOff = context.getString(R.string.location_button_manual_rotation_turn_off_cd)
        // compute sizes depending on screen density
        val density = context.getResources().getDisplayMetrics().density
        // Converts dp to pixels; for example, at density 2 the radius becomes 14 px and the arms 8
        // px.
        indicatorWidth *= density
        armsLength *= density
        radius *= density
        lockCircleRadius *= density
        armsMargin *= density

        // initialize paint variable
        paint.setAntiAlias(true)
        paint.setTextSize(10 * density)
    }

    private val isManualRotationActive : Boolean
        get() = manualRotationEnabled && isRotated

    /**
     * Both 0 and 360 mean north-up, so only these exact values count as not rotated; for example,
     * 359.9 counts as rotated.
     */
    private val isRotated : Boolean
        get() = azimuth != 0.0f && azimuth != 360.0f

    /**
     * Update content description and redraw the button
     */
    override fun invalidate() {
        // Order matters: manual rotation wins over the lock state. For example, locked with
        // azimuth 90 and manual rotation off gives the compass-turn-off label, and unlocked with
        // no manual rotation gives the center-map label.
        contentDescription = if (isManualRotationActive) cdManualRotationTurnOff
                             else if (isRotated && isLocked) cdCompassTurnOff
                             else if (!isRotated && isLocked) cdCompassTurnOn
                             else cdCenterMap
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // Centers horizontally within the padded area; width 100, paddingLeft 10, paddingRight 0
        // gives 55.
        val halfWidth = width * 0.5f + (paddingLeft - paddingRight) * 0.5f
        val halfHeight = height * 0.5f
        // These locals shadow the fields of the same name, so the fields must be reached through
        // this.
        val textColor: Int
        val indicatorColor: Int

        // make indicator grey when disabled
        if (isManualRotationActive) {
            textColor = manualIndicatorTextColor
            indicatorColor = manualIndicatorTextColor
        } else if (!available) {
            textColor = indicatorDisabledColor
            indicatorColor = indicatorDisabledColor
        } else {
            textColor = this.textColor
            indicatorColor = this.indicatorColor
        }

        // set indicator stroke width
        paint.setStrokeWidth(indicatorWidth)
        // Saves the canvas so that the rotation below is undone by restore at the end and does not
        // affect later drawing.
        canvas.save()
        canvas.rotate(azimuth, halfWidth, halfHeight)

        // draw manual rotation indicator
        if (isManualRotationActive) {
            paint.setStyle(Paint.Style.FILL)
            // Uses the field colour, not the local, which is set to the manual text colour here,
            // so the filled disc contrasts with the letter and arms drawn over it.
            paint.setColor(this.indicatorColor)
            // The disc radius adds the text size and two margins so that the N letter sits inside
            // the disc.
            canvas.drawCircle(halfWidth, halfHeight, radius + paint.getTextSize() + armsMargin * 2, paint)
        }

        // draw N letter
        paint.setStyle(Paint.Style.FILL)
        paint.setTextAlign(Paint.Align.CENTER)
        paint.setColor(textColor)
        // The text baseline sits one margin above the circle, so the letter takes the place of the
        // north arm.
        canvas.drawText("N", halfWidth, halfHeight - radius - armsMargin, paint)

        // draw rest of compass
        paint.setStyle(Paint.Style.STROKE)
        // The paint still carries the text colour, so the south, west and east arms match the
        // letter.
        canvas.drawLine(halfWidth, halfHeight + radius + armsMargin, halfWidth, halfHeight + radius + armsLength + armsMargin, paint)
        canvas.drawLine(halfWidth - radius - armsMargin, halfHeight, halfWidth - radius - armsLength - armsMargin, halfHeight, paint)
        canvas.drawLine(halfWidth + radius + armsMargin, halfHeight, halfWidth + radius + armsLength + armsMargin, halfHeight, paint)

        paint.setColor(indicatorColor)
        paint.setStyle(Paint.Style.STROKE)
        canvas.drawCircle(halfWidth, halfHeight, radius, paint)

        // if location is not available, draw cross
        if (isLocked && available) {
            paint.setStyle(Paint.Style.FILL)
            canvas.drawCircle(halfWidth, halfHeight, lockCircleRadius, paint)
        } else if (!available) {
            // A single diagonal stroke from top-left to bottom-right across the circle marks
            // missing location, and no lock dot is drawn then.
            canvas.drawLine(halfWidth - radius - armsLength + armsMargin, halfHeight - radius - armsLength + armsMargin, halfWidth + radius + armsLength - armsMargin, halfHeight + radius + armsLength - armsMargin, paint)
        }

        canvas.restore()
    }
}
