/*
 * Function object that forwards each call to the wrapped refresh action and adds nothing else.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

internal class RefreshActionWrapper(
    private val refreshAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        refreshAction()
    }
}
