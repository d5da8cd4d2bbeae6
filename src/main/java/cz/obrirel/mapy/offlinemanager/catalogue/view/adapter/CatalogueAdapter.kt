/*
 * Shows a mixed list of region rows and header rows in a RecyclerView with data binding. setData
 * replaces the whole list, and getItemViewType maps each item's class to a view type.
 * onCreateViewHolder inflates the matching layout and gives it one shared callbacks object. That
 * object turns row taps into calls to whichever lambda fields the owner has set.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.databinding.ListCatalogueHeaderBinding
import cz.obrirel.mapy.databinding.ListRegionBinding
import cz.obrirel.mapy.offlinemanager.catalogue.view.IHeaderCallbacks
import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionViewCallbacks
import cz.obrirel.mapy.offlinemanager.data.IRegion

class CatalogueAdapter(val context: Context, val inflater: LayoutInflater) : RecyclerView.Adapter<CatalogueAdapterHolder>() {

    /**
     * setData copies the items into this list, so later changes to the caller's list are not seen
     * until setData runs again.
     */
    private val data = ArrayList<ICatalogueItem>()

    private val callbacks = Callbacks()

    /**
     * Each handler may stay null, in which case the matching user action is dropped.
     */
    var onOpenRegion : ((IRegion) -> Unit)? = null
    var onUpdateRegion : ((IRegion) -> Unit)? = null
    var onResumeRegion : ((IRegion) -> Unit)? = null
    var onShowRegionOptions : ((IRegion, View) -> Unit)? = null
    var onDownloadRegion : ((IRegion) -> Unit)? = null
    var onPauseRegion : ((IRegion) -> Unit)? = null
    var onDeleteRegion : ((IRegion) -> Unit)? = null
    var onHeaderAction : ((Int) -> Unit)? = null

    override fun onBindViewHolder(holder: CatalogueAdapterHolder, position: Int) {
        val itemData = data[position]
        holder.view.setVariable(BR.data, itemData)
        // Applies the binding at once rather than on the next frame, so a recycled row does not
        // briefly show its old item.
        holder.view.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogueAdapterHolder {
        // View type 0 is a region row and 1 is a header, matching getItemViewType; a new item type
        // needs a branch in both.
        val view = when (viewType) {
            0 -> {
                ListRegionBinding.inflate(inflater, parent, false).apply {
                    setVariable(BR.callbacks, this@CatalogueAdapter.callbacks)
                }
            }
            1 -> {
                ListCatalogueHeaderBinding.inflate(inflater, parent, false).apply {
                    setVariable(BR.callbacks, this@CatalogueAdapter.callbacks)
                }
            }
            else -> {
                throw RuntimeException("Unknown catalogue item type")
            }
        }
        return CatalogueAdapterHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is RegionModel -> 0
            is CatalogueHeader -> 1
            else -> throw RuntimeException("Unknown catalogue item type")
        }
    }

    fun setData(data: List<ICatalogueItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private inner class Callbacks : IRegionViewCallbacks, IHeaderCallbacks {
        override fun onActionButtonClicked(data: RegionModel) {
            // The order decides which action runs when several states hold. A pausable region is
            // paused before any other check, and delete is reached only when no earlier state
            // applies. If nothing matches, the tap does nothing.
            when {
                data.isPausable() -> onPauseRegion?.invoke(data.region)
                data.isDownloadable() -> onDownloadRegion?.invoke(data.region)
                data.isPaused() -> onResumeRegion?.invoke(data.region)
                data.isUpdateable() -> onUpdateRegion?.invoke(data.region)
                data.isDeletable() -> onDeleteRegion?.invoke(data.region)
            }
        }

        override fun onRegionClicked(region: IRegion) {
            onOpenRegion?.invoke(region)
        }

        override fun onHeaderActionClicked(actionId: Int) {
            onHeaderAction?.invoke(actionId)
        }

        override fun onRegionLongClicked(data: IRegion, view: View): Boolean {
            onShowRegionOptions?.invoke(data, view)
            // The long click is reported as handled even when no options handler is set.
            return true
        }
    }
}
