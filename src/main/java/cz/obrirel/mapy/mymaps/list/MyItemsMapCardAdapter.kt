/*
 * Feeds a ViewPager with cards, one data-bound page per item view model, all sharing one actions
 * object. Each page is keyed by its binding: instantiateItem inflates and attaches it,
 * isViewFromObject matches it by root view, and destroyItem detaches and unbinds it. Items change
 * only through clear and addItems, and each of them notifies the pager.
 */
package cz.obrirel.mapy.mymaps.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.databinding.PageMymapsItemBinding
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel

class MyItemsMapCardAdapter(
    private val inflater: LayoutInflater,
    private val favouriteActions: IMyMapsActions,
) : PagerAdapter() {

    private val data = mutableListOf<IItemViewModel>()
    /**
     * Read-only view of the same backing list, so it reflects every later clear and addItems.
     */
    val items: List<IItemViewModel> = data

    override fun isViewFromObject(view: View, obj: Any) =
        (obj as PageMymapsItemBinding).root == view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val b = PageMymapsItemBinding.inflate(inflater, container, true)
        b.setVariable(BR.viewModel, data[position])
        b.setVariable(BR.viewActions, favouriteActions)
        b.executePendingBindings()
        return b
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        val b = o as PageMymapsItemBinding
        container.removeView(b.root)
        b.unbind()
    }

    override fun getCount() = data.size

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on each notifyDataSetChanged, so
     * no page keeps showing an old view model.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * With several cards, each page takes 90% of the pager width, leaving the next card partly
     * visible.
     */
    override fun getPageWidth(position: Int) = if (count > 1) 0.9f else 1f

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addItems(items: List<IItemViewModel>) {
        data.addAll(items)
        notifyDataSetChanged()
    }
}
