/*
 * Shows the route planner as a RecyclerView list of header, route part and footer view models
 * bound through data binding, and lets the user reorder the rows by dragging. A long click on a
 * part row starts a drag through the ItemTouchHelper that is created when the adapter is attached.
 * Each move rebuilds the item list and submits it. When the drag ends, the route parts are passed
 * on in their new order.
 */
package cz.obrirel.mapy.route

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.recyclerview.DataBindingRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.LayoutRoutePartBinding
import cz.obrirel.mapy.route.viewmodel.IRouteViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel
import java.util.Collections

class RoutePlannerAdapter(context: Context, val viewActions: IRoutePlannerViewActions, layoutInflater: LayoutInflater, val lifeCycleOwner: LifecycleOwner
) : DataBindingRecyclerAdapter<IRouteViewModel, ViewDataBinding>(context, RoutePlannerAdapterCallbacks(), layoutInflater) {

    /**
     * Set only in setupDragAndDrop, so a long click before the adapter is attached to a
     * RecyclerView starts no drag.
     */
    private var dragStartCallback: ((ViewDataBindingHolder<out ViewDataBinding>) -> Unit)? = null

    /**
     * Receives the route parts in their displayed order once a drag ends; header and footer items
     * are left out.
     */
    var onOrderChangedCallback: ((List<RoutePart>) -> Unit)? = null

    /**
     * Header and footer view models get their own layouts; any other item is shown as a route part
     * row.
     */
    override fun getViewResource(position: Int): Int {
        return when (getItem(position)) {
            is RoutePlannerHeaderViewModel -> R.layout.layout_routeplanner_header
            is RoutePlannerFooterViewModel -> R.layout.layout_routeplanner_footer
            else -> R.layout.layout_route_part
        }
    }

    override fun getViewActions(position: Int): IViewActions = viewActions


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Lets the binding observe lifecycle-aware data using the owner given to the adapter.
        viewHolder.viewBinding.lifecycleOwner = lifeCycleOwner
        viewHolder.viewBinding.takeIf { it is LayoutRoutePartBinding }?.let {
            val viewBinding = (it as LayoutRoutePartBinding)
            // The drag is started here because long-press drag is turned off in the touch
            // callback; returning true consumes the long click.
            viewBinding.routePartRow.setOnLongClickListener {
                this.dragStartCallback?.invoke(viewHolder)
                true
            }
        }
        return viewHolder
    }

    /**
     * Moves the item at from to position to by swapping neighbours one step at a time, which
     * shifts the items in between by one. For from=1, to=3 it swaps (1,2) then (2,3); for from=3,
     * to=1 it swaps (2,3) then (1,2).
     */
    private fun switchItems(from: Int, to: Int) {
        // Copies the current items into a fixed-size list that still supports set, which
        // Collections.swap needs.
        val currentPartsOrder = arrayOfNulls<IRouteViewModel?>(itemCount).apply {
            for (i in 0 until size) {
                this[i] = getItem(i)
            }
        }.asList()
        val fromIndex = minOf(from, to)
        val toIndex = maxOf(from, to)
        val steps = if (from < to) fromIndex until toIndex else (toIndex - 1 downTo fromIndex)
        for (i in steps) {
            Collections.swap(currentPartsOrder, i, i + 1)
        }
        submitList(currentPartsOrder)
    }

    private fun setupDragAndDrop(recyclerView: RecyclerView) {
        val myCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // A row is only swapped with a holder of the same view type, and true is returned
                // either way.
                if (target.itemViewType == viewHolder.itemViewType) {
                    switchItems(viewHolder.adapterPosition, target.adapterPosition)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // not used
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // A null holder with idle state (0) means the drag has ended, so the final order
                // is reported.
                if (viewHolder == null && actionState == 0) {
                    val parts = mutableListOf<RoutePart>()
                    for (i in 0 until itemCount) {
                        (getItem(i) as? RoutePartViewModel)?.let {
                            parts.add(it.routePart)
                        }
                    }
                    onOrderChangedCallback?.invoke(parts)
                }
                // Dims the row being dragged and sets the binding's dragged flag; clearView undoes
                // both.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    val vdbh = viewHolder as ViewDataBindingHolder<*>
                    (vdbh.viewBinding as? LayoutRoutePartBinding)?.run {
                        this.root.alpha = 0.8f
                        dragged = true
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                val vdbh = viewHolder as ViewDataBindingHolder<*>
                (vdbh.viewBinding as? LayoutRoutePartBinding)?.run {
                    this.root.alpha = 1.0f
                    dragged = false
                }
            }

            override fun isLongPressDragEnabled(): Boolean = false // drag is started manually by long click on item
        }
        val myHelper = ItemTouchHelper(myCallback)
        myHelper.attachToRecyclerView(recyclerView)
        dragStartCallback = { vh: ViewDataBindingHolder<out ViewDataBinding> ->
            myHelper.startDrag(vh)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setupDragAndDrop(recyclerView)
    }

    class RoutePlannerAdapterCallbacks : DiffUtil.ItemCallback<IRouteViewModel>() {
        override fun areItemsTheSame(p0: IRouteViewModel, p1: IRouteViewModel): Boolean {
            // Items match when they are equal, or when both are route parts whose routePart hash
            // codes match.
            return (p0 == p1).or(
                p0 is RoutePartViewModel && p1 is RoutePartViewModel && p0.routePart.hashCode() == p1.routePart.hashCode()
            )
        }

        override fun areContentsTheSame(p0: IRouteViewModel, p1: IRouteViewModel): Boolean {
            // Always false, so every matched item is treated as changed and rebound after each
            // submitList.
            return false
        }
    }
}
