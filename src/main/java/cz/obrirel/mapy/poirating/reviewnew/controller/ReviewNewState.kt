/*
 * The two steps of the new-review screen: rating, then comment.
 */
package cz.obrirel.mapy.poirating.reviewnew.controller

enum class ReviewNewState {
    Rating,
    Comment
}
