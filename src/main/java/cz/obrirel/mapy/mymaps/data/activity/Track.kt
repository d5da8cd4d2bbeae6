/*
 * Immutable value for one track, combining its TrackInfo summary with its parts, elevation, mood
 * image and note; data-class equality compares every one of these fields.
 */
package cz.obrirel.mapy.mymaps.data.activity

import cz.obrirel.mapy.elevation.IElevation
import cz.obrirel.mapy.imgloading.model.IImageSource

data class Track(val id: String,
                 val title: String,
                 val trackInfo: TrackInfo,
                 val parts: List<TrackPart>,
                 val elevation: IElevation,
                 val moodImage: IImageSource,
                 val note: String)
