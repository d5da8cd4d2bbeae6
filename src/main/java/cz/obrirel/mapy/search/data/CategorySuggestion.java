/*
 * Describes a category search suggestion that holds a name, a title with spans, the search query
 * to run, a POI icon and a fixed flag, and passes all of them through a Parcel.
 * getSuggestionSource reports it as Category. getIconRes always returns the folder drawable,
 * whatever icon is stored.
 */
package cz.obrirel.mapy.search.data;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.poi.PoiIcon;
import cz.obrirel.mapy.R;

/**
 * Suggestion of category type.
 */
public class CategorySuggestion implements ISuggestion {

	private final String mName;
	private final String mSpannedName;
	private final String mSearchQuery;
	private final PoiIcon mIcon;
	private boolean mFixed;

	/**
	 * Constructor
	 *
	 * @param name         name of suggestion
	 * @param spannedTitle name of suggestion with applied spans
	 * @param searchQuery  search query of suggestion
	 * @param icon         icon of suggestion
	 * @param fixed        is suggestion fixed?
	 */
	public CategorySuggestion(String name, String spannedTitle, String searchQuery, PoiIcon icon, boolean fixed) {
		mName = name;
		mSpannedName = spannedTitle;
		mSearchQuery = searchQuery;
		mIcon = icon;
		mFixed = fixed;
	}

	protected CategorySuggestion(Parcel in) {
		// Mirrors writeToParcel: three strings, then the icon, then the fixed flag, in that order.
		mName = in.readString();
		mSpannedName = in.readString();
		mSearchQuery = in.readString();
		mIcon = in.readParcelable(PoiIcon.class.getClassLoader());
		// The flag is stored as a single byte, 1 for true and 0 for false; any other byte reads
		// back as false.
		mFixed = in.readByte() == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mName);
		dest.writeString(mSpannedName);
		dest.writeString(mSearchQuery);
		dest.writeParcelable(mIcon, 0);
		dest.writeByte((byte) (mFixed ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<CategorySuggestion> CREATOR = new Creator<CategorySuggestion>() {
		@Override
		public CategorySuggestion createFromParcel(Parcel in) {
			return new CategorySuggestion(in);
		}

		@Override
		public CategorySuggestion[] newArray(int size) {
			return new CategorySuggestion[size];
		}
	};

	public PoiIcon getIcon() {
		return mIcon;
	}

	@Override
	public SuggestionSource getSuggestionSource() {
		return SuggestionSource.Category;
	}

	public String getTitle() {
		return mName;
	}

	public String getSpannedTitle() {
		return mSpannedName;
	}

	public String getSearchQuery() {
		return mSearchQuery;
	}

	/**
	 * Returns the same folder drawable resource for every instance, independent of mIcon, which
	 * getIcon exposes separately.
	 */
	public int getIconRes() {
		return R.drawable.ic_folder;
	}

	public boolean isFixed() {
		return mFixed;
	}

	/**
	 * Puts every field inside braces after the class name, with strings in single quotes, for
	 * logging.
	 */
	@Override
	public String toString() {
		return "CategorySuggestion{" +
				"mName='" + mName + '\'' +
				", mSpannedName='" + mSpannedName + '\'' +
				", mSearchQuery='" + mSearchQuery + '\'' +
				", mIcon=" + mIcon +
				", mFixed=" + mFixed +
				'}';
	}
}
