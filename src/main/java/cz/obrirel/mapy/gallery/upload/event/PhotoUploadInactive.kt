package cz.obrirel.mapy.gallery.upload.event

/** Event signalizing that there are no active uploads. */
object PhotoUploadInactive
