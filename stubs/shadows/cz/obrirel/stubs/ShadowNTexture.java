package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.resource.NTexture;
import cz.obrirel.libmapy.core.jni.resource.TexturePointer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's shared texture, which can't be had: it hands out a live pointer to its
 * texture, which the map objects take and release; nothing is drawn.
 */
@Implements(NTexture.class)
public class ShadowNTexture {

    private final TexturePointer texture = new TexturePointer();

    @Implementation
    protected TexturePointer getTexturePointer() {
        NativeHandles.allocate(texture);
        return texture;
    }
}
