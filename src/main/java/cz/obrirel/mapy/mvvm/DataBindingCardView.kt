/*
 * Lets a data-binding view live inside a card: the card-aware createView records the hosting card,
 * then delegates to the inherited createView, so inflation and binding stay unchanged while
 * subclasses gain the card.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

open class DataBindingCardView<T: IViewModel, V: ViewDataBinding, A: IViewActions>(
    layoutResId: Int
): DataBindingView<T, V, A>(layoutResId), IBindableCardView<T, A> {

    /**
     * Null until the card-aware createView runs.
     */
    var cardView: ICardView? = null
        private set

    override fun createView(
        cardView: ICardView,
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.cardView = cardView
        return createView(inflater, viewLifecycleOwner, container, savedInstanceState)
    }
}
