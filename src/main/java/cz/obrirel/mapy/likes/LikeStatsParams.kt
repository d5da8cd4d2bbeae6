/*
 * Empty sealed base type; its subclasses, such as ReviewLikeStatsParams, carry the actual fields.
 */
package cz.obrirel.mapy.likes

sealed class LikeStatsParams
