/*
 * Draws a measured line on the map and manages the card shown over it. Once the view exists, the
 * card is set up to start closed, with the toolbar as its header and preview turned off. Binding
 * then observes the view model's line points, and each new value clears and redraws the map line.
 */
package cz.obrirel.mapy.measurement.view

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMeasurementBinding
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.contentcontroller.measurement.MeasurementMapController
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView

class MeasurementView(
		private val locationController: LocationController,
		private val measurementMapController: MeasurementMapController
) :
		DataBindingCardView<IMeasurementViewModel, FragmentMeasurementBinding, IMeasurementViewActions>(
				R.layout.fragment_measurement
		) {
	
	override fun onViewCreated(viewBinding: FragmentMeasurementBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
		cardView?.setHeaderResId(R.id.toolbar)
		cardView?.setCardPreviewEnabled(false)
		cardView?.closeCard()
		// Elevation is shown only while the scroll view can still scroll up, which means its
		// content is no longer at the top.
		viewBinding.scrollView.setOnScrollChangedListener { _, _, _, _ ->
			viewBinding.toolbarContainer.setElevationWithCondition(viewBinding.scrollView.canScrollVertically(-1))
		}
		viewBinding.toolbar.setOnClickListener {
			cardView?.openCard()
		}
	}
	
	override fun onBind(viewModel: IMeasurementViewModel, actions: IMeasurementViewActions, lifecycleOwner: LifecycleOwner) {
		viewModel.linePoints.observe(lifecycleOwner, ::showMeasurementOnMap)
	}
	
	/**
	 * Does nothing if no card is attached. A null list still clears the map, so no old line stays
	 * visible.
	 */
	private fun showMeasurementOnMap(points: ArrayList<Point>?) {
		cardView?.let {
			measurementMapController.clear()
			if (points != null) {
				measurementMapController.setLine(points)
				// The position lock is released only when a line is drawn, and a null list leaves
				// it unchanged.
				locationController.disablePositionLock()
			}
			// The card's window offset is passed on so the map can fit the shown content around
			// the card.
			measurementMapController.showOnMap(it.computeWindowOffset())
		}
	}
}
