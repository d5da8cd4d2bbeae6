/*
 * Boolean specialisation of the native result template; getData boxes the primitive read by
 * getNativeData, which JavaCPP binds to the native getData.
 */
package cz.obrirel.mapapp.common;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<bool>")
@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
public class BooleanResult extends GenericResult<Boolean> {

    @Override
    public Boolean getData() {
        return getNativeData();
    }

    @Name("getData")
    public native boolean getNativeData();
}
