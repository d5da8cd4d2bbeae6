/*
 * Pairs each like kind with the lowercase string value stored in value.
 */
package cz.obrirel.mapy.likes

enum class LikeType(val value: String) {
    Like("like"),
    Dislike("dislike")
}
