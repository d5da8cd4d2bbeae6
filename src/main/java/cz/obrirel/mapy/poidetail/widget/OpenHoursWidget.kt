/*
 * Shows a place's opening hours as a collapsible panel with today's opening, global and holiday
 * messages, and per-day hours for one season. setViewModel fills the texts and passes the seasons
 * to createSeasons. createSeasons either labels a single season or fills a spinner whose selection
 * calls showSeason to rebuild the day rows. Clicking the header toggles the day list and rotates
 * the expand icon. Only expanding logs a click, through the actions given to setViewActions.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.HtmlApi
import cz.obrirel.mapy.databinding.DetailOpeningDayBinding
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBinding
import cz.obrirel.mapy.kexts.bindChildren
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.OpenHoursViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.OpenSeason

class OpenHoursWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)
    private val uiBind = DetailOpeningLayoutBinding.inflate(layoutInflater, this, true)

    /**
     * Nullable, so while nothing is set, expanding just skips logging.
     */
    private var viewActions: IPoiDetailViewActions? = null

    init {
        uiBind.header.setOnClickListener {
            // Animates the parent rather than this view, so surrounding views move along as the
            // list opens or closes. This needs the widget to sit inside a ViewGroup when clicked.
            TransitionManager.beginDelayedTransition(parent as ViewGroup, AutoTransition().setDuration(200).setOrdering(TransitionSet.ORDERING_TOGETHER))

            // The list's current visibility is the only expanded/collapsed state, and the icon
            // angle follows it: 180 when open, 0 when closed.
            if (uiBind.detailOpeningDays.isVisible) {
                uiBind.detailOpeningDays.isVisible = false
                uiBind.expandIcon.animateRotation(to = 0f).start()
            } else {
                uiBind.detailOpeningDays.isVisible = true
                uiBind.expandIcon.animateRotation(to = 180f).start()
                viewActions?.logClickEvent(IPoiDetailStats.PoiClickType.OpeningHours)
            }
        }
    }

    fun setViewModel(model: OpenHoursViewModel?) {
        // A null model leaves whatever was shown before untouched.
        if (model == null) return

        with(uiBind) {
            detailOpeningToday.text = model.actualOpening
            globalMessage.text = model.globalMessage
            globalMessage.isVisible = model.globalMessage.isNotBlank()

            // With no seasons, the today row drops its compound drawables.
            if (model.seasons.isEmpty()) {
                detailOpeningToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // The holiday text is inserted into a string resource and parsed as HTML, then hidden
            // when blank.
            holidayMessage.text = HtmlApi.fromHtml(context.getString(R.string.poi_holiday_message, model.holidayMessage))
            holidayMessage.isVisible = model.holidayMessage.isNotBlank()
        }

        createSeasons(model.seasons, model.currentSeasonIndex)
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
    }

    private fun createSeasons(list: List<OpenSeason>, seasonIndex: Int) {
        // One season shows a plain label and several show a spinner. An empty list hides both,
        // though the spinner still gets an empty adapter below.
        uiBind.singleSeason.isVisible = list.size == 1
        uiBind.seasons.isVisible = list.size > 1

        if (list.size == 1) {
            uiBind.singleSeason.text = list.first().name
            showSeason(list.first())
        } else {
            uiBind.seasons.adapter =
                ArrayAdapter(context, R.layout.detail_open_season, list.map { it.name })
            uiBind.seasons.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // getOrNull ignores positions outside the list.
                    list.getOrNull(position)?.apply { showSeason(this) }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }
            }
            // Selecting the model's current season lets the listener above show its days.
            uiBind.seasons.setSelection(seasonIndex)
        }
    }

    private fun showSeason(season: OpenSeason) {
        val resources = context.resources
        val names = resources.getStringArray(R.array.week_days)
        val closedString = resources.getString(R.string.txt_closed)

        // zip stops at the shorter side, so 7 day names with 5 openings give 5 rows.
        val zipped = names.zip(season.openings)

        uiBind.daysLayout.bindChildren(zipped.size,
            { viewGroup, attachToRoot -> DetailOpeningDayBinding.inflate(layoutInflater, viewGroup, attachToRoot) })
        { binding, index ->
            val day = zipped[index].first
            // An empty hours string is shown as the closed text.
            val hours = zipped[index].second.ifEmpty { closedString }

            binding.dayName.text = day
            binding.openHours.text = hours
        }

        uiBind.seasonMessage.text = season.text
        uiBind.seasonMessage.isVisible = season.text.isNotBlank()
    }
}
