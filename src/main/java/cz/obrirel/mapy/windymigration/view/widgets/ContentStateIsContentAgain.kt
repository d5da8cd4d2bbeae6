/*
 * Predicate that is true only for the Content state, so Splash maps to false.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private object ContentStateIsContentAgain : (MapyInfoScreenState) -> Boolean {
    override fun invoke(state: MapyInfoScreenState): Boolean {
        return state == MapyInfoScreenState.Content
    }

}
