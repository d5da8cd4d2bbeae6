package cz.obrirel.mapy.firstaid.detail.view

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel

/**
 * Interface for first aid detail view.
 */
interface IFirstAidDetailView : IBindableView<IFirstAidDetailViewModel, IFirstAidDetailViewActions>
