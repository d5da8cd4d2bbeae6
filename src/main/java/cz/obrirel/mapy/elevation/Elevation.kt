/*
 * Holds the raw strings and summary numbers of a computed elevation and exposes them as an
 * IElevation. Each read of profile builds a fresh NElevation from all eleven fields and takes its
 * elevationProfile, so isEmpty depends on that native result, while gain and loss come straight
 * from the stored doubles. The Parcelable methods copy the fields out and back in one fixed order.
 */
package cz.obrirel.mapy.elevation

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.mapapp.elevation.NElevation
import cz.obrirel.mapapp.route.IElevationProfile

/**
 * App model of native {@link NElevation}
 */
data class Elevation(val geometryStr: String,
                     val altitudeStr: String,
                     val altitudeHighPrecisionStr: String,
                     val pointsDistanceStr: String,
                     val totalLength: Double,
                     val minHeight: Double,
                     val maxHeight: Double,
                     val minHeightIdx: Int,
                     val maxHeightIdx: Int,
                     val elevationGain: Double,
                     val elevationLoss: Double) : IElevation, Parcelable {

	/**
	 * A new native object is built on every access and nothing is cached, so reading profile
	 * repeatedly repeats this construction.
	 */
	val nativeElevation get() = NElevation(geometryStr, altitudeStr, altitudeHighPrecisionStr,
	                         pointsDistanceStr, totalLength, minHeight, maxHeight,
	                         minHeightIdx, maxHeightIdx, elevationGain, elevationLoss)

	override val profile: IElevationProfile get() = nativeElevation.elevationProfile
	/**
	 * toLong truncates toward zero, so an elevationLoss of 12.9 gives 12.
	 */
	override val loss get() = elevationLoss.toLong()
	override val gain get() = elevationGain.toLong()
	/**
	 * Reads profile twice, so it may build two NElevation instances.
	 */
	override val isEmpty get() = profile.graphSize == 0 || profile.maxX == 0.0

	override fun describeContents() = 0

	/**
	 * The write order must match createFromParcel exactly: four strings, three doubles, two ints,
	 * two doubles.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeString(geometryStr)
			writeString(altitudeStr)
			writeString(altitudeHighPrecisionStr)
			writeString(pointsDistanceStr)
			writeDouble(totalLength)
			writeDouble(minHeight)
			writeDouble(maxHeight)
			writeInt(minHeightIdx)
			writeInt(maxHeightIdx)
			writeDouble(elevationGain)
			writeDouble(elevationLoss)
		}
	}

	companion object {

		val Empty = Elevation("", "", "","",0.0,0.0,0.0,0,0,0.0,0.0)

		@JvmField
		val CREATOR = object: Parcelable.Creator<Elevation> {

			// The non-null assertions throw if a string read back from the parcel is null.
			override fun createFromParcel(parcel: Parcel) = Elevation(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readDouble(),
					parcel.readDouble(),
					parcel.readDouble(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readDouble(),
					parcel.readDouble())

			override fun newArray(size: Int) = arrayOfNulls<Elevation?>(size)
		}
	}
}
