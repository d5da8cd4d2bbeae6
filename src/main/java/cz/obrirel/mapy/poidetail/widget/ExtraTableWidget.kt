/*
 * Renders a generic table as a vertical list of row views, each holding one inflated view per
 * cell. setTable rebuilds every row and picks a layout for each cell from its type string. Cells
 * of type poi or url get click listeners that call the view actions. Those listeners read
 * viewActions at click time, so setViewActions may be called before or after setTable.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapy.databinding.DetailGenericLinkBinding
import cz.obrirel.mapy.databinding.DetailGenericRowBinding
import cz.obrirel.mapy.databinding.DetailGenericTextBinding
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class ExtraTableWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    private var viewActions: IPoiDetailViewActions? = null

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setTable(table: NGenericTable?) {
        // A null table leaves the previously rendered rows in place; only a non-null table clears
        // and rebuilds.
        if (table == null) return

        removeAllViews()

        // Example: a table of 2 rows where row 0 has 3 columns and row 1 has 0 gives two row
        // views, the first holding up to three cell views and the second none. Rows are attached
        // to this layout as they are inflated, and cells go into each binding's row container.
        for (i in 0 until table.getRowSize()) {
            val binding = DetailGenericRowBinding.inflate(inflater, this, true)
            val columnCount = table.getColumnSize(i)
            for (j in 0 until columnCount) {
                createColumnView(table, i, j, inflater, binding.row)
            }
        }
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
    }

    private fun createColumnView(
        table: NGenericTable,
        row: Int,
        column: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val viewType = table.getCellType(row, column)
        // A type other than text, url or poi adds no view, so that row ends up with fewer cells
        // than its column count.
        when (viewType) {
            "text" -> createTextView(table, row, column, inflater, container)
            "url" -> createLinkView(table, row, column, inflater, container)
            "poi" -> createPoiView(table, row, column, inflater, container)
        }
    }

    private fun createTextView(
        table: NGenericTable,
        row: Int,
        column: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val text = table.getText(row, column)
        val binding = DetailGenericTextBinding.inflate(inflater, container, true)
        // Cell text is rendered as HTML through the setHtmlText binding adapter.
        binding.text.setHtmlText(text.text)
    }

    private fun createPoiView(
        table: NGenericTable,
        row: Int,
        column: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val poi = table.getPoi(row, column)
        val binding = DetailGenericLinkBinding.inflate(inflater, container, true)
        binding.text.text = poi.title
        // The POI description is built at click time from the cell's location, id and title; with
        // no viewActions set the click does nothing.
        binding.text.setOnClickListener {
            val poiToOpen = PoiDescriptionBuilder(poi.location.anuLocation())
                .setId(poi.id.asSinglePoiId())
                .setTitle(poi.title)
                .build()
            viewActions?.openPoi(poiToOpen)
        }
    }

    private fun createLinkView(
        table: NGenericTable,
        row: Int,
        column: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val url = table.getUrl(row, column)
        val binding = DetailGenericLinkBinding.inflate(inflater, container, true)
        binding.text.text = url.text
        // url.text is the label shown, while url.link is the target passed to openLink.
        binding.text.setOnClickListener {
            viewActions?.openLink(url.link)
        }
    }
}
