/*
 * Wraps a native property that holds the route weather error state. It exposes that state to Java
 * as a three-value enum. The native getter returns a plain int, and getValue turns it into
 * ErrorType through fromNative.
 */
package cz.obrirel.mapapp.route.weather;

import cz.obrirel.mapapp.wraptools.INativeProperty;
import cz.obrirel.mapapp.wraptools.NBaseProperty;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        library = "mapcontrol_jni",
        include = {"MapApplication/submodules/WrapTools/TProperty.h"}
)
@Name("WrapTools::Properties::TProperty<MapApp::Weather::ERouteWeatherError>")
public class RouteWeatherErrorProperty extends NBaseProperty implements INativeProperty<RouteWeatherErrorProperty.ErrorType> {

    // Reads the current raw code from the native property on every call, so the result always
    // reflects the native side's latest value.
    @Override
    public ErrorType getValue() {
        return ErrorType.fromNative(get());
    }

    @Override
    public void setValue(ErrorType val) {

    }

    public native @Cast("int") int get();

    public enum ErrorType {
        None,
        UnknownError,
        RouteTooLong;

        /**
         * Code 0 maps to None, 1 to UnknownError and 2 to RouteTooLong. Any other code, for
         * example 7 or -1, falls out of the switch and is also reported as UnknownError rather
         * than throwing.
         */
        public static ErrorType fromNative(int type) {
            switch (type) {
                case 0:
                    return None;
                case 1:
                    return UnknownError;
                case 2:
                    return RouteTooLong;
            }
            return UnknownError;
        }
    }
}
