/*
 * The info screen's two states; showContentAfterDelay moves it from Splash to Content.
 */
package cz.obrirel.mapy.windymigration.view.widgets

enum class MapyInfoScreenState {
    Splash, Content
}
