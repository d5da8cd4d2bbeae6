/*
 * Turns the IBindableView calls into Compose steps: createView makes the ComposeView and stores
 * it, bind sets its content, unbind disposes it and destroyView forgets it.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

/**
 * A bindable view drawn with Compose: its view is a [ComposeView] that shows [createContent] for the bound view
 * model and actions while bound.
 */
abstract class ComposeBindableView<T : IViewModel, A : IViewActions> : IBindableView<T, A> {

    protected var composeView: ComposeView? = null
        private set

    @Composable
    abstract fun createContent(viewModel: T, actions: A?)

    override fun createView(
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // The composition is disposed when the given view lifecycle owner is destroyed, not when
        // the view leaves its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView = this
    }

    override fun bind(viewModel: T, actions: A?, lifecycleOwner: LifecycleOwner) {
        // Replaces any earlier content; does nothing while composeView is null, that is before
        // createView or after destroyView.
        composeView?.setContent { createContent(viewModel, actions) }
    }

    override fun unbind(lifecycleOwner: LifecycleOwner) {
        // A later bind sets the content again on the same view.
        composeView?.disposeComposition()
    }

    override fun destroyView() {
        composeView = null
    }

    override fun saveViewState(outState: Bundle) {
    }
}
