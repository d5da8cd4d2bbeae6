/*
 * Sort orders for user reviews, by creation date or percentage, each carrying an integer apiEnum
 * code.
 */
package cz.obrirel.mapy.poirating

enum class UserReviewSortType(val apiEnum: Int) {
    Undefined(0),
    CreateDateAscending(1) ,
    CreateDateDescending(2) ,
    PercentageAscending(3) ,
    PercentageDescending(4)
}
