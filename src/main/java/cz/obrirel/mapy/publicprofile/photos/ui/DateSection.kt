package cz.obrirel.mapy.publicprofile.photos.ui

/**
 * Represents a section of a list grouped by [dateIndex] and containing [photoIndices]
 */
internal class DateSection(
    val dateIndex: Int?,
    val photoIndices: List<Int>
)
