/*
 * Builds the texture source for simple POI marks from a small default bubble drawable, named
 * "simple-poi-mark", and aligns it as a small marker using the screen density from the context's
 * resources.
 */
package cz.obrirel.mapy.map.texture;

import android.content.Context;

import cz.obrirel.libmapy.mapmodule.image.ResourceTextureSource;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.map.marker.MarkerSize;
import cz.obrirel.mapy.map.marker.SearchBubbleTextures;

public class ImageSources {

    public static ResourceTextureSource createSimplePoiMark(Context context) {
        ResourceTextureSource mapMarkSource = new ResourceTextureSource(context, R.drawable.tx_bubble_small_default, "simple-poi-mark");
        SearchBubbleTextures.Companion.setAlignment(MarkerSize.Small, mapMarkSource, context.getResources().getDisplayMetrics().density);
        return mapMarkSource;
    }
}
