/*
 * Stateless marker that the service posts once an upload has finished successfully.
 */
package cz.obrirel.mapy.gallery.upload.event

object PhotoUploadSuccessEvent
