package cz.obrirel.mapy.mvvm

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

/**
 * A screen over the map whose content is the bindable view [V], bound to its view model and actions as in
 * [MapMVVMFragment].
 */
abstract class MapyFragment<M : IViewModel, A : IViewActions, V : IBindableView<M, A>> : MapMVVMFragment<M, A>()
