/*
 * Hosts the POI detail card: it fills a RecyclerView with section view models from the bound
 * IPoiDetailViewModel and keeps the optional map mark and the card header in step with the shown
 * POI. onViewCreated sets up the list and the layout listener. onBind then creates the adapter
 * with the actions and starts observing sections and poi. For traffic POIs the card wraps its
 * content and uses its whole height as the header. Other POIs fill the parent and keep the fixed
 * header height.
 */
package cz.obrirel.mapy.newpoidetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentNewPoidetailBinding
import cz.obrirel.mapy.kexts.addOnLayoutChangeCallback
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.newpoidetail.PoiMarkController
import cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel

class PoiDetailView(
	private val poiMarkController: PoiMarkController,
	private val withMark: Boolean
) : DataBindingCardView<IPoiDetailViewModel, FragmentNewPoidetailBinding, IPoiDetailViewActions>(R.layout.fragment_new_poidetail)
{
	/**
	 * Created in onBind rather than onViewCreated because it needs the actions passed there.
	 */
	private var sectionsAdapter: DetailSectionsAdapter? = null

	override fun createView(cardView: ICardView, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = super.createView(cardView, inflater, container, savedInstanceState)

	override fun onViewCreated(viewBinding: FragmentNewPoidetailBinding, savedInstanceState: Bundle?)
	{
		super.onViewCreated(viewBinding, savedInstanceState)

		viewBinding.sectionsList.layoutManager = LinearLayoutManager(viewBinding.root.context)
		// No item animator, so replacing the section list does not animate rows.
		viewBinding.sectionsList.itemAnimator = null

		viewBinding.root.addOnLayoutChangeCallback {
			// Only traffic POIs resize the header here, since their root wraps content and its
			// height changes with the sections.
			if (viewModel?.poi?.value?.isTrafficPoi == true)
			{
				cardView?.setHeaderHeight(viewBinding.root.height)
				checkPoiMarkPosition()
			}
		}

		cardView?.setHeaderHeight(viewBinding.root.resources.getDimensionPixelSize(R.dimen.poidetail_header_height))
	}

	override fun onBind(viewModel: IPoiDetailViewModel, actions: IPoiDetailViewActions?, lifecycleOwner: LifecycleOwner)
	{
		super.onBind(viewModel, actions, lifecycleOwner)

		viewBinding?.let {
			sectionsAdapter = DetailSectionsAdapter(it.root.context, actions)
			it.sectionsList.adapter = sectionsAdapter
		}

		viewModel.sections.observeNonNullBy { sectionsAdapter?.set(it) }
		viewModel.poi.observeNonNullBy {
			if (withMark)
			{
				poiMarkController.setPoi(it)
				checkPoiMarkPosition()
			}

			// isTrafficPoi is compared with true, so a null value takes the MATCH_PARENT branch.
			if (it.isTrafficPoi == true)
			{
				viewBinding?.root?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
				viewBinding?.sectionsList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
				viewBinding?.root?.requestLayout()
			}
			else
			{
				viewBinding?.root?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
				viewBinding?.sectionsList?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
				viewBinding?.root?.requestLayout()
			}
		}
	}

	private fun checkPoiMarkPosition()
	{
		val poi = viewModel?.poi?.value ?: return
		val cardView = cardView ?: return
		val snapRegion = RectD().apply { setUnset() }
		val offset = cardView.computeWindowOffset()

		poiMarkController.checkMarkPosition(poi, snapRegion, offset)
	}
}
