/*
 * Builds the description text: the raw text, then a localized source link on a new line when a
 * source exists, with newlines converted to <br /> and strong tags to b tags.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context

import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapy.R

data class DescriptionViewModel(private val context: Context, private val description: NDescription) :
    IDetailSectionViewModel {

    private fun createText(): String {
        val sourceLink = if (description.hasSource())
            context.getString(R.string.source_link, description.sourceLabel, description.sourceUrl)
        else
            null
        return correctTags(if (sourceLink != null) "${description.text}\n$sourceLink" else description.text)
    }

    /**
     * A null text becomes an empty string.
     */
    private fun correctTags(text: String?) = text?.
        replace("\n", "<br />")?.
        replace("<strong>", "<b>")?.
        replace("</strong>", "</b>") ?: ""

    val sourceUrl = description.sourceUrl
    val text = createText()

}
