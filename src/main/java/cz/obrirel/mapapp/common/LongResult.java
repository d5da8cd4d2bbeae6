/*
 * int64_t specialisation of the native result template; getData boxes the long from getNativeData,
 * which JavaCPP binds to the native getData.
 */
package cz.obrirel.mapapp.common;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<int64_t>")
@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
public class LongResult extends GenericResult<Long> {

    @Override
    public Long getData() {
        return getNativeData();
    }

    @Name("getData")
    public native long getNativeData();
}
