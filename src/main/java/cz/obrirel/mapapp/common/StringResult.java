/*
 * String specialisation of the native result template; getData binds straight to the native
 * getter, and JavaCPP converts the std::string to a Java String.
 */
package cz.obrirel.mapapp.common;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Common::TResult<std::string>")
@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
public class StringResult extends GenericResult<String> {

    @Override
    @StdString
    public native String getData();
}
