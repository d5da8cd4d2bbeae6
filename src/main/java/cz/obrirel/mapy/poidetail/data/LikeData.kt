/*
 * Holds a like count, whether the current user has voted, and an id, and carries them through an
 * Android Parcel. The creator reads the fields in the same order that writeToParcel writes them:
 * count, then the vote flag as an int, then the id. The two must change together.
 */
package cz.obrirel.mapy.poidetail.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.mapapp.likes.Like

data class LikeData(
        val count: Int,
        val isVoted: Boolean,
        val id: String
) : Parcelable {

    /**
     * Flips the vote and moves the count one step in the same direction. For example, count 5 with
     * isVoted true gives count 4 with isVoted false. The receiver itself is left unchanged.
     */
    fun withToggledVoted(): LikeData {
        val nowVoted = isVoted
        val count = if (nowVoted) count - 1 else count + 1
        return copy(count = count, isVoted = !nowVoted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LikeData> = object : Parcelable.Creator<LikeData> {
            override fun createFromParcel(source: Parcel): LikeData {
                // A nonzero int reads back as voted. A null id string throws through !!.
                return LikeData(
                        source.readInt(),
                        source.readInt() != 0,
                        source.readString()!!
                )
            }

            override fun newArray(length: Int): Array<LikeData?> {
                return arrayOfNulls(length)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(count)
            writeInt(if (isVoted) 1 else 0)
            writeString(id)
        }
    }

    constructor(like: Like) : this(
            count = like.count,
            isVoted = like.isVoted,
            id = like.id
    )
}
