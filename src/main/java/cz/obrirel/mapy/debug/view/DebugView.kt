/*
 * Wires the debug screen's binding once in onViewCreated, then feeds it from the view model in
 * onBind. Each event list from the view model replaces the recycler adapter's whole list. Each new
 * list of types rebuilds the spinner, and the spinner's selection goes back to the view model as
 * the filter. Each row binds a ListDebugEventBinding to one event and to the shared actions.
 */
package cz.obrirel.mapy.debug.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.databinding.FragmentDebugBinding
import cz.obrirel.mapy.databinding.ListDebugEventBinding
import cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel
import cz.obrirel.mapy.debug.viewmodel.DebugViewModel

/**
 * The debug screen: the list of logged debug events, newest last, filtered by the chosen event type, with a
 * button back to the top of the list. The screen starts below the status bar.
 */
class DebugView(
    private val appUiConstants: AppUiConstants
) : DataBindingView<DebugViewModel, FragmentDebugBinding, DebugViewActions>(R.layout.fragment_debug) {

    private val adapter = EventAdapter()

    override fun onViewCreated(viewBinding: FragmentDebugBinding, lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        // Sets only the top padding and zeroes the other three sides.
        viewBinding.root.setPadding(0, appUiConstants.statusBarHeight, 0, 0)
        viewBinding.debugEventList.layoutManager = LinearLayoutManager(viewBinding.root.context)
        viewBinding.debugEventList.adapter = adapter
        viewBinding.debugScrollTop.setOnClickListener { viewBinding.debugEventList.scrollToPosition(0) }
    }

    override fun onBind(viewModel: DebugViewModel, actions: DebugViewActions?, lifecycleOwner: LifecycleOwner) {
        // Nothing is observed when onBind runs before the view exists.
        val binding = viewBinding ?: return
        // Rows already bound keep their old actions until they are bound again.
        adapter.actions = actions
        viewModel.events.observe(lifecycleOwner) { events -> adapter.setEvents(events) }
        viewModel.types.observe(lifecycleOwner) { types ->
            val spinner = binding.debugEventFilter
            spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, types)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position indexes the same types list given to the adapter above, so it stays
                    // in range.
                    viewModel.filter(types[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    private class EventAdapter : RecyclerView.Adapter<EventHolder>() {

        var actions: DebugViewActions? = null
        private var events: List<DebugEventViewModel> = emptyList()

        fun setEvents(newEvents: List<DebugEventViewModel>) {
            // Copies the list, so later changes to the caller's list, if it is mutable, can't
            // change what the adapter reports before it is notified.
            events = newEvents.toList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EventHolder(ListDebugEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: EventHolder, position: Int) {
            holder.binding.viewModel = events[position]
            holder.binding.viewActions = actions
            // Binds now instead of on the next frame, so a recycled row never shows its previous
            // event.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = events.size
    }

    class EventHolder(val binding: ListDebugEventBinding) : RecyclerView.ViewHolder(binding.root)
}
