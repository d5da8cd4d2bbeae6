package cz.obrirel.mapy.mymaps.viewmodel.list

/**
 * The [IBaseListViewModel] used to show no data message or error.
 */
data class MessageItemViewModel(
        val message: String,
        val actionId: Int,
        val actionTitle: String,
        val actionIcon: Int = 0
) : IBaseListViewModel
