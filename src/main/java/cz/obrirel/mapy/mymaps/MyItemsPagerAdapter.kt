/*
 * Shows a list of item view models as data-bound pages in a ViewPager. Each page's key object is
 * its PageMymapsItemBinding: instantiateItem inflates it into the container, and destroyItem
 * removes its root and unbinds it. clear and addItems change the backing list and then notify the
 * pager. getItemPosition forces every page to be rebuilt after each change.
 */
package cz.obrirel.mapy.mymaps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.databinding.PageMymapsItemBinding
import cz.obrirel.mapy.mymaps.viewmodel.list.IItemViewModel

class MyItemsPagerAdapter(
    private val inflater: LayoutInflater,
    private val favouriteActions: IMyMapsActions
) : PagerAdapter() {

    /**
     * This list is changed only by clear and addItems, and each of them calls notifyDataSetChanged
     * afterwards.
     */
    private val data = mutableListOf<IItemViewModel>()

    /**
     * Provides the items
     */
    val items: List<IItemViewModel> = data

    override fun isViewFromObject(view: View, obj: Any): Boolean {

        // This works because instantiateItem returns the binding and not the view.
        return (obj as PageMymapsItemBinding).root == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Passing true attaches the root to the container, and destroyItem removes it again.
        val binding = PageMymapsItemBinding.inflate(inflater, container, true)
        binding.setVariable(BR.viewModel, data[position])
        binding.setVariable(BR.actions, favouriteActions)
        // Binding right away fills the page with its values before it is first laid out.
        binding.executePendingBindings()

        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, holder: Any) {

        val binding = holder as PageMymapsItemBinding
        container.removeView(binding.root)
        binding.unbind()
    }

    override fun getCount() = data.size

    override fun getItemPosition(obj: Any): Int {

        // Pages are recreated on each data change so they bind to the current view models.
        return PagerAdapter.POSITION_NONE
    }

    fun clear() {

        data.clear()

        notifyDataSetChanged()
    }

    fun addItems(items: List<IItemViewModel>) {

        data += items

        notifyDataSetChanged()
    }

    override fun getPageWidth(position: Int): Float {

        // With more than one item each page takes 90% of the width, so the next page shows at the
        // edge. For example, a count of 3 gives 0.9f and a count of 1 gives 1.0f.
        return if (count > 1) {

            0.9f
        } else {

            1.0f
        }
    }
}
