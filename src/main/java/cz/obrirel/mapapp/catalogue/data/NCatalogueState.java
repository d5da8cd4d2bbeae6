/*
 * JavaCPP binding to a native catalogue state object, with three read-only flags that each call
 * straight into the wrapped C++ instance.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::MapData::CCatalogueState")
@Platform(include = {"MapApplication/MapData/Catalogue/CCatalogueState.h"}, library = "mapcontrol_jni")
public class NCatalogueState extends NPointer {

    public native boolean isUpdateRequired();

    public native boolean isUpdateInProgress();

    public native boolean isUpdateAvailable();

}
