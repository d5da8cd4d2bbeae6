/*
 * A point of interest that keeps its id, texts, location, zoom and image in its own fields. It can
 * be written to and rebuilt from an Android Parcel, and it can be turned into the native NPoi.
 * Both public constructors reject a null title or location. The same rule is enforced again by
 * setTitle and setLocation, so those two values stay non-null after construction.
 */
package cz.obrirel.libmapy.poi;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.search.NPoi;

/**
 * The simplest POI available. It holds all required data in it's internal
 * fields.
 */
public class SimplePoi implements IPoi {
	
	/**
	 * The runtime type of this id decides isLocationPoi and the numeric id that toNativePoi
	 * produces.
	 */
	private IPoiId		mId;
	/**
	 * Subtitle2 and note keep these empty defaults unless set. Title and subtitle are always
	 * overwritten by the constructor argument, so a null subtitle is accepted.
	 */
	private String		mTitle = "";
	private String		mSubtitle = "";
	private String		mSubtitle2 = "";
	private String		mNote = "";
	private AnuLocation	mLocation = null;
	/**
	 * Zoom level handed to the native POI; it is 15 unless setZoom or a parcel changes it.
	 */
	private int			mZoom = 15;
	private PoiImage	mPoiImage;

	public SimplePoi(IPoiId id, String title, String subtitle, AnuLocation location) {
		mId = id;
		mTitle = title;
		mSubtitle = subtitle;
		mLocation = location;

		// The checks run after assignment, so a failing argument throws before the object can be
		// used.
		if (mTitle == null)
			throw new RuntimeException("SimplePoi: Title can't be null!");
		
		if (mLocation == null)
			throw new RuntimeException("SimplePoi: Location can't be null!");
	}
	
	public SimplePoi(IPoiId id, String title, String subtitle, double lat, double lnt) {
		// The coordinates are wrapped into an AnuLocation with a third argument of 0. A location
		// is always created, so only the title check can fail here.
		this(id, title, subtitle, AnuLocation.createLocationFromWGS(lat, lnt, 0.0F));
	}
	
	public static final Parcelable.Creator<SimplePoi> CREATOR = new Parcelable.Creator<SimplePoi>() {
	    @Override
	    public SimplePoi createFromParcel(Parcel source) {
		return new SimplePoi(source);
	    }

	    @Override
	    public SimplePoi[] newArray(int size) {
		return new SimplePoi[size];
	    }
	};
	
	/**
	 * Reads fields in exactly the order writeToParcel writes them: id, four strings, location,
	 * zoom, image. Any reordering on one side shifts every later value. Strings read back non-null
	 * because nulls are written as empty strings.
	 */
	private SimplePoi(Parcel source) {
		mId = source.readParcelable(IPoiId.class.getClassLoader());
		mTitle = source.readString();
		mSubtitle = source.readString();
		mSubtitle2 = source.readString();
		mNote = source.readString();
		
		mLocation = source.readParcelable(AnuLocation.class.getClassLoader());
		mZoom = source.readInt();

		PoiImage source_image = source.readParcelable(PoiImage.class.getClassLoader());
		mPoiImage = source_image;
	}
	
	@Override
	public int describeContents() {
	    return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeParcelable(mId, 0);
		
		// We'll make sure, that the strings are never NULL
		dest.writeString((mTitle == null) ? "" : mTitle);
		dest.writeString((mSubtitle == null) ? "" : mSubtitle);
		dest.writeString((mSubtitle2 == null) ? "" : mSubtitle2);
		dest.writeString((mNote == null) ? "" : mNote);
		
		// Nothing rejects a null location here. A POI built through the public constructors cannot
		// reach this point with one.
		dest.writeParcelable(mLocation, 0);
		dest.writeInt(mZoom);
		
		// The image may be null, and writeParcelable records that, so the reading constructor gets
		// null back.
		dest.writeParcelable(mPoiImage, 0);
	}

	
	@Override
	public IPoiId getId() {
		return mId;
	}
	
	@Override
	public String getTitle() {
		return mTitle;
	}

	@Override
	public String getSubtitle() {
		return mSubtitle;
	}
	
	@Override
	public String getSubtitle2() {
		return mSubtitle2;
	}

	@Override
	public String getNote() {
		return mNote;		
	}

	@Override
	public AnuLocation getLocation() {
		return mLocation;
	}
	
	@Override
	public int getZoom() {
		return mZoom;
	}

	public void setId(IPoiId id) {
		mId = id;
	}

	public void setTitle(String title) {
		if (title == null)
			throw new RuntimeException("SimplePoi: Title can't be null!");
		
		mTitle = title;
	}

	public void setSubtitle(String subtitle) {
		mSubtitle = subtitle;
	}

	public void setSubtitle2(String subtitle2) {
		mSubtitle2 = subtitle2;
	}

	public void setNote(String note) {
		mNote = note;
	}

	public void setLocation(AnuLocation location) {
		if (location == null)
			throw new RuntimeException("SimplePoi: Location can't be null!");
		
		mLocation = location;
	}

	public void setZoom(int zoom) {
		mZoom = zoom;
	}

	@Override
	public PoiImage getPoiImage() {
		return mPoiImage;
	}
	
	public void setPoiImage(PoiImage image) {
		mPoiImage = image;
	}
	
	@Override
	public boolean isLocationPoi() {
		return (mId instanceof LocationPoiId);
	}

	@Override
	public NPoi toNativePoi() {
		// Maps the id type to a number: CurrentLocationPoiId gives -2, BinaryPoiId gives its own
		// id, and any other type or a null id gives -1.
		long poiId = -1;
		if (mId instanceof CurrentLocationPoiId) {
			poiId = -2;
		} else if (mId instanceof BinaryPoiId) {
			poiId = ((BinaryPoiId) mId).id;
		}

		// The location is passed longitude first, and a missing image becomes a null icon. The
		// remaining arguments are fixed values.
		return new NPoi(poiId,
				mTitle, mSubtitle, mSubtitle2, mNote, NLocation.fromWgs(mLocation.getLongitude(), mLocation.getLatitude(), mLocation.getAccuracy()), mZoom,
				mPoiImage != null ? mPoiImage.getIcon() : null, "", "", "", "", 4, 0, false);
	}
}
