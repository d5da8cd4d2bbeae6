/*
 * Draws a bar chart of activity counts above a horizontal range line with two draggable holders.
 * The chart shows either one column per month of a selected year or one column per year, and the
 * holders select an inclusive span of columns that is reported as a start and end time in
 * milliseconds. setTimestamps groups timestamps into a year-to-month index and setYears supplies
 * the year list. Each assignment to selectedYear rebuilds the column heights from that index
 * through showEmpty, showAllYears or showYear. recomputeGraph, run from onMeasure, turns the view
 * size into column and holder coordinates that onDraw paints. Touch moves a holder, which updates
 * rangeMin or rangeMax; on release the holder animates onto a column boundary and
 * propagateTimePeriod publishes the period through selectedPeriod.
 */
package cz.obrirel.mapy.widget.time

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.mapy.R
import cz.obrirel.mapy.animation.FloatArrayEvaluator
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import kotlin.math.abs

class TimePeriodView @SuppressLint("ResourceType") @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, set, defStyleAttr) {
    companion object {
        /**
         * Value of selectedYear that switches the chart to one column per entry of years instead
         * of twelve month columns.
         */
        const val ALL_YEARS = -1
    }

    /** Timeline data structure. */
    private var timestamps: LongArray = longArrayOf()
    /** Available years. */
    private var years: IntArray = intArrayOf()
    /** Time index table for faster lookup. */
    private var timeLine: SparseArray<Array<LinkedList<Long>>> = SparseArray()


    /** Rendered period. */
    private var rangeMin: Int = 0
    /**
     * rangeMin and rangeMax are inclusive column indices of the selection; the holder setters keep
     * rangeMin at most rangeMax, and the defaults cover all twelve month columns.
     */
    private var rangeMax: Int = 11

    /** Reports a new selection of periods. */
    val selectedPeriod: LiveData<Pair<Long, Long>> = ExclusiveLiveData()

    /** Reports a change in time period selection. `false` = time period is not being changed, `true` = time period is being changed. */
    val timePeriodSelectionInProgress: LiveData<Boolean> = ExclusiveLiveData(false)


    /** Chart column heights. */
    private var columns = FloatArray(12) { 0f }


    //region Paint variables.
    private val paint: Paint = Paint()
    /**
     * The active color paints the selected columns and the range line between the holders; the
     * inactive color paints the rest and the holder outlines.
     */
    private var activeColor: Int = Color.GREEN
    private var inactiveColor: Int = Color.GRAY
    /**
     * Stroke width for the range line and holder marks, and the corner radius of columns; init
     * multiplies it by the screen density.
     */
    private var lineWidth = 1f
    /**
     * columnWidth and columnSpace are recalculated in recomputeGraph from the view width;
     * maxColumnWidth caps the width, and any surplus goes into the spacing.
     */
    private var columnWidth: Float = 10f
    private var maxColumnWidth: Float = 10f
    private var columnSpace: Float = 20f
    private var holderRadius: Float = 6f
    private var textSize: Float = 12f
    private var textColor: Int = Color.DKGRAY
    /**
     * Y of the range line, which is also the bottom edge of every column and the center of both
     * holders.
     */
    private var baseLine: Float = 0f
    /**
     * Gap in raw pixels, not scaled by density, reserved between a holder and the columns and
     * included in the column spacing.
     */
    private var holderPadding = 4
    /**
     * X coordinates of the two holder centers; they move freely while dragging and are snapped to
     * column boundaries on release.
     */
    private var selectedRangeStart: Float = 0f
    private var selectedRangeEnd: Float = 0f
    /**
     * Leftmost and rightmost x a holder center can reach, one holder radius inside the padding.
     */
    private var start: Float = 0f
    private var end: Float = 0f
    /**
     * Center x of each column, filled by recomputeGraph and read by onDraw and by the holder
     * setters to turn an x coordinate back into a column index.
     */
    private var columnPositions = FloatArray(12)
    //endregion

    private val rect = RectF()

    /**
     * Running column height animation, kept so that a new rendering can cancel it before replacing
     * the heights.
     */
    private var columnAnimator: Animator? = null

