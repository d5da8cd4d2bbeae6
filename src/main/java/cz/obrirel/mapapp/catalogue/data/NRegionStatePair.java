/*
 * Pairs a native region with its state, so one catalogue entry is read together. Both member
 * getters read the C++ fields and return them by value.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Catalogue::CRegionStatePair")
@Platform(include = {"MapApplication/Catalogue/Data/CRegionStatePair.h"}, library = "mapcontrol_jni")
public class NRegionStatePair extends NPointer {

    @MemberGetter
    @ByVal
    public native NRegion Region();

    @MemberGetter
    @ByVal
    public native NRegionState State();
}
