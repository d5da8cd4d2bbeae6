/*
 * Registers what CovidTrackerFragment's scope provides. A view model is built from the tracker
 * controller, app settings and CovidConfig, and a card view is built from the link handler. The
 * fragment itself is handed out as the view actions.
 */
package cz.obrirel.mapy.covid

import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.mapy.covid.tracker.ICovidTrackerController
import cz.obrirel.mapy.covid.view.CovidTrackerView
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions
import cz.obrirel.mapy.covid.viewmodel.CovidTrackerViewModel
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.settings.IAppSettings

/**
 * Typed to CovidTrackerFragment, so getFragment below returns that fragment.
 */
internal val covidTrackerScope: FragmentScopeDefinition<CovidTrackerFragment> = fragmentScope<CovidTrackerFragment> {

    single<ICovidTrackerViewModel> {
        CovidTrackerViewModel(
            get<ICovidTrackerController>(),
            get<IAppSettings>(),
            get<CovidConfig>()
        )
    }

    single<IBindableCardView<ICovidTrackerViewModel, ICovidTrackerViewActions>> {
        CovidTrackerView(
            get<ILinkHandler>()
        )
    }

    // The fragment is returned as ICovidTrackerViewActions, so CovidTrackerFragment has to
    // implement that interface for this to compile.
    single<ICovidTrackerViewActions> { getFragment() }
}
