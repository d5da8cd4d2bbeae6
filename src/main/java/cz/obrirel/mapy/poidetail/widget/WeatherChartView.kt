/*
 * Draws a horizontally scrollable weather forecast as one custom-painted view: hour labels on a
 * timeline, weather icons, a temperature line with a tinted filling, wind icons and values, and
 * precipitation columns, with night periods shaded behind. setForecast flattens up to MAX_DAYS
 * days into one interval array, derives per-day index ranges and per-interval night fractions, and
 * then requests a redraw. Each onDraw derives the visible window of intervals from scrollX, places
 * the pooled child ImageViews by hand and paints the layers in a fixed order. The vertical
 * positions come from a chain of derived getters. Touch drags move scrollX, and releasing snaps to
 * a day start, which notifies listeners and updates selectedDay; selectDay and configuration
 * changes take the same route.
 */
package cz.obrirel.mapy.poidetail.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.mapapp.poidetail.data.weather.NIntervalVector
import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.asImageSource
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.setImageSource
import java.text.SimpleDateFormat
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A ViewGroup so that the icon ImageViews can be real children; their positions are set during
 * drawing rather than in onLayout.
 */
class WeatherChartView : ViewGroup {

    companion object {
        const val TAG = "WeatherChartView"

        /**
         * Size of each icon pool (weather and wind). With intervalWidth 100 and scrollX 150, the
         * visible range is 1..9, which is nine columns. Aligned to an edge it is eight.
         */
        const val ICONS_SIZE = 9
        /**
         * generateIntervals reads at most this many days from the forecast.
         */
        const val MAX_DAYS = 5
        /**
         * Number of interval columns across the measured width, so intervalWidth = measuredWidth /
         * 8; an 800 px view gives 100 px columns.
         */
        const val WINDOW_SIZE = 8

        /**
         * Exposes the selected day index read-only; the view writes it only through snapToDay.
         */
        data class WeatherForecastDaySelectionModel(val selectedDay: LiveData<Int>)

        enum class AnimType {
            SHOW,
            HIDE
        }

        enum class PrecipitationType {
            PRECIPITATION_NONE,
            PRECIPITATION_RAIN,
            PRECIPITATION_SNOW;

            companion object {
                /**
                 * Maps the integer codes 0, 1 and 2. Any other value falls back to
                 * PRECIPITATION_NONE.
                 */
                fun fromNative(precipitationType: Int): PrecipitationType {
                    return when(precipitationType) {
                        0 -> PRECIPITATION_NONE
                        1 -> PRECIPITATION_RAIN
                        2 -> PRECIPITATION_SNOW
                        else -> PRECIPITATION_NONE
                    }
                }
            }
        }

        /**
         * One chart column. dayIndex is the zero-based position of its day within the forecast as
         * read by generateIntervals, not a calendar value.
         */
        data class IntervalInfo(
            val dayIndex: Int,
            val timestamp: Long,
            val temperature: Double,
            val isDay: Boolean,
            val wind: Double,
            val windRotation: Int,
            val precipitation: Double,
            val precipitationType: PrecipitationType,
            val weatherIcon: NMultiSizeUrl,
            val windIcon: NMultiSizeUrl,
            val localTime: String
        )

    }

    /**
     * The pattern is picked once, at construction, from the 24-hour setting. It is used only
     * through unitFormats.formatTimeFromLocal for timeline labels.
     */
    private val hourFormatter = SimpleDateFormat(
        if (DateFormat.is24HourFormat(context)) "H'h'"
        else "h a"
    )

    /**
     * When null, the temperature, time, wind and precipitation labels are all drawn as empty
     * strings.
     */
    var unitFormats: IUnitFormats? = null

    /**
     * The pixel dimensions below are converted from dp in init. intervalIconSize may later be
     * reduced by computeIntervalIconSize.
     */
    private var smallMargin = 0f
    private var cornerRadius = 0f
    private var textSizeNormal = 0f
    private var textSizeSmall = 0f
    private var weatherStrokeWidth = 0f

    private var timelineStrokeWidth = 0f
    private var timelineDotRadius = 0f
    private var timelineCurrentDotRadius = 0f
    private var intervalIconSize = 0f

    private var temperatureChartHeight = 0f
    private var precipitationChartHeight = 0f

    /**
     * The colours are filled in by init before the prepare*Paint calls read them.
     */
    private var coldColor = 0
    private var coldColorLight = 0
    private var warmColor = 0
    private var warmColorLight = 0
    private var rainColor = 0
    private var snowColor = 0
    private var nightColor = 0
    private var textColor = 0
    private var textColorSecondary = 0

    private var timelineLineColor = 0
    private var timelineDotColor = 0

    private var timelineCurrentTimeDotColor = 0

    private var bgColor = 0
    private var bgColorTransparent = 0

    private val temperatureLinePaint = Paint()
    private val temperatureFillingPaint = Paint()
    private val timelineLinePaint = Paint()
    private val timelineDotPaint = Paint()
    private val timelineTextPaint = Paint()
    private val textPaint = Paint()
    private val windUnitTextPaint = Paint()
    private val precipitationPaint = Paint()
    private val nightBackgroundPaint = Paint()
    private val temperatureFillingGradientPaint = Paint()

    private val path = Path()
    private val fillingPath = Path()
    private val fillingGradientPath = Path()

    private val windIcons = mutableListOf<ImageView>()
    private val intervalIcons = mutableListOf<ImageView>()

    /**
     * Shared by all gestures: cleared on down, fed on each move, and read on up or cancel.
     */
    private val velocityTracker = VelocityTracker.obtain()
    /**
     * Horizontal content offset in pixels, kept apart from View's own scroll. The canvas is never
     * translated, so every x position subtracts this value instead.
     */
    private var scrollX = 0f
    /**
     * Non-null while a snap animation is set up; onDraw pulls its current value through
     * recomputeScroll.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Set when a drag starts, to the start of the next day (or of the current day if it is the
     * last). setScrollTo applies it only while dragged is true.
     */
    private var maxScroll = 0f

