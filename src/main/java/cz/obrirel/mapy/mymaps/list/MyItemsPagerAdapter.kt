/*
 * Feeds a ViewPager with one data-bound page per item view model, each page also bound to the
 * shared actions. The binding object is the page key returned from instantiateItem, so
 * isViewFromObject and destroyItem cast it back. clear and addItems change the backing list and
 * notify the pager.
 */
package cz.obrirel.mapy.mymaps.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cz.obrirel.mapy.databinding.PageMymapsItemBinding
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel

class MyItemsPagerAdapter(
    private val inflater: LayoutInflater,
    private val favouriteActions: IMyMapsActions,
) : PagerAdapter() {

    private val data = mutableListOf<IItemViewModel>()
    /**
     * Read-only view over data, so it reflects later clear and addItems calls.
     */
    val items: List<IItemViewModel> = data

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as PageMymapsItemBinding).root == view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Attaches the page to the container at once, since the pager expects instantiateItem to
        // add its page.
        val binding = PageMymapsItemBinding.inflate(inflater, container, true)
        // Generated data binding variable ids for the item view model and the actions
        binding.setVariable(54, data[position])
        binding.setVariable(51, favouriteActions)
        binding.executePendingBindings()

        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, holder: Any) {
        val binding = holder as PageMymapsItemBinding
        container.removeView(binding.root)
        // Releases the binding after the page leaves the container.
        binding.unbind()
    }

    override fun getCount(): Int = data.size

    /**
     * Every page holds one fixed item, so after each change the pager drops all pages and builds
     * them again.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addItems(items: List<IItemViewModel>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * With two or more pages, each takes 90% of the width so the next one shows at the edge; a
     * single page fills the width.
     */
    override fun getPageWidth(position: Int): Float = if (count > 1) .9f else 1f
}
