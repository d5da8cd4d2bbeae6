package cz.obrirel.mapy.mymaps.list.viewmodel

/**
 * Places list title view model.
 */
class PlacesTitleViewModel : IBaseListViewModel
