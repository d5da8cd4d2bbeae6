/*
 * Binds a native property holding a shared_ptr to a weather forecast to the INativeProperty
 * interface, so generic Java code can read and write it. getValue and setValue only forward to the
 * native get and set.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.mapapp.wraptools.INativeProperty;
import cz.obrirel.mapapp.wraptools.NBaseProperty;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("WrapTools::Properties::TProperty<std::shared_ptr<MapApp::PoiDetail::CWeatherForecast>>")
@Platform(include = {"MapApplication/submodules/WrapTools/TProperty.h", "MapApplication/PoiDetail/Data/CWeatherForecast.h"},
        library = "mapcontrol_jni")
public class NWeatherForecastProperty extends NBaseProperty
        implements INativeProperty<NWeatherForecast> {

    // Returns whatever the native get yields, with no caching on the Java side.
    @Override
    public NWeatherForecast getValue() {
        return get();
    }

    @Override
    public void setValue(NWeatherForecast value) {
        set(value);
    }

    // @SharedPtr makes JavaCPP pass the forecast as a std::shared_ptr, so the property and the
    // Java wrapper share ownership of the native object.
    @SharedPtr
    public native NWeatherForecast get();

    public native void set(@SharedPtr NWeatherForecast value);
}
