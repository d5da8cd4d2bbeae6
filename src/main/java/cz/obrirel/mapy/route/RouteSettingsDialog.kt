/*
 * A card dialog where the user edits route-planning options for each route type, and the selected
 * type's settings are handed back through a callback when the dialog closes. show() stores the
 * initial settings, the paid-road countries and the callback before the dialog builds its content.
 * One options layout per route type is inflated into a shared container and tagged with its type,
 * and choosing a tab hides every layout whose tag differs. Each type's editable criterion is kept
 * in a map so the dismiss listener can report the one currently selected. For cars, a global
 * avoid-paid switch and per-country toggles are kept in step through property-change callbacks.
 */
package cz.obrirel.mapy.route

import android.view.View

import androidx.databinding.Observable

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.kexts.children
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogRouteSettingsBinding
import cz.obrirel.mapy.databinding.LayoutRouteprefsBikeBinding
import cz.obrirel.mapy.databinding.LayoutRouteprefsBoatBinding
import cz.obrirel.mapy.databinding.LayoutRouteprefsCarBinding
import cz.obrirel.mapy.databinding.LayoutRouteprefsSkiBinding
import cz.obrirel.mapy.databinding.LayoutRouteprefsWalkBinding
import cz.obrirel.mapy.databinding.ListRouteCountryBinding
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.map.MapStyleManager
import cz.obrirel.mapy.route.data.BikeRouteCriterion
import cz.obrirel.mapy.route.data.BoatRouteCriterion
import cz.obrirel.mapy.route.data.CarRouteCriterion
import cz.obrirel.mapy.route.data.RouteCriterion
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.data.SkiRouteCriterion
import cz.obrirel.mapy.route.data.WalkRouteCriterion
import cz.obrirel.mapy.route.viewmodel.RouteCountryViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import cz.obrirel.mapy.widget.RouteTypeSwitch

