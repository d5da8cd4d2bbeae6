/*
 * A list adapter that shows one row per point followed by an export button row, choosing the
 * layout by the item's type. Every row gets the same view actions. The export row also gets a
 * click listener that starts the GPX export.
 */
package cz.obrirel.mapy.custompoints.view

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import cz.obrirel.kommons.recyclerview.DataBindingRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.custompoints.viewmodel.ExportButtonViewModel
import cz.obrirel.mapy.custompoints.viewmodel.IPointViewModel
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel

class CustomPointsAdapter(context: Context, private val viewActions: ICustomPointsViewActions)
    : DataBindingRecyclerAdapter<IPointViewModel, ViewDataBinding>(context) {

    /**
     * Only point and export items are allowed; any other IPointViewModel implementation throws
     * when its layout is looked up.
     */
    override fun getViewResource(position: Int): Int = when(getItem(position)) {
        is PointViewModel -> R.layout.list_custom_point
        is ExportButtonViewModel -> R.layout.layout_export_gpx
        else -> throw IllegalStateException("Invalid item")
    }

    public override fun getViewActions(position: Int): ICustomPointsViewActions? = viewActions

    override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, i: Int) {
        super.onBindViewHolder(holder, i)
        // The listener is set again on every bind of the export row, because the holder's binding
        // may have been used for that row before.
        if (getItem(i) is ExportButtonViewModel) {
            // 32 is the generated binding variable id of the export button click listener
            holder.viewBinding.setVariable(BR.onClick, View.OnClickListener { viewActions.exportGpx() })
        }
    }
}
