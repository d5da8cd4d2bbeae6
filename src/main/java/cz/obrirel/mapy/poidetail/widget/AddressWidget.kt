/*
 * Expandable address block: tapping its container animates the sub-address group in or out and
 * rotates the expand icon to match.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.databinding.DetailAddressBinding

class AddressWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

	private lateinit var viewBinding : DetailAddressBinding

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// The binding is created on each attach, toggleExpanded relies on it, and the !! fails if
		// no binding exists for this view.
		viewBinding = DataBindingUtil.bind(this)!!

		viewBinding.container.setOnClickListener { toggleExpanded() }
	}

	private fun isExpanded() : Boolean = viewBinding.subaddressGroup.visibility == View.VISIBLE

	private fun toggleExpanded() {
		// Animates the layout change on the parent so sibling views shift smoothly; the cast fails
		// if the parent is not a ViewGroup.
		TransitionManager.beginDelayedTransition(parent as ViewGroup, AutoTransition().setDuration(200).setOrdering(TransitionSet.ORDERING_TOGETHER))

		// Without a sub-address every tap takes the collapse branch, so the group never opens.
		if (viewBinding.viewModel?.hasSubaddress == true && !isExpanded()) {
			viewBinding.subaddressGroup.visibility = View.VISIBLE
			viewBinding.addressExpandIcon.animateRotation(to = 180f).start()
		}
		else {
			viewBinding.subaddressGroup.visibility = View.GONE
			viewBinding.addressExpandIcon.animateRotation(to = 0f).start()
		}
	}
}
