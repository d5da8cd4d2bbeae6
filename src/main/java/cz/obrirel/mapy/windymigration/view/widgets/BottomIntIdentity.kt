/*
 * Function object that returns its Int argument unchanged for any input.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private object BottomIntIdentity : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }

}
