/*
 * Shows a screen for selecting several activities at once, with a toolbar and a recycler list of
 * item view models. createView builds the view through the base class, creates the adapter and
 * wires the toolbar menu to selectAll, moveSelection and deleteSelection on the bound view model.
 * The navigation button calls back on the view actions. onBind observes the items and refills the
 * adapter on each change, and it observes actionDone to leave the screen through the flow
 * controller. onBind's observers use the adapter created in createView, so createView must run
 * first or they do nothing.
 */
package cz.obrirel.mapy.mymaps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentMymapsMultiselectionBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.screen.IMultiselectionViewModel

/**
 * View pro hromadný výběr aktivit.
 */
class MultiselectionView(
        private val appUi: AppUi,
        private val flowController: IUiFlowController) : DataBindingView<IMultiselectionViewModel, FragmentMymapsMultiselectionBinding, IViewActions>(
            R.layout.fragment_mymaps_multiselection) {

    private var adapter: SimpleRecyclerAdapter<ItemViewModel>? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.createView(inflater, container, savedInstanceState)
        // The adapter is kept in a field so that the observers in onBind can refill it after the
        // view exists.
        adapter = SimpleRecyclerAdapter(inflater.context, R.layout.list_mymaps_multiselection)

        viewBinding?.let { binding ->

            appUi.applyTopOffset(binding.toolbar)

            binding.items.adapter = adapter

            binding.toolbar.inflateMenu(R.menu.menu_mymaps_multiselection)
            binding.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_mymaps_selectall -> binding.viewModel?.selectAll()
                    R.id.menu_mymaps_move -> binding.viewModel?.moveSelection()
                    R.id.menu_mymaps_delete -> binding.viewModel?.deleteSelection()
                }
                // Returning true marks every menu click as handled, including ids that none of the
                // branches above match.
                true
            }

            binding.toolbar.setNavigationOnClickListener {
                binding.viewActions?.back()
            }
        }

        return view
    }

    override fun onBind(viewModel: IMultiselectionViewModel, viewActions: IViewActions?, lifecycleOwner: LifecycleOwner) {
        // Each emission clears the list before adding, so the adapter shows only the latest list,
        // and a null list leaves it empty.
        observe(viewModel.items, lifecycleOwner) { data ->
            adapter?.clear()
            data?.let { adapter?.add(it) }
        }
        // Only an explicit true navigates back, and false or null emissions are ignored.
        observe(viewModel.actionDone, lifecycleOwner) { done ->
            if (done == true){
                flowController.back()
            }
        }
    }
}
