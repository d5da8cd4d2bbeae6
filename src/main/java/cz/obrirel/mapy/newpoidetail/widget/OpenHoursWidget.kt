/*
 * Renders a place's opening hours as a collapsible panel whose header row shows or hides the
 * per-day list. setOpenHours fills in today's line and the global and holiday notes, then hands
 * the seasons to createSeasons. A single season is shown as plain text; several seasons are listed
 * in a spinner, and each selection rebuilds the day rows through showSeason. Each showSeason call
 * clears the old rows first, so switching seasons never stacks duplicate rows.
 */
package cz.obrirel.mapy.newpoidetail.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.kommons.kexts.isVisible
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapapp.poidetail.data.NOpenHours
import cz.obrirel.mapapp.poidetail.data.NOpenSeason
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.HtmlApi
import cz.obrirel.mapy.databinding.DetailOpeningLayoutBinding
import cz.obrirel.mapy.databinding.DetailOpeningDayBinding

class OpenHoursWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val layoutInflater = LayoutInflater.from(context)

    private val uiBind: DetailOpeningLayoutBinding

    init {
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child without
        // a separate addView call.
        uiBind = DetailOpeningLayoutBinding.inflate(layoutInflater, this, true)

        uiBind.header.setOnClickListener {
            val transition = AutoTransition()
            transition.duration = 200
            transition.ordering = TransitionSet.ORDERING_TOGETHER
            // The transition runs on the parent, so sibling views below slide rather than jump
            // when the list opens or closes. The cast requires the widget to sit inside a
            // ViewGroup when it is clicked.
            TransitionManager.beginDelayedTransition(parent as ViewGroup, transition)

            // The icon rotation follows the list state: 0 degrees when the list is collapsed and
            // 180 degrees when it is expanded.
            if (uiBind.detailOpeningDays.isVisible) {
                uiBind.detailOpeningDays.setVisible(false)
                uiBind.expandIcon.animateRotation(to = 0f).start()
            } else {
                uiBind.detailOpeningDays.setVisible(true)
                uiBind.expandIcon.animateRotation(to = 180f).start()
            }
        }
    }

    fun setOpenHours(openHours: NOpenHours) {
        val txtOpenToday = openHours.actualOpening
        val txtGlobal = openHours.globalMessage
        val txtHoliday = openHours.holidayMessage

        // -- Global opening section --
        uiBind.detailOpeningToday.text = txtOpenToday

        uiBind.globalMessage.apply {
            text = txtGlobal
            // Blank also covers whitespace, so a message of "  " hides the view.
            setVisible(txtGlobal.isNotBlank())
        }

        // -- Other
        if (openHours.seasonsSize == 0) {
            // No season rows will be built, so any compound drawable beside today's text is
            // cleared.
            uiBind.detailOpeningToday.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        uiBind.holidayMessage.apply {
            // The holiday text is placed into a resource string and parsed as HTML. The text is
            // set even when it is blank, but the view is then hidden.
            text = HtmlApi.fromHtml(context.getString(R.string.poi_holiday_message, txtHoliday))
            setVisible(txtHoliday.isNotBlank())
        }

        // Seasons are built only when at least one exists.
        if (openHours.seasonsSize > 0) {
            createSeasons(openHours)
        }
    }
    private fun createSeasons(openHours: NOpenHours) {
        val seasonCount = openHours.seasonsSize
        // With 0 seasons both selectors are hidden. With 1, the season text is shown without a
        // spinner. With more than one, a spinner is used.
        when (seasonCount) {
            0 -> {
                uiBind.singleSeason.visibility = View.GONE
                uiBind.seasons.visibility = View.GONE
            }
            1 -> {
                uiBind.singleSeason.visibility = View.VISIBLE
                uiBind.seasons.visibility = View.GONE
                uiBind.singleSeason.text = openHours.getSeasonAt(0).message
                showSeason(openHours.getSeasonAt(0))
            }
            else -> {
                val selectedSeasonIndex = openHours.currentSeason
                // Spinner entries are the season messages in index order, so spinner position i
                // maps back to getSeasonAt(i).
                val adapterData = Array(seasonCount) { i ->
                    val season = openHours.getSeasonAt(i)
                    season.message
                }
                uiBind.seasons.adapter = ArrayAdapter(context, R.layout.detail_open_season, adapterData)
                uiBind.seasons.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // The position is checked against the current season count before the
                        // season is fetched.
                        if (position < openHours.seasonsSize) {
                            val newSeason = openHours.getSeasonAt(position)
                            showSeason(newSeason)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}

                }
                // In the multi-season case the days are drawn only by the listener, so the
                // listener is attached before the initial selection is set to currentSeason.
                uiBind.seasons.setSelection(selectedSeasonIndex)
                uiBind.singleSeason.visibility = View.GONE
                uiBind.seasons.visibility = View.VISIBLE
            }
        }
    }

    private fun showSeason(season: NOpenSeason) {
        val days = context.resources.getStringArray(R.array.week_days)
        val closedString = context.resources.getString(R.string.txt_closed)

        // Rows from the previously shown season are removed first, so a new season replaces them
        // rather than adding to them.
        uiBind.daysLayout.removeAllViews()
        // Row i is labelled with week_days[i], so openings must come in week-day order and must
        // not outnumber that array.
        for (i in 0 until season.openingsSize) {
            val dayBinding = DetailOpeningDayBinding.inflate(layoutInflater, uiBind.daysLayout, true)

            val opening = season.getOpeningsAt(i)
            // An empty opening string means the place is closed that day. For example, "" is shown
            // as the txt_closed text.
            val text = opening.ifEmpty {
                closedString
            }
            dayBinding.dayName.text = days[i]
            dayBinding.openHours.text = text
        }

        val seasonMessage = season.seasonMessage
        // isEmpty treats null and "" alike and hides the note in both cases.
        if (!TextUtils.isEmpty(seasonMessage)) {
            uiBind.seasonMessage.text = seasonMessage
            uiBind.seasonMessage.visibility = View.VISIBLE
        } else {
            uiBind.seasonMessage.visibility = View.GONE
        }
    }
}