    /**
     * Column labels; showYear and showAllYears replace them together with columns so that onDraw
     * can index both by the same column.
     */
    private var columnNames: Array<String> = generateMonthNames()

    /**
     * Selected year for rendering. Null value means that no timestamps are available.
     */
    var selectedYear: Int? = null
        set(value) {
            // The setter runs on every assignment, including the same value, so reassigning a year
            // renders it again from the current index.
            field = value
            // Null zeroes the chart, ALL_YEARS shows one column per year, and any other value is
            // taken as a calendar year with twelve month columns.
            if (value == null) {
                showEmpty()
            } else if (value == ALL_YEARS) {
                showAllYears()
            } else {
                showYear(value)
            }
        }


    /**
     * Attributes from XML set the colors and sizes; without them the accent color comes from the
     * theme and the sizes use density-scaled defaults.
     */
    init {
        paint.isAntiAlias = true
        lineWidth *= resources.displayMetrics.density

        if (set != null) {
            val ta = context.obtainStyledAttributes(set, R.styleable.TimePeriodView)

            activeColor = ta.getColor(R.styleable.TimePeriodView_activeColor, android.graphics.Color.BLACK)
            inactiveColor = ta.getColor(R.styleable.TimePeriodView_inactiveColor, android.graphics.Color.GRAY)

            maxColumnWidth = ta.getDimension(R.styleable.TimePeriodView_columnWidth, 5 * resources.displayMetrics.density)
            textColor = ta.getColor(R.styleable.TimePeriodView_android_textColor, android.graphics.Color.GRAY)
            textSize = ta.getDimension(R.styleable.TimePeriodView_android_textSize, 12 * resources.displayMetrics.density)

            holderRadius = ta.getDimension(R.styleable.TimePeriodView_holderRadius, 8 * resources.displayMetrics.density)

            ta.recycle()
        } else {
            // A single attribute is requested, so the accent color is read at index 0.
            val ta = context.obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
            activeColor = ta.getColor(0, android.graphics.Color.BLACK)
            ta.recycle()
            inactiveColor = android.graphics.Color.GRAY

            maxColumnWidth = 5 * resources.displayMetrics.density

            textColor = android.graphics.Color.GRAY
            textSize = 12 * resources.displayMetrics.density

            holderRadius = 8 * resources.displayMetrics.density
        }
    }


    /**
     * super sets measuredWidth and measuredHeight first, and recomputeGraph reads them to lay out
     * columns and holders.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        recomputeGraph()
    }

    /**
     * Paints, in order, the range line, the labels, the columns and then the two holders, so the
     * holders appear on top of the line.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bottomLine = (height - paddingBottom - paddingTop).toFloat()
        // A column height of 1 reaches from baseLine up to the top padding, so the values in
        // columns are heights scaled to the 0..1 range.
        val heightLimit = baseLine - paddingTop
        val radius = columnWidth * 0.5f

        //Draw range line.
        paint.strokeWidth = lineWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = activeColor
        canvas.drawLine(selectedRangeStart, baseLine, selectedRangeEnd, baseLine, paint)

        // Segments outside the holders are drawn in the inactive color only when a holder has
        // moved inward from its bound.
        if (start != selectedRangeStart) {
            //Draw the left inactive range part.
            paint.color = inactiveColor
            canvas.drawLine(start, baseLine, selectedRangeStart, baseLine, paint)
        }

        if (end != selectedRangeEnd) {
            //Draw the right inactive range part.
            paint.color = inactiveColor
            canvas.drawLine(selectedRangeEnd, baseLine, end, baseLine, paint)
        }

        paint.color = textColor
        paint.textSize = textSize
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        for (i in columns.indices) {
            canvas.drawText(columnNames[i], columnPositions[i], bottomLine, paint)
        }

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = inactiveColor

        //Draw columns.
        for (i in columns.indices) {
            // A column is active when its index lies within rangeMin..rangeMax inclusive.
            paint.color = if (i > rangeMax || i < rangeMin)
                inactiveColor
            else
                activeColor

            val columnX = columnPositions[i]
            // The column rectangle is centered on columnPositions[i] and grows upward from
            // baseLine.
            rect.set(columnX - radius, baseLine - columns[i] * heightLimit, columnX + radius, baseLine)
            canvas.drawRoundRect(rect, lineWidth, lineWidth, paint)
        }

        //Draw holders.
        canvas.save()
        // drawHolder draws around the origin, so the canvas is moved to each holder center and
        // restored afterwards.
        canvas.translate(selectedRangeStart, baseLine)

        drawHolder(canvas)

        canvas.restore()

        canvas.save()
        canvas.translate(selectedRangeEnd, baseLine)

        drawHolder(canvas)

        canvas.restore()
    }

    /**
     * Draws a holder centered at the canvas origin: a white disc with an inactive-color outline
     * and three horizontal grip lines, the middle one longer. It uses the stroke width left on the
     * paint by onDraw.
     */
    private fun drawHolder(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        canvas.drawCircle(0f, 0f, holderRadius, paint)

        paint.style = Paint.Style.STROKE
        paint.color = inactiveColor
        canvas.drawCircle(0f, 0f, holderRadius, paint)

        val holderLine = holderRadius * 0.7f
        canvas.drawLine(-holderLine, 0f, holderLine, 0f, paint)

        val holderRange = holderRadius * 0.5f
        canvas.drawLine(-holderRange, holderRadius / 2f, holderRange, holderRadius / 2f, paint)
        canvas.drawLine(-holderRange, -holderRadius / 2f, holderRange, -holderRadius / 2f, paint)
    }

