/*
 * Captures a popup's point of interest, offsets, arrow offset and arrow visibility from a
 * PopupModule as an immutable snapshot. The snapshot can be written to a Parcel and rebuilt from
 * it. The parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package cz.obrirel.mapy.map.state;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.mapmodule.PopupModule;
import cz.obrirel.libmapy.poi.IPoi;

public class PopupState implements Parcelable {

	public final IPoi poi;
	public final float offsetX;
	public final float offsetY;
	public final float arrowOffsetX;
	public final boolean popupArrowVisible;

	public PopupState(PopupModule popupModule) {
		this.poi = popupModule.getPoi();
		this.offsetX = popupModule.getOffsetX();
		this.offsetY = popupModule.getOffsetY();
		this.arrowOffsetX = popupModule.getArrowOffsetX();
		this.popupArrowVisible = popupModule.isPopupArrowVisible();
	}

	private PopupState(Parcel in) {
		// IPoi's class loader is passed so that the concrete Parcelable class of the stored poi
		// can be resolved when reading.
		this.poi = in.readParcelable(IPoi.class.getClassLoader());
		this.offsetX = in.readFloat();
		this.offsetY = in.readFloat();
		this.arrowOffsetX = in.readFloat();
		// The boolean travels as an int, 1 for true and 0 for false; any other value reads back as
		// false.
		this.popupArrowVisible = in.readInt() == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.poi, 0);
		dest.writeFloat(this.offsetX);
		dest.writeFloat(this.offsetY);
		dest.writeFloat(this.arrowOffsetX);
		dest.writeInt(this.popupArrowVisible ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PopupState> CREATOR = new Creator<PopupState>() {
		@Override
		public PopupState createFromParcel(Parcel source) {
			return new PopupState(source);
		}

		@Override
		public PopupState[] newArray(int size) {
			return new PopupState[size];
		}
	};
}
