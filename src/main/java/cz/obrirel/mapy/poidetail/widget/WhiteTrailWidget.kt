/*
 * Shows how old a cross-country trail's grooming is, as a row of four coloured indicators with
 * labels, plus a link to the data source. setViewModel first calls initView to give all four
 * indicators their colours and texts, then chooses one by ageInDays and highlights it. The
 * indicator, colour and text lists are rebuilt on each access and are paired by index, so their
 * order must match. The binding attaches lazily to this view and throws if the view was not
 * inflated from a data-binding layout.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.databinding.DetailWhiteTrailBinding
import cz.obrirel.mapy.databinding.LayoutAgeIndicatorBinding
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

/**
 * Widget zobrazující informace o úpravě zimní běžecké stopy.
 */
class WhiteTrailWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // komponenty
    private val viewBinding: DetailWhiteTrailBinding by lazy { DataBindingUtil.bind<DetailWhiteTrailBinding>(this)!! }

    /**
     * Vlastní [ILinkHandler] pro otevření odkazu.
     */
    private val customLinkHandler = object : ILinkHandler {
        // Handles link clicks from the HTML source text by passing them to viewActions; if
        // viewActions is null, the click is ignored.
        override fun onLinkClicked(link: String) {
            viewBinding.viewActions?.openLink(link)
        }
    }

    /**
     * Vrátí seznam UI komponent reprezentujících stavy stopy podle jejího stáří.
     */
    private val ageIndicators get() = listOf(
            viewBinding.ageIndicator1,
            viewBinding.ageIndicator2,
            viewBinding.ageIndicator3,
            viewBinding.ageIndicator4)

    /**
     * Vrátí seznam barev, které odpovídají jednotlivým UI komponentám z [ageIndicators].
     */
    private val ageColor get() = listOf(
            R.color.cross_country_trail_age_1day,
            R.color.cross_country_trail_age_3days,
            R.color.cross_country_trail_age_7days,
            R.color.cross_country_trail_age_unknown)

    /**
     * Vrátí seznam textů, které odpovídají jednotlivým UI komponentám z [ageIndicators].
     */
    private val ageText get() = listOf(
            "< " + resources.getQuantityString(R.plurals.days_no, 1, 1),
            "< " + resources.getQuantityString(R.plurals.days_no, 3, 3),
            "< " + resources.getQuantityString(R.plurals.days_no, 7, 7),
            resources.getString(R.string.poidetail_cross_country_grooming_age_unknown))

    /**
     * Nastaví zobrazovací model sekce.
     */
    fun setViewModel(model: WhiteTrailViewModel?) {
        // A null model leaves the widget as it was.
        if(model == null) return

        // Runs on every call, so backgrounds and labels are reapplied each time the model is set.
        initView()

        // nastavit aktivní indikátor podle stáří stopy
        val activeIndicator = when {
            // The limits include their endpoint and are checked in order. For example, ageInDays 5
            // fails the checks for 1 and 3, passes the check for 7, and selects ageIndicator3.
            // Zero or negative ages select the first indicator.
            model.ageInDays <= 1 -> viewBinding.ageIndicator1
            model.ageInDays <= 3 -> viewBinding.ageIndicator2
            model.ageInDays <= 7 -> viewBinding.ageIndicator3
            else -> viewBinding.ageIndicator4
        }
        setActiveAgeIndicator(activeIndicator)

        // nastavit text a odkaz na zdroj informací
        viewBinding.dataSource.setHtmlText("(" + resources.getString(R.string.source_link,
                model.sourceText,
                model.sourceUrl) + ")", customLinkHandler)
    }

    /**
     * Aktivuje zadaný indikátor.
     */
    private fun setActiveAgeIndicator(binding: LayoutAgeIndicatorBinding) {
        // Every indicator is reset before one is activated, so exactly one stays selected after
        // repeated calls.
        for(item in ageIndicators) {
            // set default state
            item.indicator.isSelected = false
            item.text.setTextColor(context.getThemeColor(R.attr.secondaryTextColor))
            item.text.setTypeface(null, Typeface.NORMAL)
        }

        // activate binding
        binding.indicator.isSelected = true
        // The primary colour and bold text mark the active label against the secondary-coloured,
        // normal ones.
        binding.text.setTextColor(context.getThemeColor(R.attr.primaryTextColor))
        binding.text.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Vytvoří počáteční vzhled komponenty.
     */
    private fun initView() {
        // The index is shared across the three lists, so an indicator without a matching colour
        // and text would throw IndexOutOfBoundsException.
        ageIndicators.forEachIndexed { index, binding ->
            binding.indicator.background = createDrawable(ageColor[index])
            binding.text.text = ageText.get(index)
        }
    }

    /**
     * Vytvoří příslušný [GradientDrawable] ukazující stav stopy.
     */
    private fun createDrawable(color: Int) = GradientDrawable().apply {
        setColor(context.resources.getColorCompat(color))

        // Converts 2 dp to pixels, dropping any fractional part.
        val strokeWidth = context.dp(2).toInt()
        // The first matching state wins and the empty state set matches anything, so a selected
        // indicator gets a color_black_20 ring and any other indicator gets a transparent one.
        setStroke(strokeWidth, ColorStateList(arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()), intArrayOf(
                context.resources.getColorCompat(R.color.color_black_20),
                Color.TRANSPARENT)))

        // A radius larger than any side rounds the shape fully into a circle or pill.
        cornerRadius = Float.MAX_VALUE
    }
}