    /**
     * Updates component internal stats to match current view dimensions. Current bounds are used for computation.
     */
    private fun recomputeGraph() {
        val holderDiameter = holderRadius * 2f
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        val drawableWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()

        // Space left for columns after reserving a holder diameter plus padding at each side.
        val availableGraphSpace = drawableWidth - (holderPadding + holderDiameter) * 2f
        val columnCount = columns.size
        // Worked example with a width of 400 px, holderRadius 8, holderPadding 4 and twelve
        // columns: available space is 400 - 2*(4+16) = 360, columnSpace is 24, and columnWidth is
        // (360 - 24*11)/12 = 8.
        columnSpace = (holderRadius + holderPadding) * 2f
        columnWidth = (availableGraphSpace - columnSpace * (columnCount - 1).toFloat()) / columnCount.toFloat()

        // When the computed width exceeds the cap, the width is clamped and the leftover spreads
        // into the spacing; with a cap of 5 in the example above, columnSpace becomes (360 -
        // 60)/11, about 27.3.
        if (columnWidth > maxColumnWidth) {
            columnWidth = maxColumnWidth
            columnSpace = (availableGraphSpace - columnWidth * columnCount.toFloat()) / (columnCount - 1).toFloat()
        }

        // Leaves room below the range line for the label text and one holder diameter.
        baseLine = measuredHeight.toFloat() - textSize - holderDiameter
        start = paddingLeft + holderRadius
        end = measuredWidth - paddingRight - holderRadius

        // Same rule as computeRangeStart and computeRangeEnd: a holder sits halfway between its
        // column and the neighbouring one, or on the outer bound for the first and last column.
        selectedRangeStart = if (rangeMin > 0)
            computeXCoordOfColumn(rangeMin) - (columnSpace + columnWidth) * 0.5f
        else
            start

        selectedRangeEnd = if (rangeMax < columnCount - 1)
            computeXCoordOfColumn(rangeMax) + (columnSpace + columnWidth) * 0.5f
        else
            end

        for (i in columnPositions.indices) {
            columnPositions[i] = computeXCoordOfColumn(i)
        }
    }

    /**
     * Center x of a column: the left bound, plus one pitch (space plus width) per preceding
     * column, plus half a column, plus the padding and radius reserved for the holder. With start
     * 8, width 8, space 24, padding 4 and radius 8, column 0 is at 24 and column 1 at 56.
     */
    private fun computeXCoordOfColumn(column: Int): Float = start + columnSpace * column.toFloat() + columnWidth * column.toFloat() + columnWidth * 0.5f + holderPadding + holderRadius

    /**
     * Left edge of a selection that starts at the given column, midway between its center and the
     * previous center: 56 - 16 = 40 for column 1 in the example above, or start for column 0.
     */
    private fun computeRangeStart(axisEnd: Int): Float = if (axisEnd > 0)
        computeXCoordOfColumn(axisEnd) - (columnSpace + columnWidth) * 0.5f
    else
        start

