/*
 * Declares how to obtain a texture source for a POI's image and a separate one for its shadow.
 */
package cz.obrirel.mapy.map.contentcontroller.pois;

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource;
import cz.obrirel.libmapy.poi.IPoi;

/**
 * Interface representing texture source provider controller.
 */
public interface IPoiTextureSourceProvider {
    AbstractTextureSource getPoiImageSource(IPoi poi);

    AbstractTextureSource getPoiImageShadowSource(IPoi poi);

}
