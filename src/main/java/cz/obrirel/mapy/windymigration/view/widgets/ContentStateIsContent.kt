/*
 * Returns true only for MapyInfoScreenState.Content and false for Splash.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private object ContentStateIsContent : (MapyInfoScreenState) -> Boolean {
    override fun invoke(state: MapyInfoScreenState): Boolean {
        return state == MapyInfoScreenState.Content
    }
}