    /**
     * Inclusive (first, last) interval indices per day, in day order, as built by
     * computeDayStartEndIndices.
     */
    private var dayStartEndIndices: Array<Pair<Int, Int>> = emptyArray()
    private var intervals: Array<IntervalInfo> = emptyArray()
    /**
     * One entry per interval: the (start, end) fractions of that column's width that are shaded as
     * night. null means the column gets no night shading.
     */
    private var intervalNightRatios: Array<Pair<Double, Double>?> = emptyArray()

    private data class MinMax(val min: Float, val max: Float)
    /**
     * Vertical scale of the temperature chart, taken from the forecast's graph ranges in
     * setForecast.
     */
    private var overallTemperatureMinMax = MinMax(0f, 0f)

    /**
     * Default caps until setForecast replaces them. Any precipitation at or above the cap is drawn
     * at full column height.
     */
    private var precipRainLimitValue = 4.5
    private var precipSnowLimitValue = 9.0

    private var noPrecipitationText = ""
    /**
     * Current alpha of the "no precipitation" label; the fade animator changes it and
     * drawNoPrecipitationText reads it.
     */
    private var noPrecipitationTextAlpha = 1f

    /**
     * Pairs the running fade animator with its direction, so that a repeated request for the same
     * direction can be ignored.
     */
    private var noPrecipitationAnimHelper: PrecipitationAnimatorHelper? = null
    private class PrecipitationAnimatorHelper(
        val animationType: AnimType,
        val animator: ValueAnimator
    ) {
        companion object {
            fun ofAlphaValues(
                from: Float,
                to: Float,
                animationType: AnimType
            ): PrecipitationAnimatorHelper {
                val animation = ValueAnimator.ofFloat(from, to)
                return PrecipitationAnimatorHelper(animationType, animation)
            }
        }
    }

    /**
     * Starts at day 0 and is written only in snapToDay.
     */
    private val selectedDay = ExclusiveLiveData(0)
    /**
     * Becomes true once a move passes the horizontal threshold in onMove, and is cleared on up or
     * cancel.
     */
    private var dragged = false

    val daySelectionModel = WeatherForecastDaySelectionModel(selectedDay)

    /**
     * Updated only when a drag starts or continues. Before the threshold is passed, dx is
     * therefore measured from the down position.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * addOnDaySelectedListener rejects duplicates, so each listener is called at most once per
     * selection.
     */
    private val listeners = mutableListOf<OnDaySelectedListener>()

    interface OnDaySelectedListener {

        /**
         * @param index zero-based
         */
        fun onDaySelected(index: Int)

    }

    /**
     * Every constructor runs init after super, so the context, resources and theme are available.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * A new configuration can change the width and with it intervalWidth, so the old scrollX no
     * longer lines up with a day start. doOnPreDraw waits until after the new measurement, then
     * re-snaps without animation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        doOnPreDraw {
            selectedDay.value?.let {
                selectDay(it, animated = false) // snap to the selected day again with the new size
            }
        }
    }

    fun addOnDaySelectedListener(listener: OnDaySelectedListener) {
        if (listener !in this.listeners)
            this.listeners.add(listener)
    }

    fun removeOnDaySelectedListener(listener: OnDaySelectedListener) {
        this.listeners.remove(listener)
    }

    fun clearOnDaySelectedListeners() {
        this.listeners.clear()
    }

    /**
     * setValues must run first because generateNightRatios reads the new intervals. Its
     * postInvalidate only schedules a redraw, so the ranges assigned below are in place when
     * onDraw runs. A null forecast empties the intervals and leaves the previous ranges untouched.
     */
    fun setForecast(forecast: NWeatherForecast?) {
        setValues(generateIntervals(forecast), forecast?.nightIntervals)
        if (forecast != null) {
            precipRainLimitValue = forecast.graphRanges.precipitationMaxLimit
            precipSnowLimitValue = forecast.graphRanges.snowPrecipitationMaxLimit
            overallTemperatureMinMax = MinMax(
                forecast.graphRanges.temperatureOverallMin.toFloat(),
                forecast.graphRanges.temperatureOverallMax.toFloat()
            )
        }
    }

    /**
     * Walks the intervals while keeping an expected day counter, and closes a pair when the next
     * interval belongs to another day or the array ends. The counter must match dayIndex values
     * that start at 0 and rise by one. For example, dayIndex 0,0,0,1,1 gives (0,2),(3,4).
     */
    private fun computeDayStartEndIndices(intervals: Array<IntervalInfo>): Array<Pair<Int, Int>> {
        val res = mutableListOf<Pair<Int, Int>>()

        var dayStartIndex = 0
        var dayIndex = 0
        intervals.forEachIndexed { index, interval ->
            if (interval.dayIndex == dayIndex) {
                if (index == intervals.size-1 || intervals[index+1].dayIndex != dayIndex) {
                    res.add(Pair(dayStartIndex, index))
                    dayStartIndex = index + 1
                    dayIndex++
                }
            }
        }
        return res.toTypedArray()
    }

    /**
     * Flattens the days in order into one array, so array index equals column index. The loop
     * position of each day becomes its dayIndex.
     */
    private fun generateIntervals(forecast: NWeatherForecast?): Array<IntervalInfo> {
        val res = mutableListOf<IntervalInfo>()
        forecast?.let {
            val dayCount = min(forecast.days.size(), MAX_DAYS)
            for (dayInd in 0 until dayCount) {
                val day = forecast.days[dayInd]
                val intervals = day.intervals
                for (ind in 0 until intervals.size()) {
                    val interval = intervals.at(ind)
                    res.add(IntervalInfo(
                        dayInd,
                        interval.timestamp,
                        interval.temperature,
                        interval.isDay,
                        interval.wind,
                        interval.windDirection,
                        interval.precipitation,
                        PrecipitationType.fromNative(interval.precipitationType),
                        interval.icon,
                        interval.windIcon,
                        interval.localTime
                    ))
                }
            }
        }
        return res.toTypedArray()
    }

