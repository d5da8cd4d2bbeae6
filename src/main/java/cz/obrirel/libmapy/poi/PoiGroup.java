/*
 * Bundles several POIs under one title, subtitle and location, so the group itself acts as a
 * single IPoi. The member list is exposed live through getPois and walked by a custom iterator or
 * by forEach. The list is written to a Parcel along with the group's own fields and read back in
 * the same order.
 */
package cz.obrirel.libmapy.poi;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.search.NPoi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;

public class PoiGroup implements IPoi, Iterable<IPoi> {

    private PoiGroupId mPoiId;
    private String mTitle;
    private String mSubtitle;
    private String mSubtitle2;
    private String mNote;
    private AnuLocation mLocation;
    private ArrayList<IPoi> mPois = new ArrayList<>();

    public PoiGroup(String title, String subtitle, AnuLocation location) {
        mTitle = title;
        mSubtitle = subtitle;
        mLocation = location;
        // Each group made by this constructor gets its own new PoiGroupId.
        mPoiId = new PoiGroupId();
    }


    @Override
    public IPoiId getId() {
        return mPoiId;
    }


    @Override
    public String getTitle() {
        return mTitle;
    }


    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    @Override
    public String getSubtitle() {
        return mSubtitle;
    }


    public void setSubtitle(String mSubtitle) {
        this.mSubtitle = mSubtitle;
    }


    @Override
    public String getSubtitle2() {
        return mSubtitle2;
    }


    public void setSubtitle2(String subtitle2) {
        this.mSubtitle2 = subtitle2;
    }


    @Override
    public String getNote() {
        return mNote;
    }


    public void setNote(String note) {
        this.mNote = note;
    }


    @Override
    public AnuLocation getLocation() {
        return mLocation;
    }


    public void setLocation(AnuLocation location) {
        this.mLocation = location;
    }


    public List<IPoi> getPois() {
        // Returns the backing list itself, so changes made through it alter this group.
        return mPois;
    }


    public void addPoi(IPoi poi) {
        mPois.add(poi);
    }


    public void addPois(Collection<IPoi> pois) {
        mPois.addAll(pois);
    }

    @Override
    public PoiImage getPoiImage() {
        return null;
    }


    @Override
    public boolean isLocationPoi() {
        return false;
    }


    @Override
    public int getZoom() {
        // The group's zoom is always 15, whatever its members hold.
        return 15;
    }


    @Override
    public NPoi toNativePoi() {
        // The native id is 0L here, unlike the -1 used by LocationPoi. Longitude comes before
        // latitude in NLocation.fromWgs.
        return new NPoi(0L, getTitle(), getSubtitle(), NLocation.fromWgs(mLocation.getLongitude(), mLocation.getLatitude(), mLocation.getAccuracy()),  getZoom());
    }


    @SuppressWarnings("NullableProblems")
    @Override
    public Iterator<IPoi> iterator() {
        return new PoiIterator(mPois);
    }


    @Override
    public Spliterator<IPoi> spliterator() {
        return null;
    }


    @TargetApi(24)
    @Override
    public void forEach(Consumer<? super IPoi> action) {
        // Iterates the list directly, so an action that adds or removes members of this group can
        // trigger ConcurrentModificationException.
        for (IPoi poi : mPois) {
            action.accept(poi);
        }
    }


    public static class PoiIterator implements Iterator<IPoi> {
        private ArrayList<IPoi> mPois;
        /**
         * Index of the next element to return; it only grows.
         */
        private int mLastIndex = 0;
        private int mSize = 0;

        public PoiIterator(ArrayList<IPoi> pois) {
            mPois = pois;
            // The size is captured once here, so members added after the iterator is made are not
            // visited. A null list gives an iterator that is empty from the start.
            mSize = pois == null ? 0 : pois.size();
        }

        @Override
        public boolean hasNext() {
            return mLastIndex < mSize;
        }


        @Override
        public IPoi next() {
            return mPois.get(mLastIndex++);
        }


        @Override
        public void remove() {

        }


        @TargetApi(24)
        @Override
        public void forEachRemaining(Consumer<? super IPoi> action) {
            // Visits from the current index up to the size captured at construction.
            for (int i = mLastIndex; i < mSize; ++i) {
                action.accept(mPois.get(i));
            }
        }
    }



// PARCELABLE
    private PoiGroup(Parcel in) {
        // Reads fields in the order writeToParcel writes them. The member list comes last and is
        // filled using IPoi's class loader.
        mTitle = in.readString();
        mSubtitle = in.readString();
        mSubtitle2 = in.readString();
        mNote = in.readString();
        mLocation = in.readParcelable(AnuLocation.class.getClassLoader());
        mPoiId = in.readParcelable(PoiGroupId.class.getClassLoader());

        mPois = new ArrayList<>();
        in.readList(mPois, IPoi.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        // A null subtitle, second subtitle or note is written as an empty string, so a group
        // rebuilt from a Parcel holds "" where the original held null. The title is written
        // unchanged.
        dest.writeString(mSubtitle == null ? "" : mSubtitle);
        dest.writeString(mSubtitle2 == null ? "" : mSubtitle2);
        dest.writeString(mNote == null ? "" : mNote);
        dest.writeParcelable(mLocation, 0);
        dest.writeParcelable(mPoiId, 0);
        // writeList writes each member through Parcel.writeValue, so every member must be a type
        // Parcel can write, such as a Parcelable.
        dest.writeList(mPois);
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @SuppressWarnings("NullableProblems")
    public static final Parcelable.Creator<PoiGroup> CREATOR = new Parcelable.Creator<PoiGroup>() {
        @Override
        public PoiGroup createFromParcel(Parcel in) {
            return new PoiGroup(in);
        }


        @Override
        public PoiGroup[] newArray(int size) {
            return new PoiGroup[size];
        }
    };
}
