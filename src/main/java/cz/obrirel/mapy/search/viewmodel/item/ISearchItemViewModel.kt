/*
 * Marker type shared by the search list item view models.
 */
package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.kommons.mvvm.IViewModel

interface ISearchItemViewModel : IViewModel
