package cz.obrirel.mapy.mymaps.viewmodel.list

/**
 * The [IBaseListViewModel] labels like folder header or category label
 * @property label - label description
 */
data class LabelItemViewModel(val label: String) : IBaseListViewModel
