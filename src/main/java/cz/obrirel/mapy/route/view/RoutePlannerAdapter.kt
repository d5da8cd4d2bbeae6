/*
 * Adapter for a route planner list that shows a header, a footer and route part rows through data
 * binding, and lets the user reorder route parts by drag and drop. Attaching to a RecyclerView
 * creates an ItemTouchHelper and stores its startDrag as the long-press action of route part rows.
 * Each move submits a reordered copy of the list. When the drag ends, the route parts are reported
 * in their new order. Until the adapter is attached, a long press starts no drag.
 */
package cz.obrirel.mapy.route.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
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

class RoutePlannerAdapter(context: Context,
                          val viewActions: IRoutePlannerViewActions?,
                          layoutInflater: LayoutInflater,
                          private val lifeCycleOwner: LifecycleOwner)
    : DataBindingRecyclerAdapter<IRouteViewModel, ViewDataBinding>(context, RoutePlannerAdapterCallbacks(), layoutInflater) {

    /**
     * Called when a drag returns to idle, with the RoutePart of every RoutePartViewModel in
     * current adapter order; header and footer items are skipped by mapNotNull.
     */
    var onOrderChangedCallback: ((List<RoutePart>) -> Unit)? = null
    /**
     * Stays null until setupDragAndDrop runs, so a long press before that is consumed but does
     * nothing.
     */
    private var dragStartCallback: ((ViewDataBindingHolder<*>) -> Unit)? = null

    override fun getViewResource(position: Int): Int {
        return when(getItem(position)) {
            is RoutePlannerHeaderViewModel -> R.layout.layout_routeplanner_header
            is RoutePlannerFooterViewModel -> R.layout.layout_routeplanner_footer
            else -> R.layout.layout_route_part
        }
    }

    override fun getViewActions(position: Int) = viewActions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Lets bound LiveData values in the layouts follow the given lifecycle.
        holder.viewBinding.lifecycleOwner = lifeCycleOwner

        val viewBinding = holder.viewBinding
        // Only route part rows get the listener, so header and footer rows can never start a drag.
        if (viewBinding is LayoutRoutePartBinding)
            viewBinding.routePartRow.setOnLongClickListener {
                dragStartCallback?.invoke(holder)
                true
            }

        return holder
    }

    /**
     * Moves the item at position1 to position2 by adjacent swaps, shifting the items between them
     * one step; e.g. moving 3 to 1 swaps (3,2) then (2,1).
     */
    private fun switchItems(position1: Int, position2: Int) {
        var pos1 = position1
        var pos2 = position2
        if (position1 > position2) {
            pos1 = position2
            pos2 = position1
        }

        // A fresh copy is built so submitList receives a new list to diff; the Array-backed list
        // is fixed-size but allows set, which Collections.swap needs.
        val items = Array(itemCount) { getItem(it) }.asList()
        if (position1 < position2)
            for (i in pos1 until pos2)
                Collections.swap(items, i, i + 1)
        else
            for (i in pos2 downTo pos1 + 1)
                Collections.swap(items, i, i - 1)

        submitList(items)
    }

    private fun setupDragAndDrop(view: RecyclerView) {
        // Dragging is allowed up and down; swipe directions are 0, so onSwiped is never reached.
        val callback = ItemTouchHelper(object: ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves across view types are ignored, so route parts cannot pass the header or
                // footer, yet true is still returned.
                if (target.itemViewType == viewHolder.itemViewType)
                    switchItems(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //not used
            }

            // Drags start only from the row's long-click listener via startDrag.
            override fun isLongPressDragEnabled(): Boolean = false
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // A null holder in the idle state marks the end of a drag, so the final order is
                // reported once per drop.
                if (viewHolder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                    onOrderChangedCallback?.invoke((0 until itemCount).mapNotNull { (getItem(it) as? RoutePartViewModel)?.routePart })

                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // The cast assumes every holder in this list is a ViewDataBindingHolder.
                    val viewBinding = (viewHolder as ViewDataBindingHolder<*>).viewBinding
                    if (viewBinding is LayoutRoutePartBinding) {
                        viewBinding.root.alpha = 0.8f
                        viewBinding.dragged = true
                    }
                }
            }

            // Undoes the dimming and dragged flag set when the drag began.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                val viewBinding = (viewHolder as ViewDataBindingHolder<*>).viewBinding
                if (viewBinding is LayoutRoutePartBinding) {
                    viewBinding.root.alpha = 1.0f
                    viewBinding.dragged = false
                }
            }
        })
        callback.attachToRecyclerView(view)

        dragStartCallback = callback::startDrag
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setupDragAndDrop(recyclerView)
    }

    class RoutePlannerAdapterCallbacks : DiffUtil.ItemCallback<IRouteViewModel>() {

        override fun areItemsTheSame(oldItem: IRouteViewModel, newItem: IRouteViewModel): Boolean {
            // Two route part items count as the same when their routePart hash codes match, even
            // if the view models differ.
            return oldItem == newItem ||
                    (oldItem is RoutePartViewModel && newItem is RoutePartViewModel
                            && (oldItem).routePart.hashCode() == (newItem).routePart.hashCode())
        }

        override fun areContentsTheSame(oldItem: IRouteViewModel, newItem: IRouteViewModel): Boolean {
            // Contents never match, so every kept item is rebound after each submitList.
            return false
        }
    }

}
