/*
 * Shows a place's traffic closure periods in the same collapsible opening-hours layout, using data
 * from a TrafficClosureSeasonViewModel. setTrafficClosure fills in the global note and the next
 * open day. It then uses a spinner when there are several seasons, or a plain label when there is
 * one. Both paths end in showSeason, which rebuilds one row per listed day and sets the season
 * note.
 */
package cz.obrirel.mapy.newpoidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBinding
import cz.obrirel.mapy.databinding.DetailOpeningDayBinding
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.SeasonViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel

class TrafficClosureSeasonWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val layoutInflater = LayoutInflater.from(context)

    private val viewBinding: DetailOpeningLayoutBinding = DetailOpeningLayoutBinding.inflate(layoutInflater, this, true)

    init {
        // The day list is toggled without a transition. The expand icon rotates to 180 degrees
        // when the list is shown and back to 0 when it is hidden.
        viewBinding.header.setOnClickListener {
            if (viewBinding.detailOpeningDays.visibility == View.VISIBLE) {
                viewBinding.detailOpeningDays.visibility = View.GONE
                viewBinding.expandIcon.animateRotation(to = 0f).start()
            } else {
                viewBinding.detailOpeningDays.visibility = View.VISIBLE
                viewBinding.expandIcon.animateRotation(to = 180f).start()
            }
        }
    }

    fun setTrafficClosure(viewModel: TrafficClosureSeasonViewModel) {
        // -- Global opening section --
        val txtGlobalMessage = viewModel.globalMessage
        if (txtGlobalMessage.isNotEmpty()) {
            viewBinding.globalMessage.text = txtGlobalMessage
            viewBinding.globalMessage.visibility = View.VISIBLE
        } else {
            viewBinding.globalMessage.visibility = View.GONE
        }
        viewBinding.detailOpeningToday.text = viewModel.nextOpenDay

        val seasons = viewModel.seasons
        // seasons must not be empty: with zero entries, first() throws NoSuchElementException.
        if (seasons.size > 1) {
            showSeasons(seasons)
        } else {
            showSingleSeason(seasons.first())
        }
    }

    private fun showSingleSeason(model: SeasonViewModel) {
        // With a single season there is nothing to choose, so any compound drawable beside the
        // next-open-day text is cleared.
        viewBinding.detailOpeningToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        viewBinding.singleSeason.visibility = View.VISIBLE
        viewBinding.seasons.visibility = View.GONE
        viewBinding.singleSeason.text = model.label
        showSeason(model)
    }

    private fun showSeasons(seasons: List<SeasonViewModel>) {
        // The first season flagged as current is preselected. indexOfFirst returns -1 when no
        // season is flagged.
        val selectedSeasonIndex = seasons.indexOfFirst { it.isCurrentSeason }
        viewBinding.seasons.adapter = ArrayAdapter(
            context,
            R.layout.detail_open_season,
            seasons.map { it.label }
        )
        // Spinner positions match list indices because the adapter labels come from seasons.map in
        // the same order.
        viewBinding.seasons.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < seasons.size) {
                    showSeason(seasons[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}

        }
        // Day rows appear only through the listener, so the listener is attached before the
        // selection is applied.
        viewBinding.seasons.setSelection(selectedSeasonIndex)
        viewBinding.singleSeason.visibility = View.GONE
        viewBinding.seasons.visibility = View.VISIBLE
    }

    private fun showSeason(season: SeasonViewModel) {
        val days = season.days

        val dayNames = context.resources.getStringArray(R.array.week_days)
        val closedString = context.resources.getString(R.string.txt_closed)
        val openedString = context.resources.getString(R.string.txt_is_open)

        // Clearing the layout first stops rows from a previously selected season from piling up.
        viewBinding.daysLayout.removeAllViews()
        days.forEach { day ->
            val dayBinding = DetailOpeningDayBinding.inflate(layoutInflater, viewBinding.daysLayout, true)
            // Day names come from dayIndex rather than list position, so a season may list only
            // some days. For example, a day with dayIndex 2 gets week_days[2].
            dayBinding.dayName.text = dayNames[day.dayIndex]
            // If a day is flagged both closed and open for the whole day, closed wins. Otherwise
            // the closed-interval description is shown.
            dayBinding.openHours.text = when {
                day.isClosedWholeDay -> closedString
                day.isOpenWholeDay -> openedString
                else -> day.closedIntervalDesc
            }
        }

        val txtNote = season.note
        // An empty note hides the view, so the previous season's note does not linger.
        if (txtNote.isNotEmpty()) {
            viewBinding.seasonMessage.text = txtNote
            viewBinding.seasonMessage.visibility = View.VISIBLE
        } else {
            viewBinding.seasonMessage.visibility = View.GONE
        }
    }
}
