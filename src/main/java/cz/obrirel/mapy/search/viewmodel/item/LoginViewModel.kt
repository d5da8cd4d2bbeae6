package cz.obrirel.mapy.search.viewmodel.item

/**
 * Content of suggest dropdown to display login button
 */
class LoginViewModel : ISearchItemViewModel {
}
