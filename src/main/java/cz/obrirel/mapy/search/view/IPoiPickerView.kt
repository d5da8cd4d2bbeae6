/*
 * Binds a view to the search view model and search view actions, adding no members of its own.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel

interface IPoiPickerView : IBindableView<ISearchViewModel, ISearchViewActions>
