/*
 * Builds a vertical list of rows from a generic table, placing one view per cell into each
 * inflated row. Text cells show HTML, while url and poi cells show a link whose tag holds the
 * cell. One shared click listener reads that tag to open the link or the place through
 * viewActions. setTable rebuilds everything from scratch, and clicks do nothing while viewActions
 * is null.
 */
package cz.obrirel.mapy.newpoidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cz.obrirel.mapapp.poidetail.data.NCellPoi
import cz.obrirel.mapapp.poidetail.data.NCellUrl
import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapy.databinding.DetailGenericLinkBinding
import cz.obrirel.mapy.databinding.DetailGenericRowBinding
import cz.obrirel.mapy.databinding.DetailGenericTextBinding
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class ExtraTableWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Set by the owner to receive link and place clicks; null leaves those cells inert.
     */
    var viewActions: IPoiDetailViewActions? = null

    init {
        orientation = VERTICAL
    }

    fun setTable(table: NGenericTable) {
        // Clearing first lets setTable be called repeatedly without stacking old rows.
        removeAllViews()
        val rowCount = table.rowSize

        for (i in 0 until rowCount) {
            val rowView: DetailGenericRowBinding =
                DetailGenericRowBinding.inflate(inflater, this, true)
            val columnCount = table.getColumnSize(i)

            for (z in 0 until columnCount) {
                createColumnView(table, i, z, inflater, rowView.row)
            }
        }
    }

    private fun createColumnView(
        table: NGenericTable,
        rowIndex: Int,
        colIndex: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        // Cell types other than text, url or poi produce no view, so that row just has fewer
        // children.
        when (table.getCellType(rowIndex, colIndex)) {
            "text" -> {
                createTextView(table, rowIndex, colIndex, inflater, container)
            }

            "url" -> {
                createLinkView(table, rowIndex, colIndex, inflater, container)
            }

            "poi" -> {
                createPoiView(table, rowIndex, colIndex, inflater, container)
            }
        }
    }

    private fun createTextView(
        table: NGenericTable,
        rowIndex: Int,
        colIndex: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val cell = table.getText(rowIndex, colIndex)
        val view = DetailGenericTextBinding.inflate(inflater, container, true)
        view.text.setHtmlText(cell.text)
    }

    private fun createPoiView(
        table: NGenericTable,
        rowIndex: Int,
        colIndex: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val cell = table.getPoi(rowIndex, colIndex)
        val view = DetailGenericLinkBinding.inflate(inflater, container, true)
        view.text.setOnClickListener(onClickListener)

        view.text.text = cell.title
        // The tag carries the cell to onClickListener, which dispatches on its runtime type.
        view.text.tag = cell
    }

    private fun createLinkView(
        table: NGenericTable,
        rowIndex: Int,
        colIndex: Int,
        inflater: LayoutInflater,
        container: ViewGroup
    ) {
        val cell = table.getUrl(rowIndex, colIndex)
        val view = DetailGenericLinkBinding.inflate(inflater, container, true)
        view.text.setOnClickListener(onClickListener)

        view.text.text = cell.text
        // Same tag pattern as poi cells; here the shown text and the opened link come from
        // separate fields.
        view.text.tag = cell
    }

    /**
     * Shared by every link cell. A poi cell becomes a place description built from its converted
     * location, id and title, while a url cell passes its link on. Tags of any other type are
     * ignored.
     */
    private val onClickListener = OnClickListener { view ->
        when (val value = view.tag) {
            is NCellPoi -> {
                val poiDescription =
                    PoiDescriptionBuilder(value.location.anuLocation())
                        .setId(BinaryPoiId(value.id.toBinaryId()))
                        .setTitle(value.title)
                        .build()

                viewActions?.openPoi(poiDescription)
            }

            is NCellUrl -> {
                viewActions?.openLink(value.link)
            }
        }
    }
}
