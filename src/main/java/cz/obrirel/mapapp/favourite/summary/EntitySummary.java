/*
 * Typed view of a native entity summary, produced by Summary.asEntity when the data type is 2;
 * each accessor calls straight into the native object and returns its result by value.
 */
package cz.obrirel.mapapp.favourite.summary;

import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.common.BooleanResult;
import cz.obrirel.mapapp.common.StringResult;
import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include ={"MapApplication/Favourite/DataSummary/CEntitySummary.h"}, library = "mapcontrol_jni")
@Name("MapApp::Favourite::CEntitySummary")
public class EntitySummary extends Summary {

    public EntitySummary(Summary summary) {
        super(summary);
    }

    public native @ByVal StringResult getSubtitle();

    // Exposed in Java as getPoiId but bound to the native method getEntityId.
    @Name("getEntityId")
    public native @ByVal PoiId getPoiId();

    public native @ByVal NLocation getMark();

    public native @ByVal BooleanResult isPoiActive();

    public native @ByVal StringResult getPictureUrl(int width, int height);

}
