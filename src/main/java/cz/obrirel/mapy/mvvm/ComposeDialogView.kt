/*
 * Uses the card view's binding pattern, but with a CardDialog. The dialog must be set through
 * cardDialog before composition. createView wraps the view in a card scroll state, and bind and
 * unbind register and clear that state on the dialog.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.CardDialog

abstract class ComposeDialogView<T : IViewModel, A : IViewActions> : ComposeBindableView<T, A>() {

    var cardDialog: CardDialog? = null
    private var cardScrollState: ComposeCardView.CardScrollState? = null

    @Composable
    final override fun createContent(viewModel: T, actions: A?) {
        // Throws unless cardDialog was set and createView has run before composition.
        createContent(cardDialog!!, cardScrollState!!, viewModel, actions)
    }

    override fun createView(
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The scroll state wraps the view the base class returns, so it is built after
        // super.createView.
        val view = super.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
        cardScrollState = ComposeCardView.CardScrollState(view)
        return view
    }

    override fun bind(viewModel: T, actions: A?, lifecycleOwner: LifecycleOwner) {
        super.bind(viewModel, actions, lifecycleOwner)
        cardDialog?.setScrollableView(cardScrollState)
    }

    override fun unbind(lifecycleOwner: LifecycleOwner) {
        super.unbind(lifecycleOwner)
        cardDialog?.setScrollableView(null)
    }

    @Composable
    abstract fun createContent(
        cardDialog: CardDialog,
        cardScrollState: ComposeCardView.CardScrollState,
        viewModel: T,
        actions: A?,
    )
}
