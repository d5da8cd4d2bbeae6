package cz.obrirel.mapy.route.viewmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.route.RouteCountry
import cz.obrirel.mapy.R
import cz.obrirel.mapy.region.RegionInfo
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Paid-road summary for one country of a route. avoidingPaidRoads must stay declared before
 * description, because the initializer of description calls generateDescription, which reads it.
 */
class RouteCountryViewModel(private val context: Application, private val unitFormats: IUnitFormats,
	val routeCountry: RouteCountry, val regionInfo: RegionInfo, avoidPaidRoads: Boolean, private val isOnSelectedRoute: Boolean): IViewModel {

	/** Currently selecting whether to avoid paid routes */
	var avoidingPaidRoads = ObservableBoolean(avoidPaidRoads)

	/** Generated text displayed to the user to inform about paid parts. */
	val description = ObservableField<String>(generateDescription())

	/** Indicates if this country is a part of a route. */
	val isInRoute = routeCountry.totalLength > 0

	init {
		setAvoidPaidRoads(avoidPaidRoads)
	}

	override fun onBind() {
		super.onBind()
	}

	override fun onUnbind() {
		super.onUnbind()
	}

	/**
	 * Sets whether the paid parts of the route should be avoided and regenerates the description.
	 * The method does NOT set the desired value into the route planner.
	 * @param avoidPaidRoads whether the paid parts of the route should be avoided
	 */
	fun setAvoidPaidRoads(avoidPaidRoads: Boolean) {
		avoidingPaidRoads.set(avoidPaidRoads)
		description.set(generateDescription())
	}

	/**
	 * Generates a description that informs the user about distances
	 *  of roads that should or should not be avoided.
	 *  @return the description
	 */
	private fun generateDescription(): String {

		// if we are avoiding paid roads
		if(avoidingPaidRoads.get()) {
			// Avoiding is checked first, so it overrides route selection and every length case.
			return context.getString(R.string.route_paid_country_avoiding)
		}
		else {
			if(!isOnSelectedRoute) {
				return context.getString(R.string.route_paid_not_selected)
			}

			// A negative paid length produces an empty description.
			if (routeCountry.paidLength < 0) {
				return ""
			}
			// no paid roads
			else if (routeCountry.paidLength == 0L) {
				return context.getString(R.string.route_paid_country_notolls)
			}
			else {
				// get paid length value including unit
				val paidLength = unitFormats.getLength(routeCountry.paidLength, 0)

				// get total length value including unit
				val totalLength = unitFormats.getLength(routeCountry.totalLength, 0)

				// if both distances share the unit
				if(paidLength.unit == totalLength.unit) {
					// When units match, the paid value is shown without its unit. For example,
					// paid 12 and total 150 km give the arguments "12" and "150 km".
					return context.getString(R.string.route_paid_country_paying, paidLength.value, "${totalLength.value} ${totalLength.unit}")
				}
				// if units differ
				else {
					return context.getString(R.string.route_paid_country_paying, "${paidLength.value} ${paidLength.unit}", "${totalLength.value} ${totalLength.unit}")
				}
			}
		}
	}
}
