/*
 * Binds the native review-request provider, which lists, counts, fetches and updates review events
 * and their alternative POIs for a user account. It is built from an app setup passed by reference
 * and an account manager held through a shared pointer. Every query then takes an NAccount by
 * value, so each call gives the native side its own copy of the account. Answers come back as
 * result objects copied by value.
 */
package cz.obrirel.mapapp.reviewrequest;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.account.AbstractAccountManager;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.common.LongResult;
import cz.obrirel.mapapp.poi.PoiByValVectorResult;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestDataResult;
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestListResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Review::CReviewRequestProvider")
@Platform(
        include = "MapApplication/ReviewRequest/CReviewRequestProvider.h",
        library = "mapcontrol_jni"
)
public class ReviewRequestProvider extends NPointer {

    public ReviewRequestProvider(@ByRef NAppSetup nAppSetup, @SharedPtr AbstractAccountManager nAccountManager) {
        allocate(nAppSetup, nAccountManager);
    }

    @ByVal
    public native ReviewRequestListResult getEventList(
            @ByVal NAccount nAccount, int filter, int maxDaysAgo, int limit, int order
    );

    @ByVal
    public native LongResult getNewEventsCount(@ByVal NAccount nAccount);

    @ByVal
    public native ReviewRequestDataResult getEvent(@ByVal NAccount nAccount, long eventId, int maxDaysAgo, int interval);

    /**
     * requestEventState is cast to the native enum named by REVIEW_REQUEST_STATE_NATIVE_ENUM, so
     * pass a ReviewRequestState value from 0 to 2; the int is not checked here.
     */
    @ByVal
    public native GenericResult<?> updateEventState(
            @ByVal NAccount nAccount, long eventId, @Cast(REVIEW_REQUEST_STATE_NATIVE_ENUM) @ReviewRequestState int requestEventState
    );

    @ByVal
    public native PoiByValVectorResult getAlternativePois(@ByVal NAccount nAccount, long eventId, int limit, int interval);

    @ByVal
    public native GenericResult<?> confirmAlternativePoi(@ByVal NAccount nAccount, long eventId, @ByRef PoiId poiId);

    @ByVal
    public native GenericResult<?> confirmEventsView(@ByVal NAccount nAccount);

    public native void allocate(@ByRef NAppSetup appSetup, @SharedPtr AbstractAccountManager moprAccountManager);

    private final String REVIEW_REQUEST_STATE_NATIVE_ENUM = "MapApp::Review::EReviewRequestState";

    /**
     * Source retention makes this a marker for readers and tools only, and none of it exists at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReviewRequestState {
        int DEFERRED = 0;
        int WRONG_POI = 1;
        int NEVER_THIS_POI = 2;
    }

}
