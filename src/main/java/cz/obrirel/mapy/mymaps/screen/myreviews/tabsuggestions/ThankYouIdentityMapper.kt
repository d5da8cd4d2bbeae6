/*
 * Returns its Int input unchanged; the pass-through counterpart of ThankYouHalfMapper.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews.tabsuggestions

internal object ThankYouIdentityMapper: (Int) -> Int {

    override fun invoke(value: Int): Int {
        return value
    }
}