    /**
     * Right edge of a selection that ends at the given column, midway to the next column center,
     * or end for the last column.
     */
    private fun computeRangeEnd(axisEnd: Int): Float = if (axisEnd < columns.size - 1)
        computeXCoordOfColumn(axisEnd) + (columnSpace + columnWidth) * 0.5f
    else
        end

    /**
     * Returning true for DOWN keeps the view receiving the rest of the gesture; other actions
     * return false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_DOWN -> onTouchStart(event.x, event.y)
        MotionEvent.ACTION_UP -> onTouchEnd()
        MotionEvent.ACTION_CANCEL -> onTouchCancel()
        MotionEvent.ACTION_MOVE -> onMove(event.x, event.y)

        else -> false
    }

    /**
     * Holder being moved: 0 for the min holder, 1 for the max holder; onMove, onTouchEnd and
     * onTouchCancel treat any other value as the max holder.
     */
    private var activeHolder: Int = -1

    private var touchActive = false
    /**
     * dragged becomes true once movement passes the threshold in onMove; lastTouchX and lastTouchY
     * hold the point the next move delta is measured from.
     */
    private var dragged = false
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private fun onTouchStart(x: Float, y: Float): Boolean {
        touchActive = true

        lastTouchX = x
        lastTouchY = y

        return true
    }

    private fun onMove(x: Float, y: Float): Boolean {
        val dx = x - lastTouchX
        val dy = y - lastTouchY

        // During a drag the active holder moves by the change since the previous event, so the
        // last touch point is updated each time.
        if (dragged) {
            if (activeHolder == 0) {
                setRangeMinByX(selectedRangeStart + dx)
            } else {
                setRangeMaxByX(selectedRangeEnd + dx)
            }
            lastTouchX = x
            lastTouchY = y
        } else {
            val absDx = abs(dx)
            val absDy = abs(dy)

            // A drag starts only after more than 20 pixels of mostly horizontal movement; until
            // then the parent may still take vertical gestures.
            if (absDx > 20 && absDy < absDx) {
                dragged = true
                (timePeriodSelectionInProgress as MutableLiveData<Boolean>).value = true
                // From here the parent cannot intercept the gesture; release and cancel undo this.
                parent.requestDisallowInterceptTouchEvent(true)
                lastTouchX = x
                lastTouchY = y

                //Activate any holder and move it.
                activateDrag(x)
            }
        }

        return true
    }

    private fun onTouchEnd(): Boolean {
        parent.requestDisallowInterceptTouchEvent(false)

        // A tap that never passed the threshold counts as a press at the down position, since
        // lastTouchX was not updated: the holder nearest that point jumps there.
        if (!dragged) {
            activateDrag(lastTouchX)
        }

        // Settling moves the holder onto its column boundary without changing rangeMin or
        // rangeMax, because that boundary lies between the same column centers. The period
        // published below therefore already matches the end of the animation.
        if (activeHolder == 0) {
            settleMinHolder()
        } else {
            settleMaxHolder()
        }

        dragged = false
        (timePeriodSelectionInProgress as MutableLiveData<Boolean>).value = false

        propagateTimePeriod(rangeMin, rangeMax)

        return true
    }

    private fun onTouchCancel(): Boolean {
        parent.requestDisallowInterceptTouchEvent(false)

        // Cancel only settles and publishes when a drag had started; a cancelled tap leaves the
        // selection unchanged.
        if (dragged) {
            if (activeHolder == 0) settleMinHolder() else settleMaxHolder()
            dragged = false
            (timePeriodSelectionInProgress as MutableLiveData<Boolean>).value = false
            propagateTimePeriod(rangeMin, rangeMax)
        }

        return true
    }


