package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * Qualifier for the photo uploader used by a service.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhotoUploaderService
