/*
 * Returns true only for ReviewRequestItemState.Visible; Gone and every other state give false.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

internal object IsItemVisible :
    (ReviewRequestItemState) -> Boolean {

    override fun invoke(itemState: ReviewRequestItemState): Boolean {
        return itemState == ReviewRequestItemState.Visible
    }
}
