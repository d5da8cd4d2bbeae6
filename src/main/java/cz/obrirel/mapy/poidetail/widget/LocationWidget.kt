/*
 * Shows a place's location card, with GPS rows from setGpsEntries and an expanded state kept by
 * the bound LocationViewModel. The header listener is attached when the binding is first used, so
 * toggling works only once something such as setGpsEntries has touched viewBinding. Each toggle
 * animates the parent's layout and turns the icon to match the state that is returned.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.databinding.DetailLocationBinding
import cz.obrirel.mapy.databinding.DetailLocationRowBinding
import cz.obrirel.mapy.kexts.bindChildren
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel

class LocationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater = LayoutInflater.from(context)
    private val viewBinding by lazy {
        DataBindingUtil.bind<DetailLocationBinding>(this)!!.apply {
            header.setOnClickListener { toggleExpanded() }
        }
    }

    fun setGpsEntries(entries: List<LocationViewModel.GpsEntry>?) {
        val itemsLayout = viewBinding.expandedLayout
        // A null list gives zero rows; each row gets the shared view model plus its own entry by
        // index, and getOrNull yields null rather than throwing for an index past the list.
        itemsLayout.bindChildren(
            entries?.size ?: 0,
            { parent, attach -> DetailLocationRowBinding.inflate(layoutInflater, parent, attach) },
            { binding, index ->
                binding.viewModel = viewBinding.viewModel
                binding.item = entries?.getOrNull(index)
            }
        )
    }

    private fun toggleExpanded() {
        val root = parent as ViewGroup
        val transition = AutoTransition()
            .setDuration(200L)
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
        TransitionManager.beginDelayedTransition(root, transition)
        // The view model flips its state and returns the new one; with no view model it counts as
        // collapsed, so the icon turns back to 0 degrees.
        val isExpanded = viewBinding.viewModel?.toggleExpanded() ?: false
        viewBinding.expandIcon.animateRotation(to = if (isExpanded) 180f else 0f).start()
    }
}
