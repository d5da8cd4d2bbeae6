package cz.obrirel.mapy.trip

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mvvm.ViewModelCardFragment

/**
 * A card over the map, shown through the bindable card view [V], whose content belongs to the user's account
 * (such as a trip saved in my maps).
 */
abstract class AccountCardFragment<M : IViewModel, V : IBindableCardView<M, A>, A : IViewActions> : ViewModelCardFragment<M, A>()
