/*
 * Holds one trip variant's index, length and duration as immutable ints and makes them Parcelable.
 */
package cz.obrirel.mapy.route.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TripVariant implements Parcelable {

	public final int index;
	public final int length;
	public final int duration;

	public TripVariant(int index, int length, int duration) {
		this.index = index;
		this.length = length;
		this.duration = duration;
	}

	protected TripVariant(Parcel in) {
		// Fields are read in the order writeToParcel writes them: index, then length, then
		// duration. Changing one order without the other silently swaps values.
		index = in.readInt();
		length = in.readInt();
		duration = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(index);
		dest.writeInt(length);
		dest.writeInt(duration);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<TripVariant> CREATOR = new Creator<TripVariant>() {
		@Override
		public TripVariant createFromParcel(Parcel in) {
			return new TripVariant(in);
		}

		@Override
		public TripVariant[] newArray(int size) {
			return new TripVariant[size];
		}
	};
}