class RouteSettingsDialog(
	private val activity: MapActivity,
	private val routePlannerPreferences: IRoutePlannerPreferences,
	private val appSettings: IAppSettings,
	private val mapStyleManager: MapStyleManager
) : CardDialog(activity, appSettings) {

	/**
	 * Null until createContentView inflates it; selectRouteType and createViewForRouteType do
	 * nothing while it is null.
	 */
	private var viewBinding: DialogRouteSettingsBinding? = null

	/**
	 * Used only for the route type its criterion resolves to; every other type reads its stored
	 * settings from routePlannerPreferences.
	 */
	private var defaultRouteSettings: RouteSettings? = null
	private var paidCountries: List<RouteCountryViewModel>? = null
	private var callback: ((RouteSettings) -> Unit)? = null

	/**
	 * Filled only when more than one paid country is listed; the global switch callback pushes its
	 * value into each entry.
	 */
	internal val countryViewModels: ArrayList<RouteCountryViewModel> = ArrayList()
	/**
	 * Holds one criterion per route type except None, each bound to its layout, so edits in the
	 * view land in the stored object.
	 */
	private val routeSettingsMap = mutableMapOf<RouteType, RouteCriterion>()

    private var selectedRouteType = RouteType.Car

    fun show(
        routeSettings: RouteSettings,
        paidCountries: List<RouteCountryViewModel>?,
        callback: ((RouteSettings) -> Unit)
    ) {
        this.defaultRouteSettings = routeSettings
        this.paidCountries = paidCountries
        this.callback = callback

        // Picks the starting tab from the criterion, e.g. settings whose criterion resolves to
        // Walk open on the walk page.
        this.selectedRouteType = RouteType
            .resolveRouteTypeByCriterion(routeSettings.criterion)

        show()
    }

	override fun createContentView(): View? {
		viewBinding = DialogRouteSettingsBinding.inflate(layoutInflater).apply {

			closeButton.setOnClickListener { dismiss() }
			routeTypeTab.addOnRouteTypeChangedListener(object : RouteTypeSwitch.OnRouteTypeChangedListener {
				override fun onRouteTypeChanged(routeType: RouteType) {
					selectRouteType(routeType)
				}
			})
		}

		// Must run after viewBinding is assigned above, because createViewForRouteType returns
		// early without it.
		for (routeType in RouteType.values()) {
			createViewForRouteType(routeType)
		}

		setOnDismissListener {
			// Reports only the selected type, through the criterion's routeSettings; if that type
			// has no entry, as for None, the callback is not called.
			routeSettingsMap[selectedRouteType]?.run { callback?.invoke(routeSettings) }
		}

		// All pages are inflated into the container, so this hides every page except the starting
		// type's.
		selectRouteType(selectedRouteType)

		return viewBinding?.root
	}

	private fun selectRouteType(routeType: RouteType) {
        selectedRouteType = routeType

		viewBinding?.run {
			routeTypeTab.setRouteType(routeType)
			settingsContent.children.forEach {
				it.setInvisible(it.tag != routeType)
			}
		}
	}

	private fun createViewForRouteType(routeType: RouteType) {
		val binding = viewBinding ?: return
		var routeSettings = defaultRouteSettings ?: return

		// Example: when the dialog opens with car settings, the walk page loads the walk settings
		// stored in preferences instead.
		val defaultType = RouteType.resolveRouteTypeByCriterion(routeSettings.criterion)
		if (defaultType != routeType) {
			routeSettings = routePlannerPreferences.getRouteSettings(routeType)
		}

		when (routeType) {

			RouteType.Car -> {
				routeSettingsMap[routeType] = setupCarView(routeSettings, binding)
			}
			RouteType.Walk -> {
				val walkBinding = LayoutRouteprefsWalkBinding
					.inflate(layoutInflater, binding.settingsContent, true)
				val walkCriterion = WalkRouteCriterion(routeSettings.criterion).also {
					routeSettingsMap[routeType] = it
				}

				walkBinding.criterion = walkCriterion
				walkBinding.root.tag = routeType
			}
			RouteType.Cyklo -> {
				val cykloBinding = LayoutRouteprefsBikeBinding
					.inflate(layoutInflater, binding.settingsContent, true)
				val cycloCriterion = BikeRouteCriterion(routeSettings.criterion).also {
					routeSettingsMap[routeType] = it
				}

				cykloBinding.criterion = cycloCriterion
				cykloBinding.root.tag = routeType
			}
			RouteType.Ski -> {
				val skiBinding = LayoutRouteprefsSkiBinding
					.inflate(layoutInflater, binding.settingsContent, true)
				skiBinding.root.tag = routeType
				val linkHandler = object : ILinkHandler {
					override fun onLinkClicked(link: String) {
						switchToWinterMap()
					}
				}
				skiBinding.description.setHtmlText(
					context.getString(R.string.route_planner_prefs_ski_description),
					linkHandler
				)

				// Ski and boat pages take nothing from routeSettings; a fresh criterion is created
				// for each.
				routeSettingsMap[routeType] = SkiRouteCriterion()
			}
			RouteType.Boat -> {
				val boatBinding = LayoutRouteprefsBoatBinding
					.inflate(layoutInflater, binding.settingsContent, true)
				boatBinding.root.tag = routeType

				routeSettingsMap[routeType] = BoatRouteCriterion()
			}
			RouteType.None -> logD("Route settings for none")
		}

		// A new page was just added to the container, so the scrolling parent is measured again.
		binding.scrollable.requestLayout()
	}

	private fun setupCarView(
		routeSettings: RouteSettings,
		dialogBinding: DialogRouteSettingsBinding
	): RouteCriterion {
		// Cleared while a single country unchecks the switch, so the other countries stay as they are
		var shouldCheckAll = true
		val carBinding = LayoutRouteprefsCarBinding
			.inflate(layoutInflater, dialogBinding.settingsContent, true)
		carBinding.root.tag = RouteType.Car

		val criterion = CarRouteCriterion(routeSettings.criterion, routeSettings.useTraffic)
		// Remembers the last avoidPaid value so that changes to other properties of the criterion
		// do not overwrite the per-country toggles.
		var wasAvoidingCountries = criterion.avoidPaid

		carBinding.criterion = criterion
		// Set listener to later update values for countries view models
		criterion.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
				with(criterion) {
					// shouldCheckAll is false while a single country turns the switch off, so the
					// other countries keep their state.
					if (shouldCheckAll && wasAvoidingCountries != avoidPaid) {
						countryViewModels.forEach {
							it.avoidingPaidRoads.set(avoidPaid)
						}
					}
					wasAvoidingCountries = avoidPaid
				}
			}
		})

		paidCountries?.let { countries ->
			if (countries.size > 1) {
				countries.forEach { country ->

					if (country.avoidingPaidRoads.get()) {
						// Seeds noPayCountries with countries already marked as avoided before any
						// callback is attached.
						criterion.noPayCountries.add(country.routeCountry.countryCodeIso3)
					}

					// Countries on the current route go to the main list; all others go to the
					// previous-countries list.
					val countryBinding = if (country.isInRoute) {
						ListRouteCountryBinding
							.inflate(layoutInflater, carBinding.countries, true)
					} else {
						ListRouteCountryBinding
							.inflate(layoutInflater, carBinding.previousCountries, true)
					}

					countryBinding.viewModel = country
					country.avoidingPaidRoads.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
						override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
							// Update opposite
							if (country.avoidingPaidRoads.get()) {
								// The switch turns on only when no registered country is still
								// allowing paid roads.
								val allCountriesAreSelected = countryViewModels.firstOrNull {
									!it.avoidingPaidRoads.get()
								} == null

								if (allCountriesAreSelected) {
									carBinding.avoidAllSwitch.isChecked = true
								}
								criterion.noPayCountries.add(country.routeCountry.countryCodeIso3)
							} else {
								// The flag has to be cleared before unchecking the switch and
								// restored afterwards, or the switch callback would also uncheck
								// every other country.
								shouldCheckAll = false
								carBinding.avoidAllSwitch.isChecked = false
								criterion.noPayCountries.remove(country.routeCountry.countryCodeIso3)
								shouldCheckAll = true
							}
						}
					})
					countryViewModels += country
				}

				// Hide the header field for previous countries if there aren't previous countries on the list
				if (carBinding.previousCountries.childCount == 1) {
					carBinding.previousCountries.setVisible(false)
				}
			} else {
				carBinding.avoidAllSwitch.text = context.getString(R.string.route_prefs_paid)
				carBinding.previousCountries.setVisible(false)
			}
		}
		return criterion
	}

	private fun switchToWinterMap() {
		// The dismiss that follows still triggers the listener, so the selected type's settings
		// are reported.
		mapStyleManager.changeStyleSet("b_winter")
		dismiss()
	}
}
