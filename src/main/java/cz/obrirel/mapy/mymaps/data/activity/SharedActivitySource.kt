/*
 * Activity source identified by a URL that can pass through a Parcel. Only the URL is written out,
 * and sharedTrackData stays in memory only.
 */
package cz.obrirel.mapy.mymaps.data.activity

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapy.share.url.TrackSharedUrl

class SharedActivitySource(val sourcedUrl: String) : IActivitySource, Parcelable {

    /**
     * This is never written to the Parcel, so an instance rebuilt by createFromParcel starts with
     * this set to null.
     */
    var sharedTrackData: TrackSharedUrl? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourcedUrl)
    }

    companion object CREATOR : Parcelable.Creator<SharedActivitySource> {
        override fun createFromParcel(parcel: Parcel): SharedActivitySource {
            // sourcedUrl is non-null, so writeToParcel always writes a string, and the !! holds
            // for any parcel that method produced.
            return SharedActivitySource(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<SharedActivitySource?> {
            return arrayOfNulls(size)
        }
    }
}
