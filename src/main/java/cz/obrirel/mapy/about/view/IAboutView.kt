package cz.obrirel.mapy.about.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.about.viewmodel.IAboutViewModel

/**
 * About view MVVM interface.
 */
interface IAboutView : IBindableView<IAboutViewModel, IAboutViewActions>
