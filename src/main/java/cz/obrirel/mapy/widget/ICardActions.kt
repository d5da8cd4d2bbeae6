/*
 * Declares share and save-to-favourites actions that a card can trigger.
 */
package cz.obrirel.mapy.widget

interface ICardActions {
    fun share()
    fun saveToFavourites()
}