    /**
     * A touch within holderRadius of a holder center, checked as a square, selects that holder
     * without moving it. Otherwise the holder on the touched side jumps to x, and a touch between
     * the holders moves whichever is closer, with ties going to the max holder.
     */
    private fun activateDrag(x: Float) {
        if (isInArea(x, lastTouchY, selectedRangeStart, baseLine, holderRadius)) {
            activeHolder = 0
        } else if (isInArea(x, lastTouchY, selectedRangeEnd, baseLine, holderRadius)) {
            activeHolder = 1
        } else {
            if (x <= selectedRangeStart) {
                setRangeMinByX(x)
                activeHolder = 0
            } else if (x >= selectedRangeEnd) {
                setRangeMaxByX(x)
                activeHolder = 1
            } else {
                val disStart = x - selectedRangeStart
                val disEnd = selectedRangeEnd - x
                if (disStart < disEnd) {
                    setRangeMinByX(x)
                    activeHolder = 0
                } else {
                    setRangeMaxByX(x)
                    activeHolder = 1
                }
            }
        }
    }

    /**
     * Clamps x between start and the left boundary of column rangeMax, so the selection always
     * keeps column rangeMax. rangeMin then becomes the first column whose center lies right of the
     * holder; with centers 24, 56 and 88, x = 60 gives rangeMin 2. ObjectAnimator reaches this
     * through the property name rangeMinByX.
     */
    fun setRangeMinByX(x: Float) {
        val locRangeEnd = computeRangeStart(rangeMax)

        if (x < start) {
            selectedRangeStart = start  //Range min is too close to left bound, just snap to it.
        } else if (x > locRangeEnd) {
            selectedRangeStart = locRangeEnd //Range min is to close to range max
        } else {
            selectedRangeStart = x  //Move the X coord as is.
        }

        for (i in columnPositions.indices) {
            if (selectedRangeStart < columnPositions[i]) {
                rangeMin = i //Set the column as range min.
                break
            }
        }

        invalidate()
    }

    /**
     * Getter paired with setRangeMinByX under the animated property name rangeMinByX.
     */
    fun getRangeMinByX(): Float = selectedRangeStart

    /**
     * Mirror of setRangeMinByX: x is clamped between the right boundary of column rangeMin and
     * end, and rangeMax becomes the last column whose center lies left of the holder.
     */
    fun setRangeMaxByX(x: Float) {
        val locRangeStart = computeRangeEnd(rangeMin)

        if (x > end) {
            selectedRangeEnd = end  //Range max is too close to right bound.
        } else if (x < locRangeStart) {
            selectedRangeEnd = locRangeStart
        } else {
            selectedRangeEnd = x    //Move as is.
        }

        for (i in columnPositions.size - 1 downTo 0) {
            if (selectedRangeEnd > columnPositions[i]) { //If range max is inside column, select it as visible.
                rangeMax = i
                break
            }
        }

        invalidate()
    }

    fun getRangeMaxByX(): Float = selectedRangeEnd

    /**
     * Square hit test of side 2*radius around the target, not a circle.
     */
    private fun isInArea(x: Float, y: Float, targetX: Float, targetY: Float, radius: Float): Boolean = x >= targetX - radius && x <= targetX + radius && y >= targetY - radius && y <= targetY + radius

    /**
     * Animates the min holder over 150 ms to the left boundary of column rangeMin, one
     * setRangeMinByX call per frame.
     */
    private fun settleMinHolder() {
        val coord = computeRangeStart(rangeMin)

        ObjectAnimator.ofFloat(this, "rangeMinByX", selectedRangeStart, coord)
                .setDuration(150)
                .start()
    }

    private fun settleMaxHolder() {
        val coord = computeRangeEnd(rangeMax)

        ObjectAnimator.ofFloat(this, "rangeMaxByX", selectedRangeEnd, coord)
                .setDuration(150)
                .start()
    }

    /**
     * The animated path moves the holders to start and end, and the setters update the indices as
     * they go. The immediate path only sets the indices, so the holder coordinates stay put until
     * recomputeGraph runs, as showYear and showAllYears do right after. Both paths publish the
     * full range at once.
     */
    fun resetRange(animate: Boolean) {
        if (animate) {
            val set = AnimatorSet()
            set.playTogether(
                    ObjectAnimator.ofFloat(this, "rangeMinByX", selectedRangeStart, start),
                    ObjectAnimator.ofFloat(this, "rangeMaxByX", selectedRangeEnd, end)
            )
            set.duration = 150
            set.start()
        } else {
            rangeMin = 0
            rangeMax = columns.size - 1
        }

        propagateTimePeriod(0, columns.size - 1)
    }

