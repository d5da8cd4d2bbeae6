/*
 * Binds a native update description: whether an update is available, whether it is major, whether
 * a catalogue update is required, and its size.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::MapData::CUpdate")
@Platform(include = {"MapApplication/MapData/State/CUpdate.h"}, library = "mapcontrol_jni")
public class NUpdate extends NPointer {

    public native boolean isAvailable();

    public native boolean isMajorUpdate();

    public native boolean isCatalogueUpdateRequired();

    public native long getUpdateSize();
}