    /**
     * Assumes evenly spaced intervals, with the step taken from the first two. Each night span is
     * turned into the range of columns it overlaps by integer division of the offset from the
     * chart start. Each covered column then gets the clamped fractions of its width that the span
     * covers.
     */
    private fun generateNightRatios(intervals: NIntervalVector?) : Array<Pair<Double, Double>?> {
        val res = arrayOfNulls<Pair<Double, Double>>(this.intervals.size)
        // A null night list, or fewer than two intervals, gives all-null entries, so no night
        // shading is drawn.
        val intervals = intervals ?: return res

        if (this.intervals.size < 2) return res
        val intervalDurationMillis =
            this.intervals[1].timestamp - this.intervals[0].timestamp

        val chartsStartTimestamp = this.intervals[0].timestamp
        for (ind in 0 until intervals.size()) {
            val interval = intervals[ind]
            val startTimestamp = interval.intervalStart
            val endTimestamp = interval.intervalEnd
            // Example with a 3 h step: a night from 19.5 h to 30 h after the chart start covers
            // columns 6 to 10. Column 6 (18–21 h) gets (0.5, 1.0), and column 10 (30–33 h) gets
            // (0.0, 0.0), which draws nothing.
            val startInterval = ((startTimestamp - chartsStartTimestamp) / intervalDurationMillis).toInt()
            val endInterval = ((endTimestamp - chartsStartTimestamp) / intervalDurationMillis).toInt()
            if (startInterval > endInterval) continue // do not handle erroneous data
            for (index in startInterval..endInterval) {
                if (index >= this.intervals.size) break // end if chartsEnd < intervalsEnd
                if (index < 0) continue // night started before the chart

                val intervalStartTimestamp = this.intervals[index].timestamp
                val intervalEndTimestamp = intervalStartTimestamp + intervalDurationMillis
                val startRatio =
                    ((startTimestamp - intervalStartTimestamp).toDouble() / (intervalEndTimestamp - intervalStartTimestamp).toDouble()).boundToZeroOneInterval()
                val endRatio =
                    ((endTimestamp - intervalStartTimestamp).toDouble() / (intervalEndTimestamp - intervalStartTimestamp).toDouble()).boundToZeroOneInterval()
                // If two nights touch the same column, the later one in the list overwrites the
                // earlier pair.
                res[index] = Pair(startRatio, endRatio)
            }
        }
        return res
    }

    private fun Double.boundToZeroOneInterval() = Math.max(0.0, Math.min(1.0, this))

    /**
     * The order matters: this.intervals must be assigned before generateNightRatios, which reads
     * its size and timestamps.
     */
    private fun setValues(intervals: Array<IntervalInfo>, nightIntervals: NIntervalVector?) {
        this.intervals = intervals
        this.intervalNightRatios = generateNightRatios(nightIntervals)
        // For an empty array, dayStartEndIndices keeps its previous value and no redraw is
        // requested; onDraw returns early anyway.
        if (intervals.isNotEmpty()) {
            this.dayStartEndIndices = computeDayStartEndIndices(intervals)
            postInvalidate()
        }
    }

