/*
 * Creates a native frame descriptor from a frame texture, a content size and texture measurements,
 * converting the texture scale into a dpi value on the way.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.resource.TexturePointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Set up frame layout for frame based object
 */
@Platform(include = "MapControl/MapObject/CFrameRenderBuffers.h", library = "mapcontrol_jni")
@Name("MapControl::MapObject::CFrameDescriptor")
public class FrameDescriptor extends NPointer {

    public FrameDescriptor(TexturePointer frameTexture,
                    float contentWidthPx,
                    float contentHeightPx,
                    float textureLeftPx,
                    float textureRightPx,
                    float textureWidthPx,
                    float textureHeightPx,
                    float textureCenterPx,
                    float textureMiddlePx,
                    float textureScaleDp) {
        // Arguments go through by position: textureCenterPx and textureMiddlePx fill the native
        // textureContentLeftPx and textureContentTopPx slots, and textureScaleDp is multiplied by
        // 96 to give textureDpi, so a scale of 1.5 is sent as 144 and 2 as 192; all other values
        // pass unchanged.
        allocate(frameTexture, contentWidthPx, contentHeightPx, textureLeftPx, textureRightPx, textureWidthPx,
                 textureHeightPx, textureCenterPx, textureMiddlePx,
                 textureScaleDp * 96);
    }

    private native void allocate(TexturePointer frameTexture,
                                 float contentWidthPx,
                                 float contentHeightPx,
                                 float textureLeftPx,
                                 float textureRightPx,
                                 float textureWidthPx,
                                 float textureHeightPx,
                                 float textureContentLeftPx,
                                 float textureContentTopPx,
                                 float textureDpi);
}
