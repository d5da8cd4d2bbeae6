/*
 * Chooses a data-bound layout for each POI detail section from the runtime type of its view model,
 * and gives each bound row a divider flag computed from the row before it. The base
 * SimpleRecyclerAdapter does the inflating and binding. This adapter only maps types to layouts
 * and then sets the extra BR.hasDividerBefore variable.
 */
package cz.obrirel.mapy.newpoidetail.view

import android.content.Context

import androidx.databinding.ViewDataBinding

import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingIndicatorViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficButtonsViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficClosureViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficTitleViewModel

class DetailSectionsAdapter(
	context: Context,
	viewActions: IPoiDetailViewActions?
) : SimpleRecyclerAdapter<IDetailSectionViewModel>(context, 0, viewActions)
{
	/**
	 * Kotlin takes the first matching is branch, so if one section type extends another, the
	 * subtype has to be listed above it.
	 */
	override fun getViewResource(position: Int): Int = when (val viewModel = getItem(position))
	{
		is TrafficTitleViewModel -> R.layout.new_detail_traffic_title
		is GenericTableViewModel -> R.layout.new_detail_generic_table
		is DescriptionViewModel -> R.layout.new_detail_description
		is TrafficButtonsViewModel -> R.layout.new_detail_traffic_buttons
		is LoadingIndicatorViewModel -> R.layout.new_detail_loading_indicator
		is SimpleHeaderViewModel -> R.layout.new_detail_simple_header
		is FullHeaderViewModel -> R.layout.new_detail_header
		is OpenHoursViewModel -> R.layout.new_detail_opening
		is TrafficClosureSeasonViewModel -> R.layout.new_detail_traffic_season_closure
		is TrafficClosureViewModel -> R.layout.new_detail_traffic_closure
		is LoadingErrorViewModel -> R.layout.new_detail_loading_error
		else -> TODO("Tuhle sekci jeste neumim... $viewModel")
	}

	override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, position: Int)
	{
		super.onBindViewHolder(holder, position)
		// For the first row, position - 1 is -1, which isDivider treats as out of range, so that
		// row is bound with hasDividerBefore = true.
		holder.viewBinding.setVariable(BR.hasDividerBefore, !isDivider(position - 1))
	}

	private fun isDivider(position: Int): Boolean = when
	{
		position < 0 || position > itemCount -> false
		else -> false
	}
}
