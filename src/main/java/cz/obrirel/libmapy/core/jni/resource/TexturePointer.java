package cz.obrirel.libmapy.core.jni.resource;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Shared pointer to a native texture, handed from an NTexture to the map objects that draw it.
 */
@Name("MapControl::TexturePtr")
@Platform(include = "MapControl/Resource/Texture.h", library = "mapcontrol_jni")
public class TexturePointer extends NPointer {
}
