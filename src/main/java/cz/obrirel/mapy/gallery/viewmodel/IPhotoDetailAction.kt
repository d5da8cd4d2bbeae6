/*
 * Marker type for one-off commands the photo detail model sends to its view.
 */
package cz.obrirel.mapy.gallery.viewmodel

interface IPhotoDetailAction
