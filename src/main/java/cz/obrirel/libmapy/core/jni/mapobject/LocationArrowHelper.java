/*
 * Loads an arrow drawable as a bitmap and records its size divided by the screen density.
 */
package cz.obrirel.libmapy.core.jni.mapobject;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Helper for setting up arrow
 */
public class LocationArrowHelper {

    static ArrowTexture prepareTexture(Object context, int arrowResource) {
        // Load arrow bitmap
        Resources res = ((Context)context).getResources();
        float screenDensity = res.getDisplayMetrics().density;
        Bitmap arrowBitmap = BitmapFactory.decodeResource(res, arrowResource);
        ArrowTexture texture = new ArrowTexture();
        texture.texture = arrowBitmap;
        // A 96 px wide bitmap on a screen with density 2.0 gives a width of 48.0; if
        // decodeResource returns null for an undecodable resource, this line throws
        // NullPointerException.
        texture.textureWidth = arrowBitmap.getWidth() / screenDensity;
        texture.textureHeight = arrowBitmap.getHeight() / screenDensity;
        return texture;
    }

    static class ArrowTexture {
        Object texture;
        float textureWidth;
        float textureHeight;
    }
}
