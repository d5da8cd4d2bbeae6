/*
 * Predicate that returns true only when the screen state is Content.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private object BottomContentCheck : (MapyInfoScreenState) -> Boolean {
    override fun invoke(state: MapyInfoScreenState): Boolean {
        return state == MapyInfoScreenState.Content
    }
}
