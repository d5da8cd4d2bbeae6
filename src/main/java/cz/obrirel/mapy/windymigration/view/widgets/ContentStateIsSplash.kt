/*
 * Returns true only for MapyInfoScreenState.Splash and false for Content.
 */
package cz.obrirel.mapy.windymigration.view.widgets

private object ContentStateIsSplash : (MapyInfoScreenState) -> Boolean {
    override fun invoke(state: MapyInfoScreenState): Boolean {
        return state == MapyInfoScreenState.Splash
    }

}
