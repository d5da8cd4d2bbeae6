package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * Qualifier for the photo uploader used by a worker.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PhotoUploaderWorker
