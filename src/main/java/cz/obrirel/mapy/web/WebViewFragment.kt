package cz.obrirel.mapy.web

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mvvm.MapyFragment

/**
 * A screen showing a web page through the bindable web view [V].
 */
abstract class WebViewFragment<M : IViewModel, V : IBindableView<M, A>, A : IViewActions> : MapyFragment<M, A, V>()
