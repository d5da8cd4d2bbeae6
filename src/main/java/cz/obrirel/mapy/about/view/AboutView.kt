package cz.obrirel.mapy.about.view

import androidx.compose.runtime.Composable

import cz.obrirel.mapy.about.viewmodel.IAboutViewModel
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.mvvm.ComposeBindableView

import javax.inject.Inject

/**
 * Native view implementation of a [IAboutView].
 */
class AboutView @Inject constructor(private val linkHandler: ILinkHandler) :
    ComposeBindableView<IAboutViewModel, IAboutViewActions>(), IAboutView {

    /**
     * The link handler is passed to the screen alongside the model and actions.
     */
    @Composable
    override fun createContent(viewModel: IAboutViewModel, actions: IAboutViewActions?) {
        AboutScreen(viewModel, actions!!, linkHandler)
    }
}
