/*
 * The native favourite header, summary, summary pair, summary vector and the four result types are
 * replaced by plain fields on their Robolectric shadows. Favourite.make allocates a handle and
 * sets the header fields. Item.make derives a summary from a favourite: it takes the data type
 * from the data's values when that type is nonzero, and otherwise the favourite's own type.
 * Vector.of wraps favourites in pairs whose getSummary builds a new summary on each call. Each
 * result shadow only casts the value that ShadowGenericResult holds.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.favourite.FavouriteDataResult;
import cz.obrirel.mapapp.favourite.FavouriteResult;
import cz.obrirel.mapapp.favourite.FavouriteSummary;
import cz.obrirel.mapapp.favourite.FavouriteSummaryVector;
import cz.obrirel.mapapp.favourite.FavouriteSummaryVectorResult;
import cz.obrirel.mapapp.favourite.SummaryResult;
import cz.obrirel.mapapp.favourite.data.FavouriteData;
import cz.obrirel.mapapp.favourite.summary.Summary;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's favourites values, which can't be had: a favourite's header (id, parent, titles,
 * type, user, public), its summary (the type of its data, and its values: ShadowFavouriteData), the list of favourites with their summaries and the results
 * that hold them. The favourites tree is ShadowFavouriteProvider.
 */
public final class ShadowFavourites {

    private ShadowFavourites() {
    }

    @Implements(cz.obrirel.mapapp.favourite.Favourite.class)
    public static class Favourite {
        @RealObject
        private cz.obrirel.mapapp.favourite.Favourite real;
        String id = "";
        String parentId = "";
        String title = "";
        int type;
        long userId;
        boolean isPublic;
        FavouriteData data;

        static cz.obrirel.mapapp.favourite.Favourite make(String id, String parentId, String title, int type, long userId) {
            cz.obrirel.mapapp.favourite.Favourite favourite = new cz.obrirel.mapapp.favourite.Favourite();
            NativeHandles.allocate(favourite);
            Favourite shadow = Shadow.extract(favourite);
            shadow.id = id;
            shadow.parentId = parentId;
            shadow.title = title;
            shadow.type = type;
            shadow.userId = userId;
            return favourite;
        }

        static Favourite of(cz.obrirel.mapapp.favourite.Favourite favourite) {
            return Shadow.extract(favourite);
        }

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected String getParentId() {
            return parentId;
        }

        @Implementation
        protected String getTitle() {
            return title;
        }

        @Implementation
        protected String getUserTitle() {
            return title;
        }

        @Implementation
        protected int getType() {
            return type;
        }

        @Implementation
        protected long getUserId() {
            return userId;
        }

        @Implementation
        protected boolean isPublic() {
            return isPublic;
        }

        @Implementation
        protected boolean isHome() {
            return type == cz.obrirel.mapapp.favourite.Favourite.FAVOURITE_TYPE_HOME;
        }

        @Implementation
        protected boolean isWork() {
            return type == cz.obrirel.mapapp.favourite.Favourite.FAVOURITE_TYPE_WORK;
        }

        @Implementation
        protected boolean isRoot() {
            return parentId.isEmpty() && type == cz.obrirel.mapapp.favourite.Favourite.FAVOURITE_TYPE_FOLDER;
        }

        @Implementation
        protected boolean isIdEqual(String other) {
            return id.equals(other);
        }

        @Implementation
        protected boolean isIdEqual(cz.obrirel.mapapp.favourite.Favourite other) {
            return id.equals(of(other).id);
        }
    }

    @Implements(Summary.class)
    public static class Item {
        int dataType;
        long userId;

        static Summary make(cz.obrirel.mapapp.favourite.Favourite favourite) {
            Summary summary = new Summary((Summary) null);
            NativeHandles.allocate(summary);
            Item shadow = Shadow.extract(summary);
            FavouriteData data = Favourite.of(favourite).data;
            ShadowFavouriteData.Values values = data == null || data.address() == 0 ? null : ShadowFavouriteData.of(data);
            shadow.dataType = values != null && values.type != 0 ? values.type : Favourite.of(favourite).type;
            shadow.userId = Favourite.of(favourite).userId;
            if (values != null) ShadowFavouriteData.VALUES.put(summary.address(), values);
            return summary;
        }

        @Implementation
        protected int getDataType() {
            return dataType;
        }

        @Implementation
        protected long getUserId() {
            return userId;
        }
    }

    @Implements(FavouriteSummary.class)
    public static class Pair {
        cz.obrirel.mapapp.favourite.Favourite favourite;

        @Implementation
        protected cz.obrirel.mapapp.favourite.Favourite getFavourite() {
            return favourite;
        }

        @Implementation
        protected Summary getSummary() {
            return Item.make(favourite);
        }
    }

    @Implements(FavouriteSummaryVector.class)
    public static class Vector {
        final List<FavouriteSummary> items = new ArrayList<>();

        static FavouriteSummaryVector of(List<cz.obrirel.mapapp.favourite.Favourite> favourites) {
            FavouriteSummaryVector vector = new FavouriteSummaryVector();
            NativeHandles.allocate(vector);
            for (cz.obrirel.mapapp.favourite.Favourite favourite : favourites) {
                FavouriteSummary pair = new FavouriteSummary();
                NativeHandles.allocate(pair);
                ((Pair) Shadow.extract(pair)).favourite = favourite;
                ((Vector) Shadow.extract(vector)).items.add(pair);
            }
            return vector;
        }

        @Implementation
        protected FavouriteSummary at(int i) {
            return items.get(i);
        }

        @Implementation
        protected int size() {
            return items.size();
        }
    }

    @Implements(FavouriteResult.class)
    public static class Result extends ShadowGenericResult {
        @Implementation
        protected cz.obrirel.mapapp.favourite.Favourite getData() {
            return (cz.obrirel.mapapp.favourite.Favourite) data;
        }
    }

    @Implements(FavouriteSummaryVectorResult.class)
    public static class VectorResult extends ShadowGenericResult {
        @Implementation
        protected FavouriteSummaryVector getData() {
            return (FavouriteSummaryVector) data;
        }
    }

    @Implements(FavouriteDataResult.class)
    public static class DataResult extends ShadowGenericResult {
        @Implementation
        protected FavouriteData getData() {
            return (FavouriteData) data;
        }
    }

    @Implements(SummaryResult.class)
    public static class SummaryOfResult extends ShadowGenericResult {
        @Implementation
        protected Summary getData() {
            return (Summary) data;
        }
    }
}
