/*
 * Binds the multi-selection layout to its view model. In the toolbar menu, delete and move go to
 * the view actions, select-all goes to the view model, and navigation goes back. The view model's
 * items are shown in a recycler adapter, which createView builds and onBind's observer fills.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentMymapsMultiselectionBinding
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel
import javax.inject.Inject

class MultiselectionView @Inject constructor(
    private val appUi: AppUi
) : DataBindingView<IMultiselectionViewModel, FragmentMymapsMultiselectionBinding, IMultiselectionViewActions>(R.layout.fragment_mymaps_multiselection), IMultiSelectionView {

    private var adapter: MultiselectionAdapter? = null

    override fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.createView(inflater, viewLifecycleOwner, container, savedInstanceState).apply {
            // A new adapter is made for each created view and given the view's lifecycle owner for
            // its item bindings. The observer in onBind reaches this adapter only through safe
            // calls, so while the adapter is null an emission is dropped.
            adapter = MultiselectionAdapter(inflater.context, viewLifecycleOwner)
            viewBinding?.apply {
                appUi.applyTopOffset(toolbar)
                items.adapter = adapter
                toolbar.apply {
                    inflateMenu(R.menu.menu_mymaps_multiselection)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.menu_mymaps_delete -> viewActions?.deleteSelection()
                            R.id.menu_mymaps_move -> viewActions?.moveSelection()
                            R.id.menu_mymaps_selectall -> viewModel?.selectAll()
                        }
                        // It returns true for every item, including ids not matched above, so each
                        // menu click counts as handled.
                        return@setOnMenuItemClickListener true
                    }
                    setNavigationOnClickListener {
                        viewActions?.back()
                    }
                }
            }
        }
    }

    override fun onBind(viewModel: IMultiselectionViewModel, viewActions: IMultiselectionViewActions?, lifecycleOwner: LifecycleOwner) {
        // Each emission replaces the whole list by clearing and then adding. A null emission
        // returns after the clear, which leaves the list empty.
        viewModel.items.observe(lifecycleOwner) {
            adapter?.clear()
            adapter?.add(it ?: return@observe)
        }
    }

    /**
     * Gives each new holder's binding the lifecycle owner so that LiveData expressions in the item
     * layout update.
     */
    class MultiselectionAdapter(context: Context, val lifecycleOwner: LifecycleOwner) : SimpleRecyclerAdapter<FavouriteItemViewModel>(context, R.layout.list_mymaps_multiselection) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
            return super.onCreateViewHolder(parent, viewType).apply {
                viewBinding.lifecycleOwner = this@MultiselectionAdapter.lifecycleOwner
            }
        }
    }
}
