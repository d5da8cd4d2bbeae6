/*
 * List item showing a message with one action, identified by actionId, with a title and an icon
 * value that defaults to 0.
 */
package cz.obrirel.mapy.mymaps.list.viewmodel

data class MessageItemViewModel(
    val message: String,
    val actionId: Int,
    val actionTitle: String,
    val actionIcon: Int = 0,
) : IBaseListViewModel
