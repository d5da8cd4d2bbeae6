/*
 * Extends the bindable view contract for card hosts: card-aware creation receives the hosting
 * card, and a top-offset hook is offered.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

interface IBindableCardView<T: IViewModel, A: IViewActions>: IBindableView<T, A> {
    fun createView(cardView: ICardView, inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle? = null): View
    /**
     * Empty default, so only views that react to the card's top offset need to override it.
     */
    fun applyTopOffset(withAnimations: Boolean, applyInstantly: Boolean, top: Int) {}
}