    /**
     * Set available years.
     */
    fun setYears(years: IntArray) {
        // A default year is chosen only while none is selected: all years for several, the single
        // year for one, and null for an empty array. Assigning it renders the chart.
        this.years = years

        if (selectedYear == null) {
            selectedYear = when {
                years.size > 1 -> ALL_YEARS
                years.size == 1 -> years.last()
                else -> null
            }
        }
    }

    /**
     * Set the entire timeline.
     * It also computes timeline index to provide faster timeline lookup for later use.
     */
    fun setTimestamps(timestamps: LongArray, period: Pair<Long, Long>? = null) {
        this.timestamps = timestamps

        // The index is rebuilt from scratch; each year maps to twelve lists indexed by the
        // zero-based Calendar.MONTH, in the default time zone.
        timeLine.clear()

        val date = Date()
        val calendar = GregorianCalendar()
        for (ts in timestamps) {
            date.time = ts
            calendar.time = date

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)

            // The elvis operator binds looser than also, so a new twelve-month array is stored
            // only when the year has no entry yet.
            val months = timeLine.get(year) ?: Array(12) { LinkedList<Long>() }
                    .also { timeLine.append(year, it) }
            months[month].add(ts)
        }

        // A saved period is restored only when both of its ends are positive.
        if (period != null && period.second > 0 && period.first > 0) {
            date.time = period.first
            calendar.time = date
            val startYear = calendar.get(Calendar.YEAR)
            val startMonth = calendar.get(Calendar.MONTH)

            date.time = period.second
            calendar.time = date
            val endYear = calendar.get(Calendar.YEAR)
            val endMonth = calendar.get(Calendar.MONTH)

            // Within one year the range is set before selectedYear, so showYear can keep it and
            // publish it when the month labels are unchanged. If showYear reset the range instead,
            // it is set again and published here.
            if (startYear == endYear) {
                rangeMin = startMonth
                rangeMax = endMonth
                selectedYear = endYear
                if (rangeMin != startMonth || rangeMax != endMonth) {
                    // showYear resets the range when the labels or the column count change.
                    rangeMin = startMonth
                    rangeMax = endMonth
                    propagateTimePeriod(rangeMin, rangeMax)
                }
                // Holder coordinates are recalculated from the restored indices.
                recomputeGraph()
                invalidate()
            } else {
                // A period spanning several years falls back to the all-years view, or to the
                // empty state when no years are known; its months are not restored.
                selectedYear = if (this.years.isEmpty()) null else ALL_YEARS
            }
        } else {
            // Every branch assigns selectedYear, so the chart is always rebuilt from the new
            // index.
            selectedYear = when {
                years.size > 1 -> ALL_YEARS
                years.size == 1 -> years.last()
                else -> null
            }
        }

    }

    private fun showAllYears() {
        columnAnimator?.cancel()

        // Heights are scaled by the busiest year in the index; for example, yearly counts 5 and 20
        // give heights 0.25 and 1.0.
        var max = 0f
        for (i in 0 until timeLine.size()) {
            val acts = computeActivitiesInYear(timeLine.keyAt(i))
            max = Math.max(max, acts.toFloat())
        }

        // With no timestamps every column stays zero, and no division by zero happens.
        val newColumns = if (max > 0) {
            val heights = FloatArray(years.size)
            for (i in years.indices) {
                heights[i] = computeActivitiesInYear(years[i]) / max
            }
            heights
        } else {
            FloatArray(years.size)
        }

        // Same labels and column count: animate the heights and keep the selection. Otherwise the
        // labels or the column count change, so the range resets and the layout is recomputed.
        val newNames = Array(years.size) {
            years[it].toString()
        }
        if (newColumns.size == columns.size && newNames.contentEquals(columnNames)) {
            animateColumns(newColumns)

            // Both branches publish a period: this one for the kept selection, the other one
            // through resetRange.
            propagateTimePeriod(rangeMin, rangeMax)
        } else {
            columnNames = newNames

            columns = newColumns

            resetRange(false)
            recomputeGraph()
            invalidate()
        }
    }

    /**
     * Total number of timestamps in a year, or 0 when the year has no entry.
     */
    private fun computeActivitiesInYear(year: Int): Int {
        val months = timeLine.get(year) ?: return 0
        return months.sumBy { it.size }
    }

    private fun showYear(year: Int) {
        columnAnimator?.cancel()

        val months = timeLine.get(year)

        // Heights are relative to the busiest month of that year; with a busiest month of 10, a
        // month holding 4 gets 0.4.
        val max = months?.maxByOrNull { it.size }?.size?.toFloat() ?: 0f
        // A missing year, or one with no timestamps, yields twelve zero columns.
        val newColumns = if (months != null && max > 0f) {
            val heights = FloatArray(12)
            for (i in 0 until 12) {
                heights[i] = months[i].size / max
            }
            heights
        } else {
            FloatArray(12)
        }

        val newNames = generateMonthNames()
        // Month names match between years, so switching from one year to another animates the
        // heights and keeps the month selection; coming from the all-years view resets it.
        if (newColumns.size == columns.size && newNames.contentEquals(columnNames)) {
            animateColumns(newColumns)

            propagateTimePeriod(rangeMin, rangeMax)
        } else {
            columnNames = newNames

            columns = newColumns

            resetRange(false)
            recomputeGraph()
            invalidate()
        }
    }

    /**
     * Zeroes the heights in place, keeps the labels and the selection, and publishes nothing,
     * since propagateTimePeriod has no year to use.
     */
    private fun showEmpty() {
        columnAnimator?.cancel()
        columns.fill(0f)

        invalidate()
    }

    private fun generateMonthNames(): Array<String> {
        val calendar = GregorianCalendar()
        // The day is set to the first of the month before each month change, so a lenient calendar
        // on a late day cannot roll into the next month and repeat a name.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH))

        return Array(12) {
            calendar.set(Calendar.MONTH, it)
            // Short month names in the default locale; a missing name becomes an empty label.
            calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) ?: ""
        }
    }

    private fun animateColumns(newColumns: FloatArray) {
        // Interpolates from the current heights to newColumns over 200 ms, redrawing on each
        // frame; the end block leaves newColumns in columns and clears the animator reference.
        columnAnimator = ValueAnimator.ofObject(FloatArrayEvaluator(), columns, newColumns).apply {
            addUpdateListener {
                columns = it.animatedValue as FloatArray

                invalidate()
            }
            setDuration(200)
            onEnd {
                columns = newColumns
                columnAnimator = null
            }
            start()
        }
    }

    /**
     * Turns an inclusive column span into a period in milliseconds, in the default time zone, and
     * posts it to selectedPeriod; nothing is sent while no year is selected.
     */
    private fun propagateTimePeriod(axisFrom: Int, axisTo: Int) {
        val year = selectedYear ?: return

        val start: Long
        val end: Long

        // Month mode runs from the first millisecond of month axisFrom to the last millisecond of
        // month axisTo; axes 1 to 2 cover the start of the second month through the end of the
        // third.
        if (year != ALL_YEARS) {
            val calendar = GregorianCalendar()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, axisFrom)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
            start = calendar.timeInMillis

            // The day is still 1 when month axisTo is set, so the month cannot roll over, and
            // getActualMaximum measures month axisTo, giving 28 to 31 days.
            calendar.set(Calendar.MONTH, axisTo)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND))
            end = calendar.timeInMillis
        } else {
            // Year mode treats the axes as indices into years and covers whole years; with three
            // years listed, axes 1 to 2 span from the start of the second listed year to the end
            // of the third.
            val yearFrom = years[axisFrom]
            val yearTo = years[axisTo]

            val calendar = GregorianCalendar()
            calendar.set(Calendar.YEAR, yearFrom)
            calendar.set(Calendar.MONTH, 0)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
            start = calendar.timeInMillis

            calendar.set(Calendar.YEAR, yearTo)
            calendar.set(Calendar.MONTH, 11)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY))
            calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE))
            calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND))
            calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND))
            end = calendar.timeInMillis
        }

        (selectedPeriod as MutableLiveData<Pair<Long, Long>>).value = Pair(start, end)
    }
}
