/*
 * Hilt module that exposes the web screen's view model and view actions under their interfaces,
 * installed in the activity-retained component.
 */
package cz.obrirel.mapy.web

import cz.obrirel.mapy.web.view.IWindyWebViewActions
import cz.obrirel.mapy.web.view.WindyWebViewActions
import cz.obrirel.mapy.web.viewmodel.IWindyWebViewModel
import cz.obrirel.mapy.web.viewmodel.WindyWebViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
class WindyWebModule {

    @Provides
    fun provideViewModel(viewModel: WindyWebViewModel): IWindyWebViewModel = viewModel

    /**
     * Lets the fragment's injected IWindyWebViewActions resolve to WindyWebViewActions.
     */
    @Provides
    fun provideViewActions(actions: WindyWebViewActions): IWindyWebViewActions = actions
}
