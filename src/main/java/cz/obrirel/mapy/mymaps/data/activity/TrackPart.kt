/*
 * Holds one track segment as three encoded strings and decodes them once, from the constructor,
 * into a cached NTrackPartInfo that answers all point queries. Only the encoded strings are
 * written to a Parcel. createFromParcel rebuilds the decoded form by running the constructor
 * again.
 */
package cz.obrirel.mapy.mymaps.data.activity

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapapp.tracker.NPoint
import cz.obrirel.mapapp.tracker.NTrackPartInfo

data class TrackPart(val encodedTrack: String, val encodedTimestamps: String, val encodedAltitude: String): Parcelable {

    private var decodedTrack: NTrackPartInfo? = null

    init {
        decodeTrack()
    }

    companion object CREATOR: Parcelable.Creator<TrackPart> {

        override fun createFromParcel(parcel: Parcel): TrackPart =
                TrackPart(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<out TrackPart?> =
                arrayOfNulls(size)

    }

    val isEmpty: Boolean
        get() = trackPointCount == 0
    val trackPointCount: Int
        get() = decodedTrack?.pointCount ?: 0
    val firstPoint: NPoint?
        get() = if (trackPointCount > 0) decodedTrack?.getPoint(0) else null
    val lastPoint: NPoint?
        get() = if (trackPointCount > 0) decodedTrack?.getPoint(trackPointCount - 1) else null

    fun get(index: Int): NPoint {
        // Unlike the properties above, this throws when decodedTrack is null, whatever the index.
        return decodedTrack!!.getPoint(index)
    }

    private fun decodeTrack() {
        decodedTrack = NTrackPartInfo.decodeTrackPartInfo(encodedTrack, encodedTimestamps, encodedAltitude)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(encodedTrack)
        out.writeString(encodedTimestamps)
        out.writeString(encodedAltitude)
    }

    override fun describeContents(): Int = 0

}
