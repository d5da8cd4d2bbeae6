/*
 * Shows a traffic closure schedule: an optional global message, the next open day, and per-day
 * closure lines for one season in a section that collapses under a header. With several seasons, a
 * spinner chooses which season's days are listed, starting at the season flagged as current. With
 * one season, its label is shown as plain text. showSeason redraws the day rows and the season
 * note each time a season is shown.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailOpeningDayBinding
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBinding
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.SeasonViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel

class TrafficClosureSeasonWidget @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var viewBinding = DetailOpeningLayoutBinding.inflate(layoutInflater, this, true)

    init {
        // Tapping the header toggles the day list and rotates the expand icon to 180 degrees when
        // it opens and back to 0 when it closes.
        viewBinding.header.setOnClickListener {
            if (viewBinding.detailOpeningDays.isVisible) {
                viewBinding.detailOpeningDays.isVisible = false
                viewBinding.expandIcon.animateRotation(to = 0F).start()
            } else {
                viewBinding.detailOpeningDays.isVisible = true
                viewBinding.expandIcon.animateRotation(to = 180F).start()
            }
        }
    }

    fun setTrafficClosure(model: TrafficClosureSeasonViewModel?) {
        if (model == null) return

        val globalMessage = model.globalMessage
        if (globalMessage.isNotEmpty()) {
            viewBinding.globalMessage.text = globalMessage
            viewBinding.globalMessage.visibility = View.VISIBLE
        } else {
            viewBinding.globalMessage.visibility = View.GONE
        }

        viewBinding.detailOpeningToday.text = model.nextOpenDay

        val list = model.seasons
        // Two or more seasons use the spinner; otherwise the first season is shown on its own.
        if (list.size > 1) {
            showSeasons(list)
        } else {
            showSingleSeason(list.first())
        }
    }

    private fun showSingleSeason(model: SeasonViewModel) {
        // In the single-season case, any compound drawables are removed from the next-open-day
        // text.
        viewBinding.detailOpeningToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        viewBinding.singleSeason.visibility = View.VISIBLE
        viewBinding.seasons.visibility = View.GONE
        viewBinding.singleSeason.text = model.label

        showSeason(model)
    }

    private fun showSeasons(list: List<SeasonViewModel>) {
        // Stays -1 if no season is flagged as current; otherwise it holds the index of the first
        // current season.
        var selectedIndex = -1
        for ((index, value) in list.withIndex()) {
            if (value.isCurrentSeason) {
                selectedIndex = index
                break
            }
        }

        viewBinding.seasons.adapter = ArrayAdapter(context, R.layout.detail_open_season, list.map {
            it.label
        })
        viewBinding.seasons.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            // Redraws the day rows for the chosen season and ignores positions outside the list.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < list.size) {
                    showSeason(list[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
        viewBinding.seasons.setSelection(selectedIndex)

        viewBinding.singleSeason.visibility = View.GONE
        viewBinding.seasons.visibility = View.VISIBLE
    }

    private fun showSeason(model: SeasonViewModel) {

        val days = model.days
        val resources = context.resources
        val dayNames = resources.getStringArray(R.array.week_days)
        val textOpenAllDay = resources.getString(R.string.txt_closed)
        val textClosedAllDay = resources.getString(R.string.txt_is_open)

        // Old day rows are removed first so that switching seasons replaces them, and dayIndex
        // selects the day's name from the week_days array.
        viewBinding.daysLayout.removeAllViews()
        for (day in days) {
            val binding = DetailOpeningDayBinding.inflate(layoutInflater, viewBinding.daysLayout, true)
            binding.dayName.text = dayNames[day.dayIndex]
            // A whole-day closure shows the txt_closed string and a whole-day opening shows the
            // txt_is_open string, checked in that order; any other day shows its closed-interval
            // description.
            binding.openHours.text = when {
                day.isClosedWholeDay -> textOpenAllDay
                day.isOpenWholeDay -> textClosedAllDay
                else -> day.closedIntervalDesc
            }
        }

        val note = model.note
        // An empty note hides the season message instead of showing a blank line.
        if (note.isNotEmpty()) {
            viewBinding.seasonMessage.text = note
            viewBinding.seasonMessage.visibility = View.VISIBLE
        } else {
            viewBinding.seasonMessage.visibility = View.GONE
        }
    }
}
