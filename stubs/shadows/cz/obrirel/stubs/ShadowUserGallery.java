/*
 * Serves galleries, single photos and authors from the photos that PhotoServer holds, picking them
 * with a predicate. A photo matches a place when it has a source and ShadowPoiId gives it the same
 * key as the place. It matches an author when its user id, as text, equals the public key.
 * Listings keep the server's order and page from the offset (a negative one counts as 0) up to
 * count photos, while a place's gallery takes all of them. A photo id whose source is not
 * "upload", or that PhotoServer can't find, gives a failed result with code 404, and every other
 * result reports success.
 */
package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.likes.Like;
import cz.obrirel.mapapp.usergallery.GalleryAuthor;
import cz.obrirel.mapapp.usergallery.GalleryAuthorResult;
import cz.obrirel.mapapp.usergallery.GalleryPhoto;
import cz.obrirel.mapapp.usergallery.GalleryPhotoBase;
import cz.obrirel.mapapp.usergallery.GalleryPhotoBaseVector;
import cz.obrirel.mapapp.usergallery.GalleryPhotoBaseVectorResult;
import cz.obrirel.mapapp.usergallery.GalleryPhotoResult;
import cz.obrirel.mapapp.usergallery.PhotoAuthor;
import cz.obrirel.mapapp.usergallery.PhotoAuthorSimple;
import cz.obrirel.mapapp.usergallery.PhotoId;
import cz.obrirel.mapapp.usergallery.UserGalleryProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's user gallery (MapApp::UserGallery::CUserGalleryProvider) and the photo server
 * behind it, which can't be had: a place's gallery and an author's gallery list the photos uploaded to the photo
 * server ({@link PhotoServer}) for that place (source and id; a place by coordinates by its position) or by that
 * author (public id: the user id), newest first; a photo's image is its data on the photo server; an author is the
 * name and the number of photos uploaded.
 */
@Implements(UserGalleryProvider.class)
public class ShadowUserGallery {

    /** The source of the photos' ids. */
    private static final String SOURCE = "upload";

    @RealObject
    private UserGalleryProvider real;

    @Implementation
    protected void allocate(NMapApplication mapApplication) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected GalleryPhotoBaseVectorResult getGallery(NAccount account, PoiId poiId, int sortType) {
        return vector(of(poiId), 0, Integer.MAX_VALUE);
    }

    /** Whether a photo was uploaded for the place. */
    private static Predicate<PhotoServer.Photo> of(PoiId poiId) {
        String place = ShadowPoiId.key(poiId);
        return photo -> !photo.source.isEmpty() && ShadowPoiId.key(photo.source, photo.srcId, photo.lon, photo.lat).equals(place);
    }

    /** Whether photos were uploaded for the place. */
    static boolean hasPhotos(PoiId poiId) {
        return !photos(of(poiId)).isEmpty();
    }

    @Implementation
    protected GalleryPhotoBaseVectorResult getAuthorGallery(NAccount account, String publicKey, int sortType, int offset, int count) {
        return vector(photo -> String.valueOf(photo.userId).equals(publicKey), offset, count);
    }

    @Implementation
    protected GalleryPhotoResult getPhoto(NAccount account, PhotoId photoId) {
        PhotoServer.Photo photo = SOURCE.equals(photoId.getSource()) ? PhotoServer.find(photoId.getId()) : null;
        if (photo == null) return ShadowGenericResult.failed(GalleryPhotoResult.class, 404);
        GalleryPhoto data = photo(photo);
        return new GalleryPhotoResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public GalleryPhoto getData() {
                return data;
            }
        };
    }

    @Implementation
    protected GalleryAuthorResult getAuthor(NAccount account, String authorPublicKey) {
        List<PhotoServer.Photo> photos = photos(photo -> String.valueOf(photo.userId).equals(authorPublicKey));
        String name = photos.isEmpty() ? "" : photos.get(0).userName;
        int count = photos.size();
        GalleryAuthor data = new GalleryAuthor() {
            @Override
            public String getAuthorName() {
                return name;
            }

            @Override
            public String getAuthorPublicId() {
                return authorPublicKey;
            }

            @Override
            public int getMediaCount() {
                return count;
            }
        };
        return new GalleryAuthorResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public GalleryAuthor getData() {
                return data;
            }
        };
    }

    private static List<PhotoServer.Photo> photos(Predicate<PhotoServer.Photo> test) {
        List<PhotoServer.Photo> list = new ArrayList<>();
        for (PhotoServer.Photo photo : PhotoServer.photos()) {
            if (test.test(photo)) list.add(photo);
        }
        return list;
    }

    private static GalleryPhotoBaseVectorResult vector(Predicate<PhotoServer.Photo> test, int offset, int count) {
        List<GalleryPhotoBase> page = new ArrayList<>();
        List<PhotoServer.Photo> photos = photos(test);
        for (int i = Math.max(offset, 0); i < photos.size() && page.size() < count; i++) {
            page.add(photo(photos.get(i)));
        }
        GalleryPhotoBaseVector vector = new GalleryPhotoBaseVector() {
            @Override
            public GalleryPhotoBase at(int index) {
                return page.get(index);
            }

            @Override
            public int size() {
                return page.size();
            }
        };
        return new GalleryPhotoBaseVectorResult() {
            @Override
            public boolean isOk() {
                return true;
            }

            @Override
            public GalleryPhotoBaseVector getData() {
                return vector;
            }
        };
    }

    /** A photo that the upload server on loopback took, with its author. */
    private static GalleryPhoto photo(PhotoServer.Photo photo) {
        PhotoAuthor author = author(photo.userId, photo.userName);
        return new GalleryPhoto() {
            @Override
            public PhotoId getPhotoId() {
                return id(photo);
            }

            @Override
            public PhotoAuthorSimple getPhotoAuthorSimple() {
                return author;
            }

            @Override
            public PhotoAuthor getPhotoAuthor() {
                return author;
            }

            @Override
            public boolean hasUrl() {
                return true;
            }

            @Override
            public String getImageUrl(int width, int height) {
                return PhotoServer.url + "/photo/" + photo.id;
            }

            @Override
            public String getCreateDate() {
                return date(photo);
            }

            @Override
            public boolean isApproved() {
                return true;
            }

            @Override
            public Like getLike() {
                return like(photo);
            }
        };
    }

    private static PhotoId id(PhotoServer.Photo photo) {
        return new PhotoId() {
            @Override
            public long getId() {
                return photo.id;
            }

            @Override
            public String getSource() {
                return SOURCE;
            }
        };
    }

    private static PhotoAuthor author(int userId, String name) {
        String publicId = String.valueOf(userId);
        return new PhotoAuthor() {
            @Override
            public String getAuthorName() {
                return name;
            }

            @Override
            public String getAuthorPublicId() {
                return publicId;
            }

            @Override
            public int getMediaCount() {
                return photos(photo -> photo.userId == userId).size();
            }
        };
    }

    private static Like like(PhotoServer.Photo photo) {
        String id = "photo:" + photo.id;
        return new Like() {
            @Override
            public String getId() {
                return id;
            }
        };
    }

    private static String date(PhotoServer.Photo photo) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(photo.time));
    }
}
