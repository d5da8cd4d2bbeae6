/*
 * Marker type naming the bindable view that links the first aid list view model with its actions.
 */
package cz.obrirel.mapy.firstaid.list.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel

interface IFirstAidListView : IBindableView<IFirstAidListViewModel, IFirstAidListViewActions>
