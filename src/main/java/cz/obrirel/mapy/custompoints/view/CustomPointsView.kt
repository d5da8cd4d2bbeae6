/*
 * A card that shows a list of points and the same points as markers on the map. onViewCreated sets
 * up the card and closes it. onBind starts observing the view model's points, creates the list
 * adapter with the view actions and sends map marker clicks to those actions. Each emission of
 * points goes through showPoints, which clears and refills both the list and the map. The save and
 * share card actions pass straight on to the view actions.
 */
package cz.obrirel.mapy.custompoints.view

import android.graphics.RectF
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.recyclerview.DataBindingRecyclerAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.custompoints.viewmodel.ExportButtonViewModel
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.custompoints.viewmodel.IPointViewModel
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel
import cz.obrirel.mapy.databinding.FragmentCustompointsBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.ICardActions
import kotlinx.coroutines.launch

class CustomPointsView(private val locationController: LocationController,
                       private val poisMapController: ItemMapContent<PointViewModel>,
                       private val flowController: IUiFlowController,
                       private val mapStats: IMapStats)
    : DataBindingCardView<ICustomPointsViewModel, FragmentCustompointsBinding, ICustomPointsViewActions>(R.layout.fragment_custompoints), ICustomPointsView, ICardActions {

    /**
     * Stays null until onBind; while it is null, showPoints skips the list and updates only the
     * map.
     */
    private var adapter: DataBindingRecyclerAdapter<IPointViewModel, ViewDataBinding>? = null

    override fun onViewCreated(viewBinding: FragmentCustompointsBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        cardView?.run {
            setHeaderResId(R.id.toolbar)
            setCardPreviewEnabled(false)
            closeCard()
        }
    }

    override fun onBind(viewModel: ICustomPointsViewModel, viewActions: ICustomPointsViewActions?, lifecycleOwner: LifecycleOwner) {
        viewModel.points.observe(lifecycleOwner, { showPoints(it) })
        viewBinding?.run {
            setCardActions(this@CustomPointsView)

            // onBind needs non-null view actions; null here throws NullPointerException.
            adapter = CustomPointsAdapter(root.context, viewActions!!)
            poiList.adapter = adapter
            // The toolbar is raised only while the list can still scroll up, meaning it is not at
            // its top.
            poiList.addOnScrollChangedListener { _, _ ->
                toolbarContainer.setElevationWithCondition(poiList.canScrollVertically(-1))
            }
        }
        // A marker click passes the clicked point's poi on to the view actions.
        poisMapController.itemClickCallback = { viewActions?.onPoiClicked(it.poi) }
    }

    override fun saveToFavourites() {
        viewActions?.saveToFavourites()
    }

    override fun share() {
        viewActions?.share()
    }

    private fun showPoints(points: List<PointViewModel>?) {
        // Both views are emptied first, so no old points remain. A null list leaves both empty.
        poisMapController.clear()
        adapter?.clear()
        points?.let {
            // Add points to both card and map
            adapter?.add(it + ExportButtonViewModel())
            // The map gets its own copy of the points, without the export item.
            poisMapController.items = ArrayList(it)
            locationController.disablePositionLock()
            // showAll runs in the lifecycle owner's scope, so it is cancelled with that owner. It
            // receives the card's window offset, or an empty RectF when there is no card.
            lifecycleOwner?.lifecycleScope?.launch { poisMapController.showAll(cardView?.computeWindowOffset() ?: RectF()) }
        }
    }
}
