package cz.obrirel.mapy.navigation.data

/**
 * Marks an Int that is the navigation core's index of the position mark to draw.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class MarkType
