/*
 * Encoding and decoding share one static map from native handle addresses to Decoded records. Each
 * encode method builds an https link with Android's Uri.Builder, starting from link() for a map
 * view, and wraps the text in a StringResult. getDecodedUrl parses the link with Uri, then tries,
 * in order, a profile page, a gallery page, a place (source and id), a route (rp stops), a bare
 * map view, and finally an error. It gives back an NSharedUrl whose record in DECODED holds the
 * kind and the item. The nested view shadows never parse anything: they only read the fields that
 * the decoder or MapInfo.allocate wrote under their own handle.
 */
package cz.obrirel.stubs;

import android.net.Uri;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.favourite.Favourite;
import cz.obrirel.mapapp.favourite.data.FavouriteData;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.PoiDescriptionProvider;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.route.RoutePart;
import cz.obrirel.mapapp.route.RoutePartVector;
import cz.obrirel.mapapp.route.RouteSettings;
import cz.obrirel.mapapp.sharing.NSharedUrlDecoder;
import cz.obrirel.mapapp.sharing.NSharedUrlEncoder;
import cz.obrirel.mapapp.sharing.data.NMapInfo;
import cz.obrirel.mapapp.sharing.data.NSharedDetail;
import cz.obrirel.mapapp.sharing.data.NSharedError;
import cz.obrirel.mapapp.sharing.data.NSharedRoute;
import cz.obrirel.mapapp.sharing.data.NSharedUrl;
import cz.obrirel.mapapp.sharing.data.PublicUserProfile;
import cz.obrirel.mapapp.sharing.data.SharedDetailData;
import cz.obrirel.mapapp.sharing.data.SharedGallery;
import cz.obrirel.mapapp.sharing.data.SharedPublicUserProfile;
import cz.obrirel.mapy.intent.UrlClassifier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the native map core's shared link encoder and decoder, which can't be had. A link is
 * https://mapy.cz/MAPTYPE?x=LON&y=LAT&z=ZOOM (the map view) and, for a place, source=SOURCE&id=ID&title=TITLE (a place
 * by coordinates has source coor and id LON,LAT, and the view is centred on the place), or, for a route,
 * rc=CRITERION&rp=LON,LAT,TITLE for each stop; a public profile's is https://mapy.cz/profile?user=ID&section=SECTION,
 * an author's gallery's https://mapy.cz/gallery?user=ID. The decoder reads these back from the link alone (nothing is
 * fetched);
 * a link of a host that the app's UrlClassifier doesn't know, or one with none of these, decodes to an error. A favourite's link is
 * that of its route (ShadowRouteData) or of the place at its data's position.
 */
public final class ShadowSharedUrls {

    static final String HOST = "mapy.cz";
    /** What a decoded link or a view holds, under its native handle (the as...() views share the handle). */
    private static final Map<Long, Decoded> DECODED = new ConcurrentHashMap<>();

    private ShadowSharedUrls() {
    }

    private static final class Decoded {
        int type;
        String mapType = "";
        NLocation mark;
        int zoom;
        NMapInfo map;
        Object item;
        String section = "";
        int status;
        String message = "";
    }

    private static Decoded of(org.bytedeco.javacpp.Pointer pointer) {
        return DECODED.computeIfAbsent(pointer.address(), key -> new Decoded());
    }

    private static Uri.Builder link(NMapInfo map, NLocation centre) {
        Decoded view = of(map);
        NLocation at = centre != null ? centre : view.mark;
        return new Uri.Builder().scheme("https").authority(HOST).appendPath(view.mapType)
                .appendQueryParameter("x", String.valueOf(at.getLon()))
                .appendQueryParameter("y", String.valueOf(at.getLat()))
                .appendQueryParameter("z", String.valueOf(view.zoom));
    }

    private static String place(Poi poi) {
        return poi.getLocation().getLon() + "," + poi.getLocation().getLat() + "," + poi.getTitle();
    }

    private static Poi poi(String source, long id, NLocation location, String title) {
        PoiId poiId = source.isEmpty() || source.equals("coor") ? PoiId.CoorId() : new PoiId(source, id);
        return new Poi(poiId, title, "", "", "", location, 0, null, null, "", "", "", "", Poi.MARKER_SIZE_NONE,
                Poi.MARKER_CONTENT_NONE, false, false);
    }

