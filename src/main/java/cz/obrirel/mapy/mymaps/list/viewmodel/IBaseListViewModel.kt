package cz.obrirel.mapy.mymaps.list.viewmodel

/**
 * Base item view model.
 */
interface IBaseListViewModel
