package cz.obrirel.mapy.mvvm

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

/**
 * A card over the map bound to its view model and actions (see [ViewModelCardFragment]).
 */
abstract class CardFragment<M : IViewModel, A : IViewActions> : ViewModelCardFragment<M, A>()
