package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.kommons.mvvm.IViewModel

/**
 * Base interface for detail item view models.
 */
interface IDetailSectionViewModel : IViewModel
