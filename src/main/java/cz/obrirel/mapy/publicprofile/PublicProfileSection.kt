/*
 * Maps each profile section to an integer apiEnum value.
 */
package cz.obrirel.mapy.publicprofile

enum class PublicProfileSection (val apiEnum: Int) {
    None(0),
    Reviews(1)
}
