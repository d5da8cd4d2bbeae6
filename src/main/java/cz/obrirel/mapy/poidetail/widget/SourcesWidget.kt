/*
 * Builds a vertical list of link buttons under a section title, one button per source in the view
 * model, and each tapped button opens its source's URL through the view actions.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailButtonBinding
import cz.obrirel.mapy.databinding.DetailSectionTitleBinding
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel

class SourcesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyle: Int = 0) : LinearLayout(context, attrs,
    defStyle) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var viewActions : IPoiDetailViewActions? = null

    init {
        orientation = VERTICAL
    }

    fun setViewModel(model: SourcesViewModel?) {
        // A null model leaves the existing views as they are; otherwise the old views are cleared,
        // so repeated calls rebuild the list instead of appending to it.
        if (model == null) return

        removeAllViews()

        // add heading
        val headingBinding = DetailSectionTitleBinding.inflate(inflater, this, true)
        headingBinding.detailSectionTitle.text = resources.getString(R.string.txt_source)

        for (source in model.sources) {
            val detailButtonBinding = DetailButtonBinding.inflate(inflater, this, true)
            detailButtonBinding.button.text = source.name
            // viewActions is read when the button is clicked, so it may be set after the view
            // model, and a tap does nothing while it is null.
            detailButtonBinding.button.setOnClickListener {
                viewActions?.openLink(source.url)
            }
        }
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
    }
}