    /**
     * Converts all dp sizes to pixels, resolves the colours, configures the paints that depend on
     * them, and creates the fixed pools of icon children.
     */
    private fun init(context: Context) {
        with (context.resources.displayMetrics) {
            textSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, this)
            textSizeSmall = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this)
            smallMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this)

            weatherStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, this)
            timelineStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, this)
            timelineDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, this)
            timelineCurrentDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, this)
            intervalIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, this)

            temperatureChartHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, this)

            precipitationChartHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, this)

            cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this)
        }
        coldColor = Color.parseColor("#A7D0FF")
        coldColorLight = Color.parseColor("#d0e5fd")
        warmColor = Color.parseColor("#FFB800")
        warmColorLight = Color.parseColor("#fdd97d")
        rainColor = Color.parseColor("#A7D0FF")
        snowColor = Color.parseColor("#A2C1DE")
        nightColor = context.getThemeColor(R.attr.nightWeatherBackground)

        textColor = context.getThemeColor(R.attr.primaryTextColor)
        textColorSecondary = context.getThemeColor(R.attr.secondaryTextColor)

        timelineLineColor = Color.parseColor("#e0e0e0")
        timelineDotColor = Color.parseColor("#bdbdbd")

        timelineCurrentTimeDotColor = context.getThemeColor(R.attr.accentColor)

        bgColor = context.getThemeColor(R.attr.primaryBackgroundColor)
        // The same colour with alpha 0. A gradient ending in it fades the background out without
        // shifting its hue.
        bgColorTransparent = ColorUtils.setAlphaComponent(bgColor, 0)

        noPrecipitationText = context.getString(R.string.weather_no_precipitation)

        prepareTextPaint()
        prepareTimelinePaint()
        prepareWindTextPaint()
        preparePrecipitationPaint()
        prepareNightBackgroundPaint()
        prepareTemperaturePaint()

        // ViewGroups skip onDraw by default, and the whole chart is painted in onDraw.
        setWillNotDraw(false)

        // One ColorStateList instance is shared by all the wind icons.
        with(ColorStateList.valueOf(textColorSecondary)) {
            repeat(ICONS_SIZE) {
                val imageView = ImageView(context)
                addView(imageView)
                intervalIcons.add(imageView)

                val windImageView = ImageView(context)
                addView(windImageView)
                // Only the wind icons are tinted; the weather icons keep their own colours.
                ImageViewCompat.setImageTintList(windImageView, this)
                windIcons.add(windImageView)
            }
        }
    }

    /**
     * Configures the grey timeline line, its hour dots, and the label paint. drawWindTexts also
     * uses the label paint for wind values.
     */
    private fun prepareTimelinePaint() {
        with (timelineLinePaint) {
            color = timelineLineColor
            strokeWidth = timelineStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

        with (timelineDotPaint) {
            color = timelineDotColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        with (timelineTextPaint) {
            color = textColorSecondary
            textSize = textSizeNormal
            typeface = Typeface.DEFAULT
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Smaller bold paint for the wind unit line under each wind value.
     */
    private fun prepareWindTextPaint() {
        with (windUnitTextPaint) {
            color = textColorSecondary
            textSize = textSizeSmall
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * drawTemperatureTexts calls this again on every frame, which resets textPaint before the
     * labels are drawn.
     */
    private fun prepareTextPaint() {
        with(textPaint) {
            color = textColor
            textSize = textSizeNormal
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * Base settings for precipitation columns and labels. Each column sets its own colour, and
     * drawNoPrecipitationText changes then restores the size, typeface and alpha.
     */
    private fun preparePrecipitationPaint() {
        with(precipitationPaint) {
            color = rainColor
            textSize = textSizeSmall
            typeface = Typeface.DEFAULT_BOLD
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    private fun prepareNightBackgroundPaint() {
        with(nightBackgroundPaint) {
            color = nightColor
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    /**
     * Both paints use the same CornerPathEffect, so the filling's top edge follows the rounded
     * polyline of the line. Their shaders are replaced on every frame in refreshLinePath.
     */
    private fun prepareTemperaturePaint() {
        with(temperatureLinePaint) {
            style = Paint.Style.STROKE
            strokeWidth = weatherStrokeWidth
            isAntiAlias = true
            pathEffect = CornerPathEffect(cornerRadius)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        with(temperatureFillingPaint) {
            style = Paint.Style.FILL
            isAntiAlias = true
            pathEffect = CornerPathEffect(cornerRadius)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Left empty because drawIntervalIcons and drawWindIcons call layout() on each child during
     * every draw.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Child icons are positioned in drawIntervalIcons and drawWindIcons
    }

    /**
     * The width comes from the parent's spec. The height is always replaced by viewBottom, the sum
     * of the fixed dimension chain. Icon sizing is done here because it needs measuredWidth.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (measuredWidth > 0) {
            setMeasuredDimension(measuredWidth, viewBottom.toInt())
            computeIntervalIconSize()
        }
    }

    /**
     * Copies the snap animator's current value into scrollX. Returning true makes onDraw post
     * another frame, and that loop is what advances the animation on screen.
     */
    private fun recomputeScroll(): Boolean {
        if (scrollAnimator?.isRunning == true) {
            val newScroll = scrollAnimator?.animatedValue as Float
            setScrollTo(newScroll)
            return true
        }
        return false
    }

    /**
     * The layer order sets what overlaps what: night shading at the back, then timeline, icons,
     * filling, line and temperature labels, with wind and precipitation at the bottom. Icons are
     * positioned here because they follow scrollX.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (intervals.isEmpty()) return
        val recompute = recomputeScroll()
        drawNightBackgrounds(canvas)
        drawTimeLine(canvas)
        drawIntervalIcons()
        refreshLinePath()
        drawFilling(canvas)
        drawLinePath(canvas)
        drawTemperatureTexts(canvas) // after the line and filling paths
        drawWindIcons()
        drawWindTexts(canvas)
        drawPrecipitationChart(canvas)
        if (recompute) {
            postInvalidate()
        }
    }

    /**
     * The inclusive range of columns that are at least partly visible. With intervalWidth 100 and
     * scrollX 250, the range is 2..10. At scrollX 200 (an exact edge) it is 2..9. The ends are
     * clamped to the array.
     */
    private val displayedIntervalRange : IntRange get() {
        val scrollX = scrollX
        val rest = scrollX % intervalWidth
        val atEdge = rest == 0f
        val startExclusive = (scrollX / intervalWidth).toInt()
        val endExclusive =
            if (atEdge) startExclusive + WINDOW_SIZE-1
            else ((scrollX + (WINDOW_SIZE * intervalWidth)) / intervalWidth).toInt()

        val start = if (startExclusive >= 0) startExclusive else 0
        val end = if (endExclusive < intervals.size) endExclusive else intervals.size - 1

        return start..end
    }

    /**
     * Clamps at 0 always. The upper bound applies only during a drag; snap animations move to
     * their target without a bound.
     */
    private fun setScrollTo(newScroll: Float) {
        scrollX = when {
            newScroll < 0 -> 0f
            dragged && newScroll > maxScroll -> maxScroll
            else -> newScroll
        }
        postInvalidate()
    }

    /**
     * A drag cancels any snap animation in progress, so the finger controls the scroll.
     */
    private fun scrollBy(diffX: Float) {
        scrollAnimator?.cancel()
        setScrollTo(scrollX + diffX)
    }


    private fun isIntervalIndexInBounds(i: Int) = i in intervals.indices
    private fun isDayIndexInBounds(i: Int) = i in dayStartEndIndices.indices

    /**
     * Snaps to the day whose first column starts closest to the left edge, as picked by
     * getClosestDayStartIndex.
     */
    private fun snapToClosestInterval() {
        val ind = getClosestDayStartIndex()
        if (isIntervalIndexInBounds(ind)) {
            intervals[ind].dayIndex.let { snapToDay(it) }
        }
    }

    /**
     * Listeners and selectedDay are notified first, even when the scroll is already in place, so a
     * tap without movement still reports a selection. The scroll target is the left edge of the
     * day's first column.
     */
    private fun snapToDay(dayIndex: Int, animated: Boolean = true) {
        if (!isDayIndexInBounds(dayIndex)) return
        val currentScroll = scrollX
        val startIndex = dayStartEndIndices[dayIndex].first
        val newScroll = startIndex * intervalWidth
        listeners.forEach { it.onDaySelected(dayIndex) }
        selectedDay.value = dayIndex

        if (currentScroll == newScroll) {
            return
        }
        // Any earlier snap animator is cancelled before the new one is created, so only one drives
        // scrollX.
        scrollAnimator?.cancel()
        if (animated) {
            scrollAnimator = ValueAnimator.ofFloat(currentScroll, newScroll).apply {
                duration = 250
                interpolator = DecelerateInterpolator()
                onEnd { cancelled ->
                    if (!cancelled) {
                        // Sets the exact target at the end in case the last frame stopped short. A
                        // cancelled animation leaves scrollX wherever the canceller put it.
                        setScrollTo(newScroll)
                    }
                    scrollAnimator = null
                }
            }.also {
                it.start()
                // Starts the recomputeScroll frame loop; the animator has no update listener of
                // its own.
                postInvalidate()
            }
        } else {
            setScrollTo(newScroll)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Compares the raw action. Other actions, including secondary pointer events, fall to
        // false and are not consumed.
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> onTouchStart(ev.x, ev.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchEnd()
            MotionEvent.ACTION_MOVE -> onMove(ev)
            else -> false
        }
    }

    /**
     * Consuming the down event is what makes the later move and up events arrive here.
     */
    private fun onTouchStart(eventX: Float, eventY: Float): Boolean {
        velocityTracker.clear()
        lastTouchX = eventX
        lastTouchY = eventY
        return true
    }

    /**
     * Velocity is in px per ms. Above 1 px/ms, a fling to the right (positive) snaps to the day of
     * the first visible column, and a fling to the left snaps to the day of the last visible one.
     * Slower releases snap to the nearest day start.
     */
    private fun onTouchEnd(): Boolean {
        dragged = false
        // Lets the parent intercept touches again once the gesture ends.
        parent.requestDisallowInterceptTouchEvent(false)
        velocityTracker.computeCurrentVelocity(1) // pixels per millisecond
        val veloX = velocityTracker.xVelocity

        // snap to closest day if not moving
        if(abs(veloX) > 1f) {
            val displayedRange = displayedIntervalRange

            if (veloX > 0) { // move to previous day
                val firstIntervalIndex = displayedRange.start
                if (isIntervalIndexInBounds(firstIntervalIndex)) {
                    val targetDay = intervals[firstIntervalIndex].dayIndex
                    snapToDay(targetDay)
                }
            } else { // move to next day
                val lastIntervalIndex = displayedRange.endInclusive
                if (isIntervalIndexInBounds(lastIntervalIndex)) {
                    val targetDay = intervals[lastIntervalIndex].dayIndex
                    snapToDay(targetDay)
                }
            }
        } else snapToClosestInterval()
        return true
    }

    /**
     * A drag begins only after more than 5 px of horizontal movement that exceeds the vertical
     * movement, so mostly vertical gestures stay with the parent.
     */
    private fun onMove(ev: MotionEvent): Boolean {
        velocityTracker.addMovement(ev)
        val eventX = ev.x
        val eventY = ev.y

        val dx = eventX - lastTouchX
        val dy = eventY - lastTouchY

        if (dragged) {
            scrollBy(-dx)
            lastTouchX = eventX
            lastTouchY = eventY
        } else {
            val absX = abs(dx)
            val absY = abs(dy)
            if (absX > 5 && absY < absX) {
                val startIndex = displayedIntervalRange.first
                if (isIntervalIndexInBounds(startIndex)) {
                    val dayIndex = intervals[startIndex].dayIndex
                    // Caps the drag at the next day's start. With 8 columns per day, 100 px
                    // columns and day 0 visible, maxScroll is 8 * 100 = 800.
                    maxScroll = (if (dayIndex + 1 < dayStartEndIndices.size) dayIndex + 1 else dayIndex)
                        .let {
                            dayStartEndIndices[it].first
                        } * intervalWidth
                    dragged = true
                    // From here on, the parent no longer steals the gesture for its own scrolling.
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastTouchX = eventX
                    lastTouchY = eventY
                }
            }
        }
        return true
    }

    /**
     * Each getter stacks on the one before it, so changing one dimension shifts everything below
     * it. With the default dp values and a 24 dp icon, the timeline ends at 39 dp, the temperature
     * chart spans 91–181 dp, the wind icons start at 173 dp, and the view is about 270.2 dp tall.
     */
    private val intervalWidth get() = measuredWidth.toFloat() / WINDOW_SIZE
    private val timelineTextBaseline get() = smallMargin + textSizeNormal
    private val timelineTextBarBottom get() = timelineTextBaseline + smallMargin
    private val timelineBottom get() = timelineTextBarBottom + timelineDotRadius * 2 + smallMargin
    private val intervalIconBarBottom get() = timelineBottom + smallMargin + intervalIconSize
    private val temperatureTextBottom get() = intervalIconBarBottom + textSizeNormal
    private val temperatureChartTop get() = temperatureTextBottom + smallMargin
    private val temperatureChartBottom get() = temperatureChartTop + temperatureChartHeight
    private val windIconTop get() = temperatureChartBottom - smallMargin
    private val windIconBarBottom get() = windIconTop + intervalIconSize + smallMargin
    private val windValueBaseline get() = windIconBarBottom + textSizeSmall
    private val windUnitBaseline get() = windValueBaseline + 1.2f * textSizeSmall
    private val windBarBottom get() = windUnitBaseline + smallMargin
    private val precipitationChartBottom get() =
        windBarBottom + 1.2f * textSizeSmall + precipitationChartHeight
    private val viewBottom get() = precipitationChartBottom

    /**
     * The visible width of a column. With intervalWidth 100 and scrollX 150, rest is 50, so
     * columns 1 and 9 each show 50 px and the ones between show 100. Columns outside the range
     * give 0.
     */
    private fun getIntervalShownWidth(index: Int): Float {
        val r = displayedIntervalRange
        val intervalWidth = intervalWidth
        val rest = scrollX % intervalWidth
        return when {
            index == r.start && rest != 0f -> intervalWidth - rest
            index == r.endInclusive && rest != 0f -> rest
            index in r -> intervalWidth
            else -> 0f
        }
    }

    /**
     * Keeps an icon plus smallMargin on each side inside one column, and only ever reduces
     * intervalIconSize. The new size is written into the weather icons' layout params; the wind
     * icons get it through their layout() calls.
     */
    private fun computeIntervalIconSize() {
        val availableSpaceW = intervalWidth - (2 * smallMargin)
        if (availableSpaceW < intervalIconSize) {
            intervalIconSize = availableSpaceW
        }
        val sizeInt = intervalIconSize.toInt()
        intervalIcons.forEach { imageView ->
            val lp = imageView.layoutParams
            lp.width = sizeInt
            lp.height = sizeInt
            imageView.layoutParams = lp
        }
    }

    /**
     * The x of a column's left edge in view coordinates; it is negative for a column scrolled
     * partly off the left side.
     */
    private fun getIntervalStart(index: Int): Float = index * intervalWidth - scrollX

    private fun getIntervalCenter(index: Int): Float =
        ((index + 0.5f) * intervalWidth) - scrollX

    /**
     * Linear mapping: the overall minimum sits 2 * smallMargin above the chart bottom, and the
     * maximum sits half a stroke below the chart top. With a range of -5..15, a 5° point lies
     * halfway between them.
     */
    private fun getTemperatureChartY(index: Int): Float {
        val possibleSpaceY = temperatureChartBottom - (smallMargin * 2f) - (temperatureChartTop + weatherStrokeWidth / 2f)
        val scale = possibleSpaceY / (overallTemperatureMinMax.max - overallTemperatureMinMax.min)
        val itemY =
            temperatureChartBottom - (smallMargin * 2f) - (scale * (intervals[index].temperature - overallTemperatureMinMax.min))
        return itemY.toFloat()
    }

    /**
     * Returns the first interval index of the day whose start x is nearest to 0. A tie keeps the
     * earlier day, and 0 is returned when there are no days.
     */
    private fun getClosestDayStartIndex(): Int {
        var closestIndex: Pair<Int, Int>? = null
        dayStartEndIndices.also { indices ->
            if (indices.isNotEmpty()) {
                closestIndex = indices[0]
                if (indices.lastIndex != 0) {
                    var minDifference = abs(getIntervalStart(indices.first().first))
                    for (i in 1..indices.lastIndex) {
                        val index = indices[i]
                        val diff = abs(getIntervalStart(index.first))

                        if (minDifference > diff) {
                            minDifference = diff
                            closestIndex = index
                        }
                    }
                }
            }
        }
        return closestIndex?.first ?: 0
    }

    /**
     * Rebuilds the line, colour-fill and fade-fill paths for the current scroll, one column beyond
     * each visible end so the line runs off-screen instead of stopping at the edges. The line
     * starts at the left edge of the first column, passes through every column centre, and ends at
     * the right edge of the last column.
     */
    private fun refreshLinePath() {
        path.reset()
        fillingPath.reset()
        fillingGradientPath.reset()
        with (this) {
            val bottom = temperatureChartBottom
            val displayedRange = displayedIntervalRange
            val firstIntervalIndex = if (displayedRange.first > 0) displayedRange.first - 1 else displayedRange.first
            val lastIntervalIndex = if (displayedRange.last < intervals.size - 1) displayedRange.last + 1 else displayedRange.last

            if (isIntervalIndexInBounds(firstIntervalIndex) && isIntervalIndexInBounds(lastIntervalIndex)) {

                val startX = getIntervalStart(firstIntervalIndex)
                val startY = getTemperatureChartY(firstIntervalIndex)
                path.moveTo(startX, startY)
                path.lineTo(startX, startY)
                fillingPath.moveTo(startX, startY)
                fillingPath.lineTo(startX, startY)
                fillingGradientPath.moveTo(startX, startY)
                fillingGradientPath.lineTo(startX, startY)

                for (i in firstIntervalIndex..lastIntervalIndex) {
                    val x = getIntervalCenter(i)
                    val y = getTemperatureChartY(i)
                    path.lineTo(x, y)
                    fillingPath.lineTo(x, y)
                    fillingGradientPath.lineTo(x, y)
                }

                val endX = getIntervalStart(lastIntervalIndex) + intervalWidth
                val endY = getTemperatureChartY(lastIntervalIndex)
                path.lineTo(endX, endY)
                path.lineTo(endX, endY)
                fillingPath.lineTo(endX, endY)
                fillingPath.lineTo(endX, endY)
                fillingGradientPath.lineTo(endX, endY)
                fillingGradientPath.lineTo(endX, endY)

                // line from end to bottom, the gradient path reaches 1px below it
                val offset = 1f
                fillingPath.lineTo(endX, bottom)
                fillingPath.lineTo(endX, bottom)
                fillingGradientPath.lineTo(endX, bottom + offset)
                fillingGradientPath.lineTo(endX, bottom + offset)
                // line back to start
                fillingPath.lineTo(startX, bottom)
                fillingPath.lineTo(startX, bottom)
                fillingGradientPath.lineTo(startX, bottom + offset)
                fillingGradientPath.lineTo(startX, bottom + offset)
                // line from bottom to start
                fillingPath.lineTo(startX, startY)
                fillingGradientPath.lineTo(startX, startY)

                // One colour stop per column, placed at the centre of its slot. For 10 columns the
                // positions are 0.05, 0.15 … 0.95. The gradient runs from startX to endX, so each
                // stop lines up with its column centre.
                val colors = ArrayList<Int>()
                val colorsLight = ArrayList<Int>()
                val positions = ArrayList<Float>()
                val size = (lastIntervalIndex - firstIntervalIndex + 1).toFloat()

                var ind = 0
                for (i in firstIntervalIndex..lastIntervalIndex) {
                    intervals[i].also { interval ->
                        if (interval.temperature < 0) {
                            colors.add(coldColor)
                            colorsLight.add(coldColorLight)
                        } else {
                            colors.add(warmColor)
                            colorsLight.add(warmColorLight)
                        }
                    }
                    positions.add((1f / size) * (ind + 0.5f))
                    ind++
                }

                temperatureLinePaint.shader = LinearGradient(
                    startX, 0f, endX, 0f, colors.toIntArray(), positions.toFloatArray(),
                    Shader.TileMode.CLAMP
                )

                temperatureFillingPaint.shader = LinearGradient(
                    startX, 0f, endX, 0f, colorsLight.toIntArray(), positions.toFloatArray(),
                    Shader.TileMode.CLAMP
                )

                // Drawn over the colour filling, this fades from the background colour at the
                // chart bottom to transparent halfway up, so the filling blends into the
                // background.
                temperatureFillingGradientPaint.shader = LinearGradient(
                    0f, temperatureChartBottom, 0f, temperatureChartTop, intArrayOf(
                        bgColor, bgColorTransparent
                    ),
                    floatArrayOf(0f, 0.5f), Shader.TileMode.CLAMP
                )
            }
        }
    }

    /**
     * The shading uses a vertical gradient from the background colour at 20% to the night colour
     * at 80% of the height down to the chart bottom. Each night column gets a rectangle covering
     * its stored fractions of the column width.
     */
    private fun drawNightBackgrounds(canvas: Canvas) {
        val chartH = temperatureChartBottom

        nightBackgroundPaint.shader = LinearGradient(0f,
            0f, 0f, chartH,
            intArrayOf(bgColor, nightColor),
            floatArrayOf(0.2f, 0.8f),
            Shader.TileMode.CLAMP
        )

        displayedIntervalRange.forEach { i ->
            if (intervalNightRatios[i] != null) {
                val startXDouble = getIntervalStart(i).toDouble()
                canvas.drawRect((startXDouble +  (intervalWidth * intervalNightRatios[i]!!.first)).toFloat(),
                    0f,
                    (startXDouble + (intervalWidth * intervalNightRatios[i]!!.second)).toFloat(),
                    chartH,
                    nightBackgroundPaint
                )
            }
        }
    }

    /**
     * Each label is centred on its column and sits smallMargin above its line point. The value is
     * rounded to a whole degree before formatting.
     */
    private fun drawTemperatureTexts(canvas: Canvas) {
        prepareTextPaint()

        displayedIntervalRange.forEach { i ->
            if (isIntervalIndexInBounds(i)) {
                val temperature = intervals[i].temperature.roundToInt()
                val temp = unitFormats?.getTemperature(temperature.toDouble())?.toString() ?: ""

                canvas.drawText(temp,
                    getIntervalCenter(i) - textPaint.measureText(temp) / 2,
                    getTemperatureChartY(i) - smallMargin,
                    textPaint
                )
            }
        }
    }

    /**
     * Hour labels and dots sit on each column's left boundary, not its centre. The labels fade
     * near the edges so they do not pop in while scrolling.
     */
    private fun drawTimeLine(canvas: Canvas) {
        val timelineTextBaseline = timelineTextBaseline
        val dotCy = timelineTextBarBottom + timelineDotRadius
        canvas.drawLine(0f, dotCy, measuredWidth.toFloat(), dotCy, timelineLinePaint)
        val range = displayedIntervalRange
        range.forEach { i ->
            if (isIntervalIndexInBounds(i)) {
                val timestamp = unitFormats?.formatTimeFromLocal(intervals[i].localTime, hourFormatter) ?: ""
                val x = getIntervalStart(i)
                val left = x - timelineTextPaint.measureText(timestamp) / 2

                // The first visible boundary is hidden. The next one fades with how much of the
                // first column is shown, and the last fades with its own shown width. For example,
                // 30 px of a 100 px column gives 0.3, so the alpha is 0.5.
                val alpha = when {
                    i == range.first -> 0f
                    i == range.first + 1 -> timelineWidthToAlpha(getIntervalShownWidth(range.first) / intervalWidth)
                    i == range.last -> timelineWidthToAlpha(getIntervalShownWidth(i) / intervalWidth)
                    else -> 1f
                }
                val alphaInt = (255 * alpha).toInt()
                timelineTextPaint.alpha = alphaInt
                timelineDotPaint.alpha = alphaInt

                canvas.drawText(timestamp, left, timelineTextBaseline, timelineTextPaint)
                canvas.drawCircle(x, dotCy, timelineDotRadius, timelineDotPaint)

                // Restores full alpha because the same paints are reused later, including
                // timelineTextPaint in drawWindTexts.
                timelineTextPaint.alpha = 255
                timelineDotPaint.alpha = 255
            }
        }

        // draw position on the timeline
        val now = System.currentTimeMillis()

        // The step between intervals, with a fixed fallback when only one interval exists.
        val intervalDuration = when {
            intervals.size > 1 -> intervals[1].timestamp - intervals[0].timestamp
            else -> 3_600_000L * 3
        }

        // A linear search for the interval that contains the current time. The dot is placed at
        // the same fraction of that column's width, and the shared dot paint's colour is swapped
        // for it and restored afterwards.
        for (i in intervals.indices) {
            val intervalStartTime = intervals[i].timestamp
            val intervalEndTime = intervalStartTime + intervalDuration

            if (intervalStartTime <= now && now <= intervalEndTime) {
                val ratio = (now - intervalStartTime).toDouble() / (intervalEndTime - intervalStartTime)
                val x =  getIntervalStart(i) + (intervalWidth * ratio).toFloat()

                timelineDotPaint.color = timelineCurrentTimeDotColor
                canvas.drawCircle(x, dotCy, timelineCurrentDotRadius, timelineDotPaint)
                timelineDotPaint.color = timelineDotColor
                break
            }
        }
    }

    /**
     * Positions the interval icon image views over the displayed intervals.
     */
    private fun drawIntervalIcons() {
        // Binds the k-th pooled view to the k-th visible column, in order. It stops when the pool
        // runs out, and clears the drawable of the view after the last one bound.
        val iconSize = intervalIconSize
        val margin = (intervalWidth - iconSize) / 2

        val y = timelineBottom + smallMargin
        val displayedRange = displayedIntervalRange
        var intervalInd = 0
        for (i in displayedRange) {
            val x = getIntervalStart(i) + margin
            val imgV = intervalIcons[intervalInd]
            imgV.layout(
                x.toInt(), y.toInt(),
                (x + iconSize).toInt(), (y + iconSize).toInt()
            )
            imgV.setImageSource(intervals[i].weatherIcon.asImageSource())
            if ((++intervalInd) >= intervalIcons.size) {
                break
            }
        }
        // Set drawable to null to hide the remaining icons
        if (intervalInd < intervalIcons.size) {
            intervalIcons[intervalInd].setImageDrawable(null)
        }
    }

    private fun drawLinePath(canvas: Canvas) {
        canvas.drawPath(path, temperatureLinePaint)
    }

    private fun drawFilling(canvas: Canvas) {
        canvas.drawPath(fillingPath, temperatureFillingPaint)
        canvas.drawPath(fillingGradientPath, temperatureFillingGradientPaint)
    }

    /**
     * Same pooling as drawIntervalIcons, at windIconTop. Each icon is tinted and rotated by the
     * interval's windRotation, in degrees.
     */
    private fun drawWindIcons() {

        val iconSize = intervalIconSize
        val margin = (intervalWidth - iconSize) / 2

        val y = windIconTop
        val displayedRange = displayedIntervalRange
        var intervalInd = 0
        for (i in displayedRange) {
            val x = getIntervalStart(i) + margin
            val imgV = windIcons[intervalInd]
            imgV.layout(
                x.toInt(), y.toInt(), (x + iconSize).toInt(), (y + iconSize).toInt()
            )
            imgV.setImageSource(intervals[i].windIcon.asImageSource(tintAttr = R.attr.secondaryTextColor))
            imgV.rotation = intervals[i].windRotation.toFloat()
            if ((++intervalInd) >= windIcons.size) {
                break
            }
        }
        // Set drawable to null to hide the remaining icons
        if (intervalInd < windIcons.size) {
            windIcons[intervalInd].setImageDrawable(null)
        }
    }

    /**
     * The wind value uses the regular label paint and is centred on the column. The unit goes
     * underneath in the smaller bold paint.
     */
    private fun drawWindTexts(canvas: Canvas) {
        val valueBaseline = windValueBaseline
        val unitBaseline = windUnitBaseline

        displayedIntervalRange.forEach { i ->
            val unit = unitFormats?.getWind(intervals[i].wind)
            val wind = unit?.value ?: ""
            val unitText = unit?.unit ?: ""

            val x = getIntervalCenter(i)

            val leftValue = x - timelineTextPaint.measureText(wind) / 2
            val leftUnit = x - windUnitTextPaint.measureText(unitText) / 2

            canvas.drawText(wind, leftValue, valueBaseline, timelineTextPaint)
            canvas.drawText(unitText, leftUnit, unitBaseline, windUnitTextPaint)
        }
    }

    /**
     * onDraw calls this on every frame, so the guards matter. A request for the direction already
     * in flight is ignored, an opposite fade is cancelled, and nothing starts when the alpha is
     * already at the target.
     */
    private fun animateNoPrecipitationText(animationType: AnimType) {
        if (noPrecipitationAnimHelper?.animationType == animationType) return

        noPrecipitationAnimHelper?.animator?.cancel()
        noPrecipitationAnimHelper = null
        val targetAlpha = when (animationType) {
            AnimType.SHOW -> 1f
            AnimType.HIDE -> 0f
        }

        if (noPrecipitationTextAlpha == targetAlpha) return

        // A 100 ms fade from the current alpha, so a reversed fade continues smoothly from
        // wherever the cancelled one stopped.
        noPrecipitationAnimHelper = PrecipitationAnimatorHelper.ofAlphaValues(noPrecipitationTextAlpha, targetAlpha, animationType).also {
            it.animator.apply {
                duration = 100
                addUpdateListener { animation ->
                    noPrecipitationTextAlpha = animation.animatedValue as Float
                    postInvalidate()
                }
                // A cancelled fade leaves clearing its helper to the request that cancelled it.
                onEnd { cancelled ->
                    if (!cancelled) {
                        noPrecipitationAnimHelper = null
                        noPrecipitationTextAlpha = targetAlpha
                        postInvalidate()
                    }
                }
                start()
            }
        }
    }

    /**
     * Always drawn, at the current alpha, centred horizontally and 40% of the area's height above
     * its bottom edge. The area runs from windBarBottom to precipitationChartBottom.
     */
    private fun drawNoPrecipitationText(canvas: Canvas) {
        val chartHeight = precipitationChartBottom

        precipitationPaint.apply {
            color = textColorSecondary
            textSize = textSizeNormal
            typeface = Typeface.DEFAULT
        }

        val textWidth = precipitationPaint.measureText(noPrecipitationText)
        val x = (measuredWidth / 2).toFloat() - (textWidth / 2)
        val y = chartHeight - ((chartHeight - windBarBottom) * 0.4f)

        precipitationPaint.alpha = (255 * noPrecipitationTextAlpha).toInt()
        canvas.drawText(noPrecipitationText, x, y, precipitationPaint)

        // Restores the shared paint's size, typeface and alpha for the columns. The colour is not
        // restored because each column sets its own.
        precipitationPaint.apply {
            textSize = textSizeSmall
            typeface = Typeface.DEFAULT_BOLD
            alpha = 255
        }
    }

    /**
     * Bars are intervalWidth minus smallMargin wide and centred on each column. The height is
     * precipitation divided by the cap, limited to 1. With a rain cap of 4.5, a value of 1.5 fills
     * one third of the column height.
     */
    private fun drawPrecipitationColumns(canvas: Canvas, displayedRange: IntRange) {
        val maxHeight = precipitationChartHeight
        val chartHeight = precipitationChartBottom
        val width = intervalWidth - smallMargin

        displayedRange.forEach { i ->
            val interval = intervals[i]

            val precipitation = interval.precipitation
            if (precipitation > 0) {
                // Every type other than rain is drawn with the snow colour, format and cap.
                val isRain = interval.precipitationType == PrecipitationType.PRECIPITATION_RAIN
                val precipitationText = if (isRain) {
                    precipitationPaint.color = rainColor
                    unitFormats?.getPrecipitation(precipitation, IUnitFormats.WeatherPrecipitation.Rain, false)?.toString() ?: ""
                } else {
                    precipitationPaint.color = snowColor
                    unitFormats?.getPrecipitation(precipitation, IUnitFormats.WeatherPrecipitation.Snow, false)?.toString() ?: ""
                }

                val x = getIntervalCenter(i)
                val max = if (isRain) precipRainLimitValue else precipSnowLimitValue
                val top = chartHeight - maxHeight * (min(precipitation, max) / max)
                canvas.drawRect(x - width / 2, top.toFloat(), x + width /2, chartHeight, precipitationPaint)

                // The amount label sits 0.4 of a text size above the bar top.
                canvas.drawText(precipitationText, x - precipitationPaint.measureText(precipitationText) / 2, top.toFloat() - (precipitationPaint.textSize * 0.4f), precipitationPaint)
            }
        }
    }

    /**
     * The label fades in when no visible column has precipitation and out otherwise. It is drawn
     * before the columns so bars cover it.
     */
    private fun drawPrecipitationChart(canvas: Canvas) {
        val displayedRange = displayedIntervalRange
        val hasPrecipitation = displayedRange.any { intervals[it].precipitation > 0 }

        if (!hasPrecipitation) {
            animateNoPrecipitationText(AnimType.SHOW)
        } else {
            animateNoPrecipitationText(AnimType.HIDE)
        }
        drawNoPrecipitationText(canvas)
        drawPrecipitationColumns(canvas, displayedRange)
    }

    /**
     * Maps the shown fraction of a column to alpha: 0 up to 0.1, 1 from 0.5, and a linear ramp in
     * between (0.3 gives 0.5).
     */
    private fun timelineWidthToAlpha(width: Float): Float = if (width >= 0.5f) 1f else if(width <= 0.1f) 0f else (width - 0.1f) / 0.4f

    /**
     * Snap to the day at [dayIndex], animated unless [animated] is false
     */
    fun selectDay(dayIndex: Int, animated: Boolean = true) {
        // Indices outside the known days are ignored. A valid index notifies listeners even when
        // that day is already shown.
        if (isDayIndexInBounds(dayIndex)) {
            snapToDay(dayIndex, animated)
        }
    }
}
