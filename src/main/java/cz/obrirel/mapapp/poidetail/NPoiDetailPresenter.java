/*
 * Wraps a native POI detail presenter through JavaCPP and owns the NPoiDetailView it drives. The
 * constructor builds the view around the given callbacks and then allocates the native presenter
 * with that view, so each presenter is paired with its own view. Requests go in through native
 * calls such as setPoi, setClosure and loadDetail, while weather and geometry state is read
 * straight from native members. release frees the native presenter and then its view, after which
 * neither may be used.
 */
package cz.obrirel.mapapp.poidetail;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.NMapApplication;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poidetail.data.NContact;
import cz.obrirel.mapapp.poidetail.data.NStatisticsData;
import cz.obrirel.mapapp.poidetail.data.geometry.GeometryDataProperty;
import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecastProperty;
import cz.obrirel.mapapp.route.closure.RouteClosure;
import cz.obrirel.mapapp.wraptools.NBoolProperty;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::PoiDetail::CPoiDetailPresenter")
@Platform(
        include = "MapApplication/PoiDetail/CPoiDetailPresenter.h",
        library = "mapcontrol_jni"
)
public class NPoiDetailPresenter extends NPointer {

    /**
     * Null after release; getView then returns null.
     */
    private NPoiDetailView mView;

    public NPoiDetailPresenter(NMapApplication mapApp, IPoiDetailViewCallbacks callbacks) {
        // create view that will be controlled by this presenter
        mView = new NPoiDetailView(callbacks);
        // create presenter that will control the view
        allocate(mapApp, mView);
    }

    public NPoiDetailView getView() {
        return mView;
    }

    public void release() {
        // The native presenter is freed first, so the view it was given outlives it.
        deallocate();

        if (mView != null) {
            // controlled view must be centrally released because it has proxy reference to the callbacks!
            mView.release();
            mView = null;
        }
    }

    private native void allocate(@ByRef NMapApplication mapApp, NPoiDetailView view);

    public native void loadDetail(@ByVal NAccount acc, int detailId, int downloadParts);

    public native void setPoi(@ByRef Poi poiId);

    public native void setClosure(@ByRef RouteClosure routeClosure);

    public native int getTypeId();

    public native @ByVal PoiId getPoiId();

    @MemberGetter
    @ByRef
    @Name("GeometryData")
    public native GeometryDataProperty GeometryData();

    public native boolean hasDetailWithContacts();

    public native boolean hasDetailWithStatisticsData();

    public native @ByVal NContact getDetailContacts();

    public native @ByVal NStatisticsData getDetailStatisticsData();

    @MemberGetter
    @ByRef
    public native NWeatherForecastProperty WeatherForecast();

    @MemberGetter
    @ByRef
    public native NBoolProperty WeatherForecastLoading();

    @MemberGetter
    @ByRef
    public native NBoolProperty WeatherForecastLoadingError();

}
