/*
 * Search list item that groups several category item view models.
 */
package cz.obrirel.mapy.search.viewmodel.item

class CategoriesViewModel(val categories: List<ISearchItemViewModel>): ISearchItemViewModel
