/*
 * Renders a generic table as a detail section: a title, then one row layout per table row holding
 * one view per cell. Each cell is dispatched by its type string to a text, URL-link or POI-link
 * view. Link views carry their cell object as the view tag and share this builder as click
 * listener. `onClick` reads the tag back and calls the presenter saved in `build` to open a link
 * or a POI.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.obrirel.mapapp.poidetail.data.NCellPoi
import cz.obrirel.mapapp.poidetail.data.NCellUrl
import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapy.databinding.DetailGenericLinkBinding
import cz.obrirel.mapy.databinding.DetailGenericRowBinding
import cz.obrirel.mapy.databinding.DetailGenericTextBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class GenericExtraBuilder(private val table: NGenericTable) : DetailSectionBuilder(), View.OnClickListener {
    /**
     * Set in `build`; clicks can only come from views created there, so it is non-null by then.
     */
    private var presenter: IPoiDetailPresenter? = null

    private fun createColumnView(row: Int, column: Int, layoutInflater: LayoutInflater, rowLayout: ViewGroup) {
        // A cell type other than these three strings adds no view, leaving that column empty.
        when (table.getCellType(row, column)) {
            "url" -> createLinkView(row, column, layoutInflater, rowLayout)
            "poi" -> createPoiView(row, column, layoutInflater, rowLayout)
            "text" -> createTextView(row, column, layoutInflater, rowLayout)
        }
    }

    private fun createTextView(row: Int, column: Int, layoutInflater: LayoutInflater, rowLayout: ViewGroup) {
        val cellText = table.getText(row, column)
        val binding = DetailGenericTextBinding.inflate(layoutInflater, rowLayout, true)

        binding.text.setHtmlText(cellText.text)
    }

    private fun createPoiView(row: Int, column: Int, layoutInflater: LayoutInflater, rowLayout: ViewGroup) {
        val cellPoi = table.getPoi(row, column)
        // POI cells reuse the link layout, differing from URL cells only in the tag object.
        val binding = DetailGenericLinkBinding.inflate(layoutInflater, rowLayout, true)

        binding.text.let {
            it.setOnClickListener(this)
            it.text = cellPoi.title
            it.tag = cellPoi
        }
    }

    private fun createLinkView(row: Int, column: Int, layoutInflater: LayoutInflater, rowLayout: ViewGroup) {
        val cellUrl = table.getUrl(row, column)
        val binding = DetailGenericLinkBinding.inflate(layoutInflater, rowLayout, true)

        binding.text.let {
            it.setOnClickListener(this)
            it.text = cellUrl.text
            it.tag = cellUrl
        }
    }

    override fun onClick(v: View) {
        when (v.tag) {
            is NCellPoi -> presenter!!.openPoi(PoiDescriptionBuilder(anuLocation((v.tag as NCellPoi).location)).setId(BinaryPoiId((v.tag as NCellPoi).id)).setTitle((v.tag as NCellPoi).title).build())
            is NCellUrl -> presenter!!.openLink((v.tag as NCellUrl).link)
        }
    }

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, dividing: Boolean): Boolean {
        // This must precede the view creation below, because the click handlers dereference it
        // with `!!`.
        presenter = poiDetailComponent.presenter

        // Create section title
        createSectionTitle(inflater, detailView, table.title, dividing)

        for (i in 0 until table.getRowSize()) {
            val columnBinding = DetailGenericRowBinding.inflate(inflater, detailView.detailContent, true)
            // The column count is read per row, so rows may have different numbers of cells.
            for (y in 0 until table.getColumnSize(i)) {
                createColumnView(i, y, inflater, columnBinding.row)
            }
        }
        // Always true, even with zero rows, because the title has already been added.
        return true
    }
}
