/*
 * Shows a two-column wheel picker for choosing a day and then a time of day within a range, in a
 * fixed time-zone offset. The day column is built once by setTimeRange, and the time column is
 * rebuilt by generateHours for whichever day is selected. When the day column stops scrolling, the
 * time list is regenerated and scrolled to keep the previously chosen clock time. Both columns
 * store their rows in TimeAdapter, and the selection is whatever item sits in the second attached
 * row of each list. setTimeRange must be called before selectedTime is read, or both lists are
 * empty.
 */
package cz.obrirel.mapy.route.view

import android.content.Context
import android.text.format.DateFormat.getTimeFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerBinding
import cz.obrirel.mapy.databinding.WidgetRouteTimePickerItemBinding
import java.util.Calendar
import java.util.SimpleTimeZone

/**
 * View used to pick date and time in specified range.
 * You have to provide time range and time zone for your selected location.
 */
class RouteTimePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    private val viewBinding = WidgetRouteTimePickerBinding.inflate(inflater, this, true)
    /**
     * Holds the day rows.
     */
    private val columnAdapter1 = TimeAdapter(inflater)
    /**
     * Holds the time rows for the selected day.
     */
    private val columnAdapter2 = TimeAdapter(inflater)

    private var step: Long = HALF_HOUR_IN_MS
    private var minTimeInMs: Long = 0L
    private var maxTimeInMs: Long = 0L
    /**
     * Raw UTC offset in milliseconds; it is fed to SimpleTimeZone, so no daylight-saving shifts
     * apply.
     */
    private var timeZoneInMs: Long = 0L

    /** Selected day. */
    private var selectedDay = 0L

    /** Selected time. */
    val selectedTime get() = selectedTimeItem.timeInMs

    /** Selected day item. */
    private val selectedDayColumnItem get() = columnAdapter1.items[viewBinding.column1.getChildAdapterPosition(viewBinding.column1.getChildAt(1))]

    /** Selected time item. */
    private val selectedTimeItem get() = columnAdapter2.items[viewBinding.column2.getChildAdapterPosition(viewBinding.column2.getChildAt(1))]

    init {

        step = HALF_HOUR_IN_MS

        // snap both columns to their items
        val snapHelperDay = LinearSnapHelper()
        val snapHelperTime = LinearSnapHelper()

        viewBinding.column1.adapter = columnAdapter1
        viewBinding.column1.layoutManager = LinearLayoutManager(context)
        snapHelperDay.attachToRecyclerView(viewBinding.column1)

        viewBinding.column2.adapter = columnAdapter2
        viewBinding.column2.layoutManager = LinearLayoutManager(context)
        snapHelperTime.attachToRecyclerView(viewBinding.column2)

        viewBinding.column1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // generate hours after selection of day is stable
                    val selectedDayItem = selectedDayColumnItem
                    // Records the day's start time, which is minTimeInMs for the first day or a
                    // local midnight for later days.
                    selectedDay = selectedDayItem.timeInMs


                    // Read before the list is replaced, so the old choice survives regeneration.
                    val selectedHourItem = selectedTimeItem

                    generateHours(selectedDayItem.timeInMs, maxTimeInMs, step)

                    val view = viewBinding.root
                    // Runs after the new time rows are laid out, so the scroll acts on the
                    // regenerated list.
                    OneShotPreDrawListener.add(view, Runnable {
                        // comparison is minutes since midnight; if the old choice was 14:30 (870),
                        // this finds the first row at or after 14:30. If no row qualifies, it
                        // falls back to the last real row before that time.
                        val itemPosition = columnAdapter2.items.indexOfFirst { it.comparison >= selectedHourItem.comparison }
                        // The position is reduced by one when scrolling so the target lands in the
                        // second row, which is the one read as selected; e.g. 14:30 at index 30
                        // from a midnight start with a 30-minute step scrolls to 29.
                        val position = if (itemPosition == -1) columnAdapter2.items.indexOfLast { it.isValid && it.comparison < selectedHourItem.comparison } else itemPosition

                        (viewBinding.column2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(if (position > 0) position - 1 else 0, 0)
                    })
                }
            }
        })
    }

    /**
     * Set whole allowed time range.
     */
    fun setTimeRange(minTimeInMs: Long, maxTimeInMs: Long, timeZoneInMs: Long, stepInMs: Long = HALF_HOUR_IN_MS) {
        this.minTimeInMs = minTimeInMs
        this.maxTimeInMs = maxTimeInMs
        this.timeZoneInMs = timeZoneInMs
        this.step = stepInMs

        // Rewinds the calendar to local midnight of the first day. The first row still stores
        // minTimeInMs itself, so its hour list starts with the "now" entry.
        val calendar = Calendar.getInstance(SimpleTimeZone(timeZoneInMs.toInt(), ""))
        calendar.timeInMillis = minTimeInMs
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMinimum(Calendar.HOUR_OF_DAY))
        calendar.set(Calendar.MINUTE, calendar.getActualMinimum(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, calendar.getActualMinimum(Calendar.SECOND))
        calendar.set(Calendar.MILLISECOND, calendar.getActualMinimum(Calendar.MILLISECOND))
        selectedDay = minTimeInMs

        val columnData = ArrayList<ColumnItem>()
        // Blank padding rows at both ends let the first and last real rows reach the selection
        // slot; their empty titles make isValid false.
        columnData.add(ColumnItem(0, "", 0))

        var time = minTimeInMs
        while (calendar.timeInMillis < maxTimeInMs) {
            columnData.add(ColumnItem(time, if (time == minTimeInMs) context.getString(R.string.today) else dayName(calendar.get(Calendar.DAY_OF_WEEK)), calendar.get(Calendar.DAY_OF_MONTH)))
            // Each later day row stores that day's local midnight.
            calendar.add(Calendar.HOUR, 24)
            time = calendar.timeInMillis
        }
        columnData.add(ColumnItem(0, "", 0))

        columnAdapter1.setItems(columnData)
        generateHours(columnData[1].timeInMs, maxTimeInMs, step)
    }

    private fun generateHours(startTime: Long, maxTime: Long, stepInMs: Long) {
        val format = getTimeFormat(context)
        format.timeZone = SimpleTimeZone(timeZoneInMs.toInt(), "")

        val calendar = format.calendar
        val columnData = ArrayList<ColumnItem>()
        calendar.timeInMillis = startTime
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        columnData.add(ColumnItem(0, "", 0))

        // If selected day we want to add item from which we can start drive
        if (startTime == minTimeInMs) {
            columnData += ColumnItem(minTimeInMs, context.getString(R.string.time_now), calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE))
            // Only the minute field is rounded. With a 30-minute step, 14:10 gives remainder 10
            // minutes, so the calendar advances 20 minutes to 14:30. An exact 14:30 advances a
            // full step to 15:00, because the "now" row already covers that time.
            var remainderPart = (calendar.get(Calendar.MINUTE) * 60 * 1000L) % stepInMs
            if (remainderPart != 0L) remainderPart = stepInMs - remainderPart
            calendar.add(Calendar.MILLISECOND, if (remainderPart != 0L) remainderPart.toInt() else stepInMs.toInt())
        }

        var time = calendar.timeInMillis
        // Stops at maxTime or when stepping crosses into the next calendar day in the picker's
        // zone.
        while (time <= maxTime && calendar.get(Calendar.DAY_OF_MONTH) == currentDay) {
            // The label uses the device's 12- or 24-hour format, and comparison is minutes since
            // midnight.
            columnData.add(ColumnItem(time, format.format(calendar.time), calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)))
            calendar.add(Calendar.MILLISECOND, stepInMs.toInt())
            time = calendar.timeInMillis
        }
        columnData.add(ColumnItem(0, "", 0))
        columnAdapter2.setItems(columnData)
    }

    private fun dayName(dayOfWeek: Int): String = when (dayOfWeek) {
        Calendar.MONDAY -> context.getString(R.string.day_monday)
        Calendar.TUESDAY -> context.getString(R.string.day_tuesday)
        Calendar.WEDNESDAY -> context.getString(R.string.day_wednesday)
        Calendar.THURSDAY -> context.getString(R.string.day_thursday)
        Calendar.FRIDAY -> context.getString(R.string.day_friday)
        Calendar.SATURDAY -> context.getString(R.string.day_saturday)
        Calendar.SUNDAY -> context.getString(R.string.day_sunday)
        else -> ""
    }

    /**
     * A picker row; timeInMs is an absolute instant, and padding rows are all zero with an empty
     * title.
     */
    data class ColumnItem(
        val timeInMs: Long,
        val title: String,
        val comparison: Int
    ) {
        val isValid get() = title.isNotEmpty()
    }

    class TimeAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<ViewDataBindingHolder<out WidgetRouteTimePickerItemBinding>>() {

        val items = ArrayList<ColumnItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<WidgetRouteTimePickerItemBinding> {
            return ViewDataBindingHolder(WidgetRouteTimePickerItemBinding.inflate(inflater, parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewDataBindingHolder<out WidgetRouteTimePickerItemBinding>, position: Int) {
            holder.viewBinding.viewModel = items[position]
        }

        /**
         * Replaces all rows and redraws the whole list, which discards any scroll-related item
         * identity.
         */
        fun setItems(items: List<ColumnItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * The default step, also used when setTimeRange is called without stepInMs.
         */
        const val HALF_HOUR_IN_MS = 30 * 60 * 1000L
    }
}