    /** LON,LAT[,TITLE]: the place, else null. */
    private static Poi poi(String place) {
        String[] parts = place.split(",", 3);
        try {
            NLocation location = NLocation.fromWgs(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), 0);
            return poi("coor", 0, location, parts.length > 2 ? parts[2] : "");
        } catch (RuntimeException notPlace) {
            return null;
        }
    }

    private static StringResult ok(String url) {
        return ShadowGenericResult.of(StringResult.class, url);
    }

    @Implements(NSharedUrlEncoder.class)
    public static class Encoder {
        @RealObject
        private NSharedUrlEncoder real;

        @Implementation
        protected void allocate(NAppSetup setup) {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected StringResult encodePoi(NMapInfo mapInfo, Poi poi) {
            PoiId id = poi.getPoiId();
            boolean coor = id.getSource().isEmpty() || id.isCoorId() || id.isCurrentLocationId();
            return ok(link(mapInfo, poi.getLocation())
                    .appendQueryParameter("source", coor ? "coor" : id.getSource())
                    .appendQueryParameter("id", coor ? poi.getLocation().getLon() + "," + poi.getLocation().getLat()
                            : String.valueOf(id.getId()))
                    .appendQueryParameter("title", poi.getTitle()).build().toString());
        }

        @Implementation
        protected StringResult encodeRoute(NMapInfo mapInfo, MultiRoute route) {
            RoutePartVector parts = route.getRouteParts();
            Uri.Builder link = link(mapInfo, parts.size() > 0 ? parts.at(0).getPoi().getLocation() : null)
                    .appendQueryParameter("rc", String.valueOf(parts.size() > 0 ? parts.at(0).getRouteSettings().getCriterion() : 0));
            for (int i = 0; i < parts.size(); i++) {
                if (!parts.at(i).isEmpty()) link.appendQueryParameter("rp", place(parts.at(i).getPoi()));
            }
            return ok(link.build().toString());
        }

        @Implementation
        protected StringResult encodePublicProfile(String publicUserId, int section) {
            return ok(new Uri.Builder().scheme("https").authority(HOST).appendPath("profile")
                    .appendQueryParameter("user", publicUserId).appendQueryParameter("section", String.valueOf(section))
                    .build().toString());
        }

        @Implementation
        protected StringResult encodeGallery(String galleryId) {
            return ok(new Uri.Builder().scheme("https").authority(HOST).appendPath("gallery")
                    .appendQueryParameter("user", galleryId).build().toString());
        }

        /** A favourite's link: a route favourite's is its route's, else the place's at its data's position, else a failed result. */
        @Implementation
        protected StringResult encodeFavourite(Favourite favourite) {
            FavouriteData data = ShadowFavourites.Favourite.of(favourite).data;
            NLocation at = data == null ? null : ShadowFavouriteData.of(data).mark;
            if (at == null) return ShadowGenericResult.failed(StringResult.class);
            if (ShadowRouteData.route(data) != null) return encodeRoute(new NMapInfo("zakladni", at, 15), ShadowRouteData.route(data));
            return encodePoi(new NMapInfo("zakladni", at, 15), poi("coor", 0, at, favourite.getTitle()));
        }
    }

    @Implements(NSharedUrlDecoder.class)
    public static class Decoder {
        @RealObject
        private NSharedUrlDecoder real;

        @Implementation
        protected void allocate(NAppSetup setup, PoiDescriptionProvider provider) {
            NativeHandles.allocate(real);
        }

        @Implementation
        protected NSharedUrl getDecodedUrl(String sharedUrl, int screenWidth, int screenHeight,
                int possibleReviewLabelHeight, int sharingFlags) {
            Uri uri = Uri.parse(sharedUrl);
            if (!new UrlClassifier().isMapyLink(uri)) return error(400, "not a link of the map");
            NMapInfo map = null;
            try {
                map = new NMapInfo(uri.getPathSegments().isEmpty() ? "zakladni" : uri.getPathSegments().get(0),
                        NLocation.fromWgs(Double.parseDouble(uri.getQueryParameter("x")),
                                Double.parseDouble(uri.getQueryParameter("y")), 0),
                        uri.getQueryParameter("z") == null ? 15 : Integer.parseInt(uri.getQueryParameter("z")));
            } catch (RuntimeException noView) {
                // a link without a view
            }
            String user = uri.getQueryParameter("user");
            String page = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
            if (user != null && page.equals("profile")) {
                String section = uri.getQueryParameter("section");
                PublicUserProfile profile = new PublicUserProfile() {
                    @Override
                    public int getSection() {
                        return section == null ? 0 : Integer.parseInt(section);
                    }

                    @Override
                    public String getUserPublicId() {
                        return user;
                    }
                };
                return decoded(NSharedUrl.SHARED_URL_TYPE_PUBLIC_PROFILE, null, profile);
            }
            if (user != null && page.equals("gallery")) {
                return decoded(NSharedUrl.SHARED_URL_TYPE_GALLERY, null, user);
            }
            String source = uri.getQueryParameter("source");
            List<String> stops = uri.getQueryParameters("rp");
            if (source != null && uri.getQueryParameter("id") != null) {
                String id = uri.getQueryParameter("id"), title = uri.getQueryParameter("title");
                Poi place = source.equals("coor") ? poi(id) : null;
                long number = 0;
                if (place == null) {
                    try {
                        number = Long.parseLong(id);
                    } catch (NumberFormatException e) {
                        return error(404, "unknown place " + source + " " + id);
                    }
                }
                if (place == null && map == null) return error(404, "a place without a position");
                Poi poi = poi(source, number, place != null ? place.getLocation() : of(map).mark, title == null ? "" : title);
                SharedDetailData detail = ReflectionHelpers.callConstructor(SharedDetailData.class);
                NativeHandles.allocate(detail);
                of(detail).item = poi;
                String section = uri.getQueryParameter("section");
                of(detail).section = section == null ? "" : section;
                return decoded(NSharedUrl.SHARED_URL_TYPE_DETAIL, map, detail);
            }
            if (!stops.isEmpty()) {
                List<RoutePart> parts = new ArrayList<>();
                int criterion;
                try {
                    criterion = Integer.parseInt(uri.getQueryParameter("rc"));
                } catch (NumberFormatException e) {
                    criterion = 0;
                }
                for (String stop : stops) {
                    Poi poi = poi(stop);
                    if (poi == null) return error(404, "a stop without a position: " + stop);
                    RoutePart part = new RoutePart(poi);
                    part.setRouteSettings(new RouteSettings(criterion, false, Collections.emptyList()));
                    parts.add(part);
                }
                return decoded(NSharedUrl.SHARED_URL_TYPE_ROUTE, map,
                        new MultiRoute(parts, MultiRoute.ROUTE_SOURCE_NOTPLANNED));
            }
            if (map != null) {
                return map;
            }
            return error(404, "nothing to show");
        }

        private static NSharedUrl decoded(int type, NMapInfo map, Object item) {
            NSharedUrl url = ReflectionHelpers.callConstructor(NSharedUrl.class);
            NativeHandles.allocate(url);
            Decoded decoded = of(url);
            decoded.type = type;
            decoded.map = map;
            decoded.item = item;
            return url;
        }

        private static NSharedUrl error(int status, String message) {
            NSharedUrl url = decoded(NSharedUrl.SHARED_URL_TYPE_ERROR, null, null);
            of(url).status = status;
            of(url).message = message;
            return url;
        }
    }

    /** Any decoded link; its kind. */
    @Implements(NSharedUrl.class)
    public static class Url {
        @RealObject
        NSharedUrl real;

        @Implementation
        protected int getSharedType() {
            return of(real).type;
        }
    }

    /** A map view: a link to a place on the map, or the view a link of another kind opens. */
    @Implements(NMapInfo.class)
    public static class MapInfo extends Url {

        @Implementation
        protected void allocate(String type, NLocation mark, int zoom) {
            NativeHandles.allocate(real);
            Decoded view = of(real);
            view.type = NSharedUrl.SHARED_URL_TYPE_MAP;
            view.mapType = type;
            view.mark = mark;
            view.zoom = zoom;
        }

        @Implementation
        protected String getMapType() {
            return of(real).mapType;
        }

        @Implementation
        protected NLocation getMark() {
            return of(real).mark;
        }

        @Implementation
        protected int getZoom() {
            return of(real).zoom;
        }
    }

    @Implements(NSharedDetail.class)
    public static class Detail extends Url {
        @Implementation
        protected SharedDetailData getItem() {
            return (SharedDetailData) of(real).item;
        }

        @Implementation
        protected NMapInfo getMapInfo() {
            return of(real).map;
        }
    }

    @Implements(SharedDetailData.class)
    public static class DetailData {
        @RealObject
        private SharedDetailData real;

        @Implementation
        protected Poi getPoi() {
            return (Poi) of(real).item;
        }

        @Implementation
        protected String getSection() {
            return of(real).section;
        }
    }

    @Implements(NSharedRoute.class)
    public static class Route extends Url {
        @Implementation
        protected MultiRoute getItem() {
            return (MultiRoute) of(real).item;
        }

        @Implementation
        protected NMapInfo getMapInfo() {
            return of(real).map;
        }
    }

    /** A profile's link: the profile, its user's public id and section. */
    @Implements(SharedPublicUserProfile.class)
    public static class Profile extends Url {
        @Implementation
        protected PublicUserProfile getItem() {
            return (PublicUserProfile) of(real).item;
        }
    }

    /** A gallery's link: its author's public id. */
    @Implements(SharedGallery.class)
    public static class Gallery extends Url {
        @Implementation
        protected String getItem() {
            return (String) of(real).item;
        }
    }

    @Implements(NSharedError.class)
    public static class Error extends Url {
        @Implementation
        protected int getStatus() {
            return of(real).status;
        }

        @Implementation
        protected String getStatusMessage() {
            return of(real).message;
        }
    }

    @Implements(StringResult.class)
    public static class Text extends ShadowGenericResult {
        @Implementation
        protected String getData() {
            return (String) data;
        }
    }
}
